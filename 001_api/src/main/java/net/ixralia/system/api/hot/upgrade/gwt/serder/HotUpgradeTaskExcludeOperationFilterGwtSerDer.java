/*
 * Converts HotUpgradeTaskExcludeOperationFilter values to and from GWT JSON objects keyed
 * excludedOperations and statuses, the same names the JavaScript overlay uses. serialize and
 * deserialize first handle null or non-object input. They then hand off to serializeTo and
 * deserializeTo, which pass each list to a ListSerDer built with a string or task-status element
 * converter.
 */
package net.ixralia.system.api.hot.upgrade.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.hot.upgrade.HotUpgradeTaskExcludeOperationFilter;
import net.ixralia.system.api.hot.upgrade.HotUpgradeTaskStatus;

public class HotUpgradeTaskExcludeOperationFilterGwtSerDer
		implements GwtSerDer<HotUpgradeTaskExcludeOperationFilter> {

	@Override
	public HotUpgradeTaskExcludeOperationFilter deserialize(JSONValue value) {
		if (value == null) {
			return null;
		}
		// A JSON value that is not an object, such as an array or a string, yields null rather
		// than an empty filter.
		JSONObject obj = value.isObject();
		if (obj == null) {
			return null;
		}
		HotUpgradeTaskExcludeOperationFilter ret = new HotUpgradeTaskExcludeOperationFilter();
		deserializeTo(ret, obj);
		return ret;
	}

	/**
	 * Fills an existing instance and overwrites both fields with whatever the list converter
	 * returns for each key, even when that key is absent from obj.
	 */
	public void deserializeTo(HotUpgradeTaskExcludeOperationFilter ret, JSONObject obj) {
		JSONValue excludedOperations = obj.get("excludedOperations");
		ret.excludedOperations = new GwtSerDerUtils.ListSerDer<String>(GwtSerDerUtils.STRING)
				.deserialize(excludedOperations);

		JSONValue statuses = obj.get("statuses");
		ret.statuses = new GwtSerDerUtils.ListSerDer<HotUpgradeTaskStatus>(new HotUpgradeTaskStatusGwtSerDer())
				.deserialize(statuses);

	}

	@Override
	public JSONValue serialize(HotUpgradeTaskExcludeOperationFilter value) {
		if (value == null) {
			return null;
		}
		JSONObject obj = new JSONObject();
		serializeTo(value, obj);
		return obj;
	}

	/**
	 * Writes both keys into obj and replaces any values already stored under those names.
	 */
	public void serializeTo(HotUpgradeTaskExcludeOperationFilter value, JSONObject obj) {
		obj.put("excludedOperations",
				new GwtSerDerUtils.ListSerDer<String>(GwtSerDerUtils.STRING).serialize(value.excludedOperations));

		obj.put("statuses", new GwtSerDerUtils.ListSerDer<HotUpgradeTaskStatus>(new HotUpgradeTaskStatusGwtSerDer())
				.serialize(value.statuses));

	}

}
