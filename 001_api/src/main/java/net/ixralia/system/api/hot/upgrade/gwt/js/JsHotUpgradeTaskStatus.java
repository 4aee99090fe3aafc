package net.ixralia.system.api.hot.upgrade.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject wrapper of
 * {@link net.ixralia.system.api.hot.upgrade.HotUpgradeTaskStatus}, whose text is read with
 * value().
 */
public class JsHotUpgradeTaskStatus extends JavaScriptObject {

	protected JsHotUpgradeTaskStatus() {
	}

	public final native String value()/*-{
		return this.value;
	}-*/;
}
