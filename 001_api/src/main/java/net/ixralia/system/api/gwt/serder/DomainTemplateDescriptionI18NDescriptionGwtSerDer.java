/*
 * Converts a DomainTemplate.Description.I18NDescription to and from a GWT JSON object with the
 * string keys lang, text and helpText. deserialize and serialize screen out null input, create the
 * target and hand it to deserializeTo or serializeTo, which copy the fields. The overloads taking
 * a set skip every field whose key is named in it.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.DomainTemplate;

public class DomainTemplateDescriptionI18NDescriptionGwtSerDer
		implements GwtSerDer<DomainTemplate.Description.I18NDescription> {

	/**
	 * Returns null both for a null argument and for a value that isObject rejects, such as a
	 * string or array, so callers cannot tell the two cases apart.
	 */
	@Override
	public DomainTemplate.Description.I18NDescription deserialize(JSONValue jsonV) {
		if (jsonV == null) {
			return null;
		}

		JSONObject json = jsonV.isObject();
		if (json == null) {
			return null;
		}

		DomainTemplate.Description.I18NDescription value = new DomainTemplate.Description.I18NDescription();
		deserializeTo(value, json);
		return value;
	}

	/**
	 * Assigns all three fields unconditionally. An absent key makes get return null, which is
	 * passed to the string deserializer and overwrites whatever the field held.
	 */
	public void deserializeTo(DomainTemplate.Description.I18NDescription value, JSONObject json) {
		JSONValue _lang = json.get("lang");
		value.lang = GwtSerDerUtils.STRING.deserialize(_lang);

		JSONValue _text = json.get("text");
		value.text = GwtSerDerUtils.STRING.deserialize(_text);

		JSONValue _helpText = json.get("helpText");
		value.helpText = GwtSerDerUtils.STRING.deserialize(_helpText);

	}

	/**
	 * Ignored fields keep their current value; with {"text"}, for example, only lang and helpText
	 * change. The set must not be null, because contains is called on it.
	 */
	public void deserializeTo(DomainTemplate.Description.I18NDescription value, JSONObject json,
			Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("lang")) {
			JSONValue _lang = json.get("lang");
			value.lang = GwtSerDerUtils.STRING.deserialize(_lang);
		}

		if (!propertiesToIgnore.contains("text")) {
			JSONValue _text = json.get("text");
			value.text = GwtSerDerUtils.STRING.deserialize(_text);
		}

		if (!propertiesToIgnore.contains("helpText")) {
			JSONValue _helpText = json.get("helpText");
			value.helpText = GwtSerDerUtils.STRING.deserialize(_helpText);
		}

	}

	@Override
	public JSONValue serialize(DomainTemplate.Description.I18NDescription value) {
		if (value == null) {
			return null;
		}

		JSONObject json = new JSONObject();
		serializeTo(value, json);

		return json;
	}

	public void serializeTo(DomainTemplate.Description.I18NDescription value, JSONObject json) {

		json.put("lang", GwtSerDerUtils.STRING.serialize(value.lang));
		json.put("text", GwtSerDerUtils.STRING.serialize(value.text));
		json.put("helpText", GwtSerDerUtils.STRING.serialize(value.helpText));
	}

	public void serializeTo(DomainTemplate.Description.I18NDescription value, JSONObject json,
			Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("lang")) {
			json.put("lang", GwtSerDerUtils.STRING.serialize(value.lang));
		}

		if (!propertiesToIgnore.contains("text")) {
			json.put("text", GwtSerDerUtils.STRING.serialize(value.text));
		}

		if (!propertiesToIgnore.contains("helpText")) {
			json.put("helpText", GwtSerDerUtils.STRING.serialize(value.helpText));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}

}
