/*
 * Converts a DomainTemplate.Tag to and from a GWT JSON object with five keys. value is a string,
 * description goes through DomainTemplateDescriptionGwtSerDer, and the three flags multival,
 * mandatory and autoAssign go through the boolean serializer. The deserialize and serialize entry
 * points check for null, create the Tag or JSONObject, and then call the two-argument To methods.
 * The overloads with a set copy only the keys not listed in it. DomainTemplateKindGwtSerDer uses
 * this class for each element of a kind's tags list.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.DomainTemplate;

public class DomainTemplateTagGwtSerDer implements GwtSerDer<DomainTemplate.Tag> {

	@Override
	public DomainTemplate.Tag deserialize(JSONValue jsonV) {
		if (jsonV == null) {
			return null;
		}

		JSONObject json = jsonV.isObject();
		if (json == null) {
			return null;
		}

		DomainTemplate.Tag value = new DomainTemplate.Tag();
		deserializeTo(value, json);
		return value;
	}

	/**
	 * Each assignment is independent of the others, so their order does not matter. A missing flag
	 * key passes null from get to the boolean deserializer.
	 */
	public void deserializeTo(DomainTemplate.Tag value, JSONObject json) {
		JSONValue _value = json.get("value");
		value.value = GwtSerDerUtils.STRING.deserialize(_value);

		JSONValue _description = json.get("description");
		value.description = new DomainTemplateDescriptionGwtSerDer().deserialize(_description);

		JSONValue _multival = json.get("multival");
		value.multival = GwtSerDerUtils.BOOLEAN.deserialize(_multival);

		JSONValue _mandatory = json.get("mandatory");
		value.mandatory = GwtSerDerUtils.BOOLEAN.deserialize(_mandatory);

		JSONValue _autoAssign = json.get("autoAssign");
		value.autoAssign = GwtSerDerUtils.BOOLEAN.deserialize(_autoAssign);

	}

	/**
	 * Lets a caller update a Tag in place. With {"mandatory"}, the value, description, multival
	 * and autoAssign fields are replaced while mandatory keeps its current setting.
	 */
	public void deserializeTo(DomainTemplate.Tag value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("value")) {
			JSONValue _value = json.get("value");
			value.value = GwtSerDerUtils.STRING.deserialize(_value);
		}

		if (!propertiesToIgnore.contains("description")) {
			JSONValue _description = json.get("description");
			value.description = new DomainTemplateDescriptionGwtSerDer().deserialize(_description);
		}

		if (!propertiesToIgnore.contains("multival")) {
			JSONValue _multival = json.get("multival");
			value.multival = GwtSerDerUtils.BOOLEAN.deserialize(_multival);
		}

		if (!propertiesToIgnore.contains("mandatory")) {
			JSONValue _mandatory = json.get("mandatory");
			value.mandatory = GwtSerDerUtils.BOOLEAN.deserialize(_mandatory);
		}

		if (!propertiesToIgnore.contains("autoAssign")) {
			JSONValue _autoAssign = json.get("autoAssign");
			value.autoAssign = GwtSerDerUtils.BOOLEAN.deserialize(_autoAssign);
		}

	}

	@Override
	public JSONValue serialize(DomainTemplate.Tag value) {
		if (value == null) {
			return null;
		}

		JSONObject json = new JSONObject();
		serializeTo(value, json);

		return json;
	}

	public void serializeTo(DomainTemplate.Tag value, JSONObject json) {

		json.put("value", GwtSerDerUtils.STRING.serialize(value.value));
		json.put("description", new DomainTemplateDescriptionGwtSerDer().serialize(value.description));
		json.put("multival", GwtSerDerUtils.BOOLEAN.serialize(value.multival));
		json.put("mandatory", GwtSerDerUtils.BOOLEAN.serialize(value.mandatory));
		json.put("autoAssign", GwtSerDerUtils.BOOLEAN.serialize(value.autoAssign));
	}

	/**
	 * With {"mandatory"}, four keys are written, and the output has no mandatory entry unless json
	 * already held one.
	 */
	public void serializeTo(DomainTemplate.Tag value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("value")) {
			json.put("value", GwtSerDerUtils.STRING.serialize(value.value));
		}

		if (!propertiesToIgnore.contains("description")) {
			json.put("description", new DomainTemplateDescriptionGwtSerDer().serialize(value.description));
		}

		if (!propertiesToIgnore.contains("multival")) {
			json.put("multival", GwtSerDerUtils.BOOLEAN.serialize(value.multival));
		}

		if (!propertiesToIgnore.contains("mandatory")) {
			json.put("mandatory", GwtSerDerUtils.BOOLEAN.serialize(value.mandatory));
		}

		if (!propertiesToIgnore.contains("autoAssign")) {
			json.put("autoAssign", GwtSerDerUtils.BOOLEAN.serialize(value.autoAssign));
		}

	}

	/**
	 * Each call returns a new mutable empty set, so a caller may add names to it without affecting
	 * later calls.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}

}
