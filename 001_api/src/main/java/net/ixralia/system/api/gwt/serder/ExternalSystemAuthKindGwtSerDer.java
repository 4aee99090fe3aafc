/*
 * Maps ExternalSystem.AuthKind to a JSON string holding the constant's name(), and back through
 * GwtSerDerUtils.deserializeEnum. Renaming a constant therefore changes the JSON form.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.ExternalSystem;

public class ExternalSystemAuthKindGwtSerDer implements GwtSerDer<ExternalSystem.AuthKind> {

	@Override
	public ExternalSystem.AuthKind deserialize(JSONValue jsonV) {
		if (jsonV == null) {
			return null;
		}

		return GwtSerDerUtils.deserializeEnum(ExternalSystem.AuthKind.class, jsonV);
	}

	/**
	 * Left empty, like serializeTo below, because an enum is carried as a single JSON string
	 * rather than as object fields.
	 */
	public void deserializeTo(ExternalSystem.AuthKind value, JSONObject json) {

	}

	@Override
	public JSONValue serialize(ExternalSystem.AuthKind value) {
		if (value == null) {
			return null;
		}

		return new JSONString(value.name());
	}

	public void serializeTo(ExternalSystem.AuthKind value, JSONObject json) {

	}

}
