/*
 * Converts a DomainTemplate to and from a GWT JSON object whose only key, kinds, holds a list. A
 * new ListSerDer wrapping DomainTemplateKindGwtSerDer handles each element, and that serializer in
 * turn delegates to the tag and description serializers. deserialize and serialize reject null
 * input before delegating to the To methods.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.DomainTemplate;

public class DomainTemplateGwtSerDer implements GwtSerDer<DomainTemplate> {

	@Override
	public DomainTemplate deserialize(JSONValue jsonV) {
		if (jsonV == null) {
			return null;
		}

		JSONObject json = jsonV.isObject();
		if (json == null) {
			return null;
		}

		DomainTemplate value = new DomainTemplate();
		deserializeTo(value, json);
		return value;
	}

	public void deserializeTo(DomainTemplate value, JSONObject json) {
		JSONValue _kinds = json.get("kinds");
		value.kinds = new GwtSerDerUtils.ListSerDer<>(new DomainTemplateKindGwtSerDer()).deserialize(_kinds);

	}

	/**
	 * When kinds is ignored, nothing is read and value.kinds keeps its previous list.
	 */
	public void deserializeTo(DomainTemplate value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("kinds")) {
			JSONValue _kinds = json.get("kinds");
			value.kinds = new GwtSerDerUtils.ListSerDer<>(new DomainTemplateKindGwtSerDer()).deserialize(_kinds);
		}

	}

	@Override
	public JSONValue serialize(DomainTemplate value) {
		if (value == null) {
			return null;
		}

		JSONObject json = new JSONObject();
		serializeTo(value, json);

		return json;
	}

	public void serializeTo(DomainTemplate value, JSONObject json) {

		json.put("kinds", new GwtSerDerUtils.ListSerDer<>(new DomainTemplateKindGwtSerDer()).serialize(value.kinds));
	}

	/**
	 * With kinds in the set the method writes nothing, so json is left exactly as it was passed
	 * in.
	 */
	public void serializeTo(DomainTemplate value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("kinds")) {
			json.put("kinds",
					new GwtSerDerUtils.ListSerDer<>(new DomainTemplateKindGwtSerDer()).serialize(value.kinds));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}

}
