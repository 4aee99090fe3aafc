/*
 * Converts the UpgradeStatus.State enum to and from a JSON string holding the constant's name,
 * mapping null to null in both directions. UpgradeStatusGwtSerDer uses it for the "state" key.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.UpgradeStatus;

public class UpgradeStatusStateGwtSerDer implements GwtSerDer<UpgradeStatus.State> {

	public UpgradeStatusStateGwtSerDer() {
	}

	@Override
	public UpgradeStatus.State deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(UpgradeStatus.State.class, __gwt_value);
	}

	@Override
	public JSONValue serialize(UpgradeStatus.State __java_value) {
		if (__java_value == null) {
			return null;
		}
		// The JSON text comes from name(), so it is the exact constant identifier, case included.
		return new JSONString(__java_value.name());
	}

	/**
	 * Left empty, because the constant is a single JSON string rather than an object with fields.
	 */
	public void deserializeTo(UpgradeStatus.State __java_object, JSONObject __json_object) {
	}

	public void serializeTo(UpgradeStatus.State __java_object, JSONObject __json_object) {
	}
}
