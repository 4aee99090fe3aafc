/*
 * Converts the SystemState enum to and from a JSON string holding the constant's name. A null
 * value maps to null in both directions, and the enum helper in GwtSerDerUtils does the reverse
 * lookup.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.SystemState;

public class SystemStateGwtSerDer implements GwtSerDer<SystemState> {

	public SystemStateGwtSerDer() {
	}

	@Override
	public SystemState deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		return GwtSerDerUtils.deserializeEnum(SystemState.class, __gwt_value);
	}

	@Override
	public JSONValue serialize(SystemState __java_value) {
		if (__java_value == null) {
			return null;
		}
		// The wire form is name(), so renaming a constant changes what gets written.
		return new JSONString(__java_value.name());
	}

	public void deserializeTo(SystemState __java_object, JSONObject __json_object) {
	}

	public void serializeTo(SystemState __java_object, JSONObject __json_object) {
	}
}
