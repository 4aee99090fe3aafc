/*
 * Converts HotUpgradeTaskStatus values to and from GWT JSON, writing each constant as a JSON
 * string of its name and reading it back through GwtSerDerUtils.deserializeEnum; null maps to null
 * in both directions.
 */
package net.ixralia.system.api.hot.upgrade.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.hot.upgrade.HotUpgradeTaskStatus;

public class HotUpgradeTaskStatusGwtSerDer implements GwtSerDer<HotUpgradeTaskStatus> {

	public HotUpgradeTaskStatusGwtSerDer() {
	}

	@Override
	public HotUpgradeTaskStatus deserialize(JSONValue value) {
		// A null JSON value yields a null status rather than reaching the enum lookup.
		if (value == null) {
			return null;
		}

		return GwtSerDerUtils.deserializeEnum(HotUpgradeTaskStatus.class, value);
	}

	public void deserializeTo(HotUpgradeTaskStatus o, JSONObject obj) {
	}

	@Override
	public JSONValue serialize(HotUpgradeTaskStatus value) {
		if (value == null) {
			return null;
		}

		// name() gives the declared constant identifier, so the string matches the enum constant
		// exactly.
		return new JSONString(value.name());

	}

	public void serializeTo(HotUpgradeTaskStatus value, JSONObject obj) {
	}

}
