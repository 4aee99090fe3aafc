package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.system.api.CloneConfiguration;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.CloneConfiguration.Mode}
 * 
 * 
 */
public class JsCloneConfigurationMode extends JavaScriptObject {

	/**
	 * Instances come only from the JSNI factories below.
	 */
	protected JsCloneConfigurationMode() {
	}

	public final native String value() /*-{
										return this.value;
										}-*/;

	/**
	 * Each call returns a new object, so compare modes with value(), never ==.
	 */
	public final static native JsCloneConfigurationMode TAIL() /*-{
																var e = {};
																e.value = "TAIL";
																return e;
																}-*/;

	public final static native JsCloneConfigurationMode PROMOTE() /*-{
															var e = {};
															e.value = "PROMOTE";
															return e;
															}-*/;

	public final static native JsCloneConfigurationMode FORK() /*-{
															var e = {};
															e.value = "FORK";
															return e;
															}-*/;

	/**
	 * A null mode gives null, and so does any constant the switch does not list.
	 */
	public final static JsCloneConfigurationMode create(CloneConfiguration.Mode mode) {
		if (mode == null)
			return null;
		switch (mode) {
		case TAIL:
			return TAIL();
		case PROMOTE:
			return PROMOTE();
		case FORK:
			return FORK();
		default:
			return null;
		}
	}

}
