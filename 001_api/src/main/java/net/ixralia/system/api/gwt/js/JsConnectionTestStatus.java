package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.system.api.ConnectionTestStatus;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.ConnectionTestStatus}
 * 
 * 
 */
public class JsConnectionTestStatus extends JavaScriptObject {

	/**
	 * Instances come only from the JSNI factories below.
	 */
	protected JsConnectionTestStatus() {
	}

	public final native String value() /*-{
										return this.value;
										}-*/;

	/**
	 * Each call returns a fresh object, so compare statuses with value() rather than ==.
	 */
	public final static native JsConnectionTestStatus OK() /*-{
										var e = {};
										e.value = "OK";
										return e;
										}-*/;

	public final static native JsConnectionTestStatus NOK() /*-{
										var e = {};
										e.value = "NOK";
										return e;
										}-*/;

	public final static native JsConnectionTestStatus NOT_SUPPORTED() /*-{
										var e = {};
										e.value = "NOT_SUPPORTED";
										return e;
										}-*/;

	/**
	 * A null status gives null, and so does any constant the switch does not list.
	 */
	public final static JsConnectionTestStatus create(ConnectionTestStatus status) {
		if (status == null)
			return null;
		switch (status) {
		case OK:
			return OK();
		case NOK:
			return NOK();
		case NOT_SUPPORTED:
			return NOT_SUPPORTED();
		default:
			return null;
		}
	}

}
