/*
 * Converts a DomainTemplate.Kind to and from a GWT JSON object with the keys description, tags and
 * id. The description value goes to DomainTemplateDescriptionGwtSerDer, the tags array to a
 * ListSerDer over DomainTemplateTagGwtSerDer, and id to the string serializer. Each call builds
 * new nested serializer instances, so calls share no state. DomainTemplateGwtSerDer uses this
 * class for every element of its kinds list.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.DomainTemplate;

public class DomainTemplateKindGwtSerDer implements GwtSerDer<DomainTemplate.Kind> {

	/**
	 * A JSON value that is not an object, such as a string element in the kinds array, yields null
	 * here rather than a Kind.
	 */
	@Override
	public DomainTemplate.Kind deserialize(JSONValue jsonV) {
		if (jsonV == null) {
			return null;
		}

		JSONObject json = jsonV.isObject();
		if (json == null) {
			return null;
		}

		DomainTemplate.Kind value = new DomainTemplate.Kind();
		deserializeTo(value, json);
		return value;
	}

	public void deserializeTo(DomainTemplate.Kind value, JSONObject json) {
		JSONValue _description = json.get("description");
		value.description = new DomainTemplateDescriptionGwtSerDer().deserialize(_description);

		JSONValue _tags = json.get("tags");
		value.tags = new GwtSerDerUtils.ListSerDer<>(new DomainTemplateTagGwtSerDer()).deserialize(_tags);

		JSONValue _id = json.get("id");
		value.id = GwtSerDerUtils.STRING.deserialize(_id);

	}

	/**
	 * Each ignored key is neither read nor assigned. With {"tags"}, the description and id are
	 * replaced while the existing tags list stays.
	 */
	public void deserializeTo(DomainTemplate.Kind value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("description")) {
			JSONValue _description = json.get("description");
			value.description = new DomainTemplateDescriptionGwtSerDer().deserialize(_description);
		}

		if (!propertiesToIgnore.contains("tags")) {
			JSONValue _tags = json.get("tags");
			value.tags = new GwtSerDerUtils.ListSerDer<>(new DomainTemplateTagGwtSerDer()).deserialize(_tags);
		}

		if (!propertiesToIgnore.contains("id")) {
			JSONValue _id = json.get("id");
			value.id = GwtSerDerUtils.STRING.deserialize(_id);
		}

	}

	@Override
	public JSONValue serialize(DomainTemplate.Kind value) {
		if (value == null) {
			return null;
		}

		JSONObject json = new JSONObject();
		serializeTo(value, json);

		return json;
	}

	public void serializeTo(DomainTemplate.Kind value, JSONObject json) {

		json.put("description", new DomainTemplateDescriptionGwtSerDer().serialize(value.description));
		json.put("tags", new GwtSerDerUtils.ListSerDer<>(new DomainTemplateTagGwtSerDer()).serialize(value.tags));
		json.put("id", GwtSerDerUtils.STRING.serialize(value.id));
	}

	/**
	 * Keys written here replace any entry of the same name already in json, while ignored keys
	 * leave such an entry untouched.
	 */
	public void serializeTo(DomainTemplate.Kind value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("description")) {
			json.put("description", new DomainTemplateDescriptionGwtSerDer().serialize(value.description));
		}

		if (!propertiesToIgnore.contains("tags")) {
			json.put("tags", new GwtSerDerUtils.ListSerDer<>(new DomainTemplateTagGwtSerDer()).serialize(value.tags));
		}

		if (!propertiesToIgnore.contains("id")) {
			json.put("id", GwtSerDerUtils.STRING.serialize(value.id));
		}

	}

	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}

}
