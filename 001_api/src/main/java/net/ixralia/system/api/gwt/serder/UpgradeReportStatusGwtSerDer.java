/*
 * Converts UpgradeReport.Status to and from a JSON string holding the constant's name, returning
 * null for null in both directions. It serves both the report's own "status" and the "status" of
 * each upgrader entry.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.UpgradeReport;

public class UpgradeReportStatusGwtSerDer implements GwtSerDer<UpgradeReport.Status> {

	public UpgradeReportStatusGwtSerDer() {
	}

	@Override
	public UpgradeReport.Status deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		// Only non-null values reach the shared enum helper, so a missing "status" key comes back
		// as a null field.
		return GwtSerDerUtils.deserializeEnum(UpgradeReport.Status.class, __gwt_value);
	}

	@Override
	public JSONValue serialize(UpgradeReport.Status __java_value) {
		if (__java_value == null) {
			return null;
		}
		return new JSONString(__java_value.name());
	}

	/**
	 * Left empty, because the constant is a single JSON string rather than an object with fields.
	 */
	public void deserializeTo(UpgradeReport.Status __java_object, JSONObject __json_object) {
	}

	public void serializeTo(UpgradeReport.Status __java_object, JSONObject __json_object) {
	}
}
