/*
 * Maps UpgradeReport to a JSON object with two keys. "status" holds an enum name handled by
 * UpgradeReportStatusGwtSerDer. "upgraders" holds a JSON array of UpgraderReport objects, handled
 * by UpgradeReportUpgraderReportGwtSerDer through a ListSerDer. deserialize and serialize create
 * the target and call deserializeTo or serializeTo, which build new delegate serders for every
 * field on each call. The overloads that take a set of names skip the listed keys.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.UpgradeReport;

public class UpgradeReportGwtSerDer implements GwtSerDer<UpgradeReport> {

	public UpgradeReportGwtSerDer() {
	}

	@Override
	public UpgradeReport deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		JSONObject __gwt_json_object = __gwt_value.isObject();
		// Input that is not a JSON object, including JSON null, gives null rather than an empty
		// report.
		if (__gwt_json_object == null) {
			return null;
		}
		UpgradeReport __java_object = new UpgradeReport();
		deserializeTo(__java_object, __gwt_json_object);
		return __java_object;
	}

	@Override
	public JSONValue serialize(UpgradeReport __java_value) {
		if (__java_value == null) {
			return null;
		}
		JSONObject __json_object = new JSONObject();
		serializeTo(__java_value, __json_object);
		return __json_object;
	}

	public void deserializeTo(UpgradeReport __java_object, JSONObject __json_object) {
		JSONValue __status_value = __json_object.get("status");
		__java_object.status = new UpgradeReportStatusGwtSerDer().deserialize(__status_value);

		JSONValue __upgraders_value = __json_object.get("upgraders");
		// The ListSerDer receives the UpgraderReport serder, so each array element must have that
		// class's format: an object with a single "status" key.
		__java_object.upgraders = new GwtSerDerUtils.ListSerDer<UpgradeReport.UpgraderReport>(
				new UpgradeReportUpgraderReportGwtSerDer()).deserialize(__upgraders_value);

	}

	public void deserializeTo(UpgradeReport __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		// A name in the set leaves the matching field of the target as it was, and each of the two
		// keys is checked on its own.
		if (!__propertiesToIgnore.contains("status")) {
			JSONValue __status_value = __json_object.get("status");
			__java_object.status = new UpgradeReportStatusGwtSerDer().deserialize(__status_value);
		}
		if (!__propertiesToIgnore.contains("upgraders")) {
			JSONValue __upgraders_value = __json_object.get("upgraders");
			__java_object.upgraders = new GwtSerDerUtils.ListSerDer<UpgradeReport.UpgraderReport>(
					new UpgradeReportUpgraderReportGwtSerDer()).deserialize(__upgraders_value);
		}
	}

	public void serializeTo(UpgradeReport __java_object, JSONObject __json_object) {
		__json_object.put("status", new UpgradeReportStatusGwtSerDer().serialize(__java_object.status));
		__json_object.put("upgraders",
				new GwtSerDerUtils.ListSerDer<UpgradeReport.UpgraderReport>(new UpgradeReportUpgraderReportGwtSerDer())
						.serialize(__java_object.upgraders));
	}

	public void serializeTo(UpgradeReport __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		if (!__propertiesToIgnore.contains("status")) {
			__json_object.put("status", new UpgradeReportStatusGwtSerDer().serialize(__java_object.status));
		}
		if (!__propertiesToIgnore.contains("upgraders")) {
			__json_object.put("upgraders", new GwtSerDerUtils.ListSerDer<UpgradeReport.UpgraderReport>(
					new UpgradeReportUpgraderReportGwtSerDer()).serialize(__java_object.upgraders));
		}
	}

	/**
	 * Returns a new empty set per call, so the default skips neither key.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
