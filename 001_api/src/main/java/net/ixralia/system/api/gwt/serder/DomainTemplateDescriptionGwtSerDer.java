/*
 * Converts a domain template Description to and from JSON. Each entry of its i18n list goes
 * through the I18N description codec by way of a list codec. deserialize and serialize only deal
 * with null or non-object input and create the target; deserializeTo and serializeTo do the field
 * work, with overloads that skip keys named in a set.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.DomainTemplate;

/**
 * Maps DomainTemplate.Description to a JSON object whose only key, "i18n", holds a list that
 * DomainTemplateDescriptionI18NDescriptionGwtSerDer handles element by element.
 */
public class DomainTemplateDescriptionGwtSerDer implements GwtSerDer<DomainTemplate.Description> {

	@Override
	public DomainTemplate.Description deserialize(JSONValue jsonV) {
		// Null JSON and non-object JSON both give null.
		if (jsonV == null) {
			return null;
		}

		JSONObject json = jsonV.isObject();
		if (json == null) {
			return null;
		}

		DomainTemplate.Description value = new DomainTemplate.Description();
		deserializeTo(value, json);
		return value;
	}

	public void deserializeTo(DomainTemplate.Description value, JSONObject json) {
		JSONValue _i18n = json.get("i18n");
		// A new list codec is built on each call; a missing or non-array i18n key leaves i18n
		// null, not empty.
		value.i18n = new GwtSerDerUtils.ListSerDer<>(new DomainTemplateDescriptionI18NDescriptionGwtSerDer())
				.deserialize(_i18n);

	}

	public void deserializeTo(DomainTemplate.Description value, JSONObject json, Set<String> propertiesToIgnore) {

		// When i18n is ignored, the list already in value is kept as it was.
		if (!propertiesToIgnore.contains("i18n")) {
			JSONValue _i18n = json.get("i18n");
			value.i18n = new GwtSerDerUtils.ListSerDer<>(new DomainTemplateDescriptionI18NDescriptionGwtSerDer())
					.deserialize(_i18n);
		}

	}

	@Override
	public JSONValue serialize(DomainTemplate.Description value) {
		if (value == null) {
			return null;
		}

		JSONObject json = new JSONObject();
		serializeTo(value, json);

		return json;
	}

	public void serializeTo(DomainTemplate.Description value, JSONObject json) {

		// The list codec turns a null i18n list into null.
		json.put("i18n",
				new GwtSerDerUtils.ListSerDer<>(new DomainTemplateDescriptionI18NDescriptionGwtSerDer()).serialize(value.i18n));
	}

	public void serializeTo(DomainTemplate.Description value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("i18n")) {
			json.put("i18n", new GwtSerDerUtils.ListSerDer<>(new DomainTemplateDescriptionI18NDescriptionGwtSerDer())
					.serialize(value.i18n));
		}

	}

	/**
	 * Returns a fresh empty set on each call, for the caller to fill.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}

}
