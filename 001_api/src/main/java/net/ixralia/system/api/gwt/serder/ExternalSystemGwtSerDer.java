/*
 * Converts an ExternalSystem to and from a GWT JSON object with the keys identifier, description,
 * authKind and properties. Strings go through the shared string serializer, authKind goes through
 * ExternalSystemAuthKindGwtSerDer as its constant name, and properties goes through a MapSerDer
 * with string keys and values. deserialize and serialize screen out null input, and deserialize
 * also non-object input, then hand off to deserializeTo or serializeTo. The overloads taking a set
 * skip the keys it names.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.ExternalSystem;

public class ExternalSystemGwtSerDer implements GwtSerDer<ExternalSystem> {

	/**
	 * Returns null for a null argument and for a value that isObject rejects, so a JSON string or
	 * array never yields a partly filled ExternalSystem.
	 */
	@Override
	public ExternalSystem deserialize(JSONValue jsonV) {
		if (jsonV == null) {
			return null;
		}

		JSONObject json = jsonV.isObject();
		if (json == null) {
			return null;
		}

		ExternalSystem value = new ExternalSystem();
		deserializeTo(value, json);
		return value;
	}

	/**
	 * Every field is assigned even when its key is absent, because get then returns null and that
	 * null goes to the nested deserializer. The object passed in is therefore fully overwritten.
	 */
	public void deserializeTo(ExternalSystem value, JSONObject json) {
		JSONValue _identifier = json.get("identifier");
		value.identifier = GwtSerDerUtils.STRING.deserialize(_identifier);

		JSONValue _description = json.get("description");
		value.description = GwtSerDerUtils.STRING.deserialize(_description);

		JSONValue _authKind = json.get("authKind");
		value.authKind = new ExternalSystemAuthKindGwtSerDer().deserialize(_authKind);

		JSONValue _properties = json.get("properties");
		value.properties = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
				.deserialize(_properties);

	}

	public void deserializeTo(ExternalSystem value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("identifier")) {
			JSONValue _identifier = json.get("identifier");
			value.identifier = GwtSerDerUtils.STRING.deserialize(_identifier);
		}

		if (!propertiesToIgnore.contains("description")) {
			JSONValue _description = json.get("description");
			value.description = GwtSerDerUtils.STRING.deserialize(_description);
		}

		if (!propertiesToIgnore.contains("authKind")) {
			JSONValue _authKind = json.get("authKind");
			value.authKind = new ExternalSystemAuthKindGwtSerDer().deserialize(_authKind);
		}

		// When properties is not ignored, the field is replaced by the map MapSerDer returns
		// rather than merged with the old one; when it is ignored, the old map reference stays.
		if (!propertiesToIgnore.contains("properties")) {
			JSONValue _properties = json.get("properties");
			value.properties = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).deserialize(_properties);
		}

	}

	@Override
	public JSONValue serialize(ExternalSystem value) {
		if (value == null) {
			return null;
		}

		JSONObject json = new JSONObject();
		serializeTo(value, json);

		return json;
	}

	public void serializeTo(ExternalSystem value, JSONObject json) {

		json.put("identifier", GwtSerDerUtils.STRING.serialize(value.identifier));
		json.put("description", GwtSerDerUtils.STRING.serialize(value.description));
		json.put("authKind", new ExternalSystemAuthKindGwtSerDer().serialize(value.authKind));
		json.put("properties",
				new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
						.serialize(value.properties));
	}

	/**
	 * For example, the set {"authKind", "properties"} leaves only identifier and description
	 * written into json.
	 */
	public void serializeTo(ExternalSystem value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("identifier")) {
			json.put("identifier", GwtSerDerUtils.STRING.serialize(value.identifier));
		}

		if (!propertiesToIgnore.contains("description")) {
			json.put("description", GwtSerDerUtils.STRING.serialize(value.description));
		}

		if (!propertiesToIgnore.contains("authKind")) {
			json.put("authKind", new ExternalSystemAuthKindGwtSerDer().serialize(value.authKind));
		}

		if (!propertiesToIgnore.contains("properties")) {
			json.put("properties",
					new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
							.serialize(value.properties));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}

}
