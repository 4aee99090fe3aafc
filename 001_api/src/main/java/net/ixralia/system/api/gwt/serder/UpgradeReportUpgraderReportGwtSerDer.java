/*
 * Maps UpgradeReport.UpgraderReport, the element type of the report's "upgraders" list, to a JSON
 * object with one key, "status". That key is written and read through
 * UpgradeReportStatusGwtSerDer. deserialize and serialize build the target and delegate to the
 * unfiltered deserializeTo or serializeTo. The filtered overloads skip "status" when the set names
 * it.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.system.api.UpgradeReport;

public class UpgradeReportUpgraderReportGwtSerDer implements GwtSerDer<UpgradeReport.UpgraderReport> {

	public UpgradeReportUpgraderReportGwtSerDer() {
	}

	@Override
	public UpgradeReport.UpgraderReport deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		JSONObject __gwt_json_object = __gwt_value.isObject();
		// A list element that is not an object, such as a string, comes back as null instead of an
		// UpgraderReport.
		if (__gwt_json_object == null) {
			return null;
		}
		UpgradeReport.UpgraderReport __java_object = new UpgradeReport.UpgraderReport();
		deserializeTo(__java_object, __gwt_json_object);
		return __java_object;
	}

	@Override
	public JSONValue serialize(UpgradeReport.UpgraderReport __java_value) {
		if (__java_value == null) {
			return null;
		}
		JSONObject __json_object = new JSONObject();
		serializeTo(__java_value, __json_object);
		return __json_object;
	}

	public void deserializeTo(UpgradeReport.UpgraderReport __java_object, JSONObject __json_object) {
		// Only "status" is read, so any other key in the JSON object is ignored, and an absent
		// "status" leaves the field null.
		JSONValue __status_value = __json_object.get("status");
		__java_object.status = new UpgradeReportStatusGwtSerDer().deserialize(__status_value);

	}

	public void deserializeTo(UpgradeReport.UpgraderReport __java_object, JSONObject __json_object,
			Set<String> __propertiesToIgnore) {
		if (!__propertiesToIgnore.contains("status")) {
			JSONValue __status_value = __json_object.get("status");
			__java_object.status = new UpgradeReportStatusGwtSerDer().deserialize(__status_value);
		}
	}

	/**
	 * The JSON object gets exactly one key, so a round trip carries status and nothing else.
	 */
	public void serializeTo(UpgradeReport.UpgraderReport __java_object, JSONObject __json_object) {
		__json_object.put("status", new UpgradeReportStatusGwtSerDer().serialize(__java_object.status));
	}

	public void serializeTo(UpgradeReport.UpgraderReport __java_object, JSONObject __json_object,
			Set<String> __propertiesToIgnore) {
		if (!__propertiesToIgnore.contains("status")) {
			__json_object.put("status", new UpgradeReportStatusGwtSerDer().serialize(__java_object.status));
		}
	}

	/**
	 * Returns a new empty set on each call, so "status" is not skipped by default.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
