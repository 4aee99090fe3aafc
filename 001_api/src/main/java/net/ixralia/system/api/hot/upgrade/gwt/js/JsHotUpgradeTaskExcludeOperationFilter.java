/*
 * Gives GWT client code typed access to a plain JavaScript object with two fields:
 * excludedOperations, a string array, and statuses, an array of task status overlays. Each
 * accessor reads or writes the field of the same name directly.
 */
package net.ixralia.system.api.hot.upgrade.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;
import com.google.gwt.core.client.JsArrayString;

public class JsHotUpgradeTaskExcludeOperationFilter extends JavaScriptObject {

	protected JsHotUpgradeTaskExcludeOperationFilter() {
	}

	public final native JsArrayString getExcludedOperations() /*-{
		return this.excludedOperations;
	}-*/;

	public final native void setExcludedOperations(JsArrayString excludedOperations) /*-{
		this.excludedOperations = excludedOperations;
	}-*/;

	public final native JsArray<JsHotUpgradeTaskStatus> getStatuses() /*-{
		return this.statuses;
	}-*/;

	public final native void setStatuses(JsArray<JsHotUpgradeTaskStatus> statuses) /*-{
		this.statuses = statuses;
	}-*/;

	/**
	 * Returns an empty object literal, so both fields are unset until their setters are called.
	 */
	public static native JsHotUpgradeTaskExcludeOperationFilter create() /*-{
		return {};
	}-*/;

}
