package net.ixralia.core.commons.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A plain JS object used as a map of strings.
 */
public class JsMapStringString extends JavaScriptObject {

	protected JsMapStringString() {
	}

	public final native String get(String key) /*-{
		return this[key];
	}-*/;
}
