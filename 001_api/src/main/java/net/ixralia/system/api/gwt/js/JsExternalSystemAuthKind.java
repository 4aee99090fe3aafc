package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.system.api.ExternalSystem;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.ExternalSystem.AuthKind}
 * 
 * 
 */
public class JsExternalSystemAuthKind extends JavaScriptObject {

	/**
	 * Instances come only from the JSNI factories below.
	 */
	protected JsExternalSystemAuthKind() {
	}

	public final native String value() /*-{
										return this.value;
										}-*/;

	/**
	 * Every factory returns a new object, so compare kinds with value(), not ==.
	 */
	public final static native JsExternalSystemAuthKind NONE() /*-{
										var e = {};
										e.value = "NONE";
										return e;
										}-*/;

	public final static native JsExternalSystemAuthKind SIMPLE_CREDENTIALS() /*-{
										var e = {};
										e.value = "SIMPLE_CREDENTIALS";
										return e;
										}-*/;

	public final static native JsExternalSystemAuthKind API_KEY() /*-{
										var e = {};
										e.value = "API_KEY";
										return e;
										}-*/;

	public final static native JsExternalSystemAuthKind OPEN_ID_PKCE() /*-{
										var e = {};
										e.value = "OPEN_ID_PKCE";
										return e;
										}-*/;

	/**
	 * A null kind gives null, and so does any constant the switch does not list.
	 */
	public final static JsExternalSystemAuthKind create(ExternalSystem.AuthKind kind) {
		if (kind == null)
			return null;
		switch (kind) {
		case NONE:
			return NONE();
		case SIMPLE_CREDENTIALS:
			return SIMPLE_CREDENTIALS();
		case API_KEY:
			return API_KEY();
		case OPEN_ID_PKCE:
			return OPEN_ID_PKCE();
		default:
			return null;
		}
	}

}
