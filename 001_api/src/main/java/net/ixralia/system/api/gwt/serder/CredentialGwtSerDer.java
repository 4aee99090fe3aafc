/*
 * Converts a Credential to and from a JSON object, field by field. Every field uses the string
 * codec except created, which uses the long codec. deserialize and serialize only create the
 * target and hand it to deserializeTo and serializeTo, which can also fill an existing object. The
 * overloads that take a set skip the keys it names.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.Credential;

/**
 * Codec for Credential as a JSON object with the string keys "id", "type", "label", "secret" and
 * "credential", and the number key "created".
 */
public class CredentialGwtSerDer implements GwtSerDer<Credential> {

	/**
	 * Holds no state, so one instance can serve any number of calls.
	 */
	public CredentialGwtSerDer() {
	}

	@Override
	public Credential deserialize(JSONValue __gwt_value) {
		// A null value or a non-object value gives null rather than an empty Credential.
		if (__gwt_value == null) {
			return null;
		}
		JSONObject __gwt_json_object = __gwt_value.isObject();
		if (__gwt_json_object == null) {
			return null;
		}
		Credential __java_object = new Credential();
		deserializeTo(__java_object, __gwt_json_object);
		return __java_object;
	}

	@Override
	public JSONValue serialize(Credential __java_value) {
		if (__java_value == null) {
			return null;
		}
		JSONObject __json_object = new JSONObject();
		serializeTo(__java_value, __json_object);
		return __json_object;
	}

	/**
	 * Overwrites all six fields, including any already set. A missing key or a value of the wrong
	 * JSON kind sets that field to null; for example, "created": "x" gives a null created.
	 */
	public void deserializeTo(Credential __java_object, JSONObject __json_object) {
		JSONValue __id_value = __json_object.get("id");
		__java_object.id = GwtSerDerUtils.STRING.deserialize(__id_value);

		JSONValue __type_value = __json_object.get("type");
		__java_object.type = GwtSerDerUtils.STRING.deserialize(__type_value);

		JSONValue __label_value = __json_object.get("label");
		__java_object.label = GwtSerDerUtils.STRING.deserialize(__label_value);

		JSONValue __created_value = __json_object.get("created");
		__java_object.created = GwtSerDerUtils.LONG.deserialize(__created_value);

		JSONValue __secret_value = __json_object.get("secret");
		__java_object.secret = GwtSerDerUtils.STRING.deserialize(__secret_value);

		JSONValue __credential_value = __json_object.get("credential");
		__java_object.credential = GwtSerDerUtils.STRING.deserialize(__credential_value);

	}

	/**
	 * Fields named in the set keep their current value. With {"secret"}, an existing object keeps
	 * its secret while the other five fields are replaced. The set must not be null.
	 */
	public void deserializeTo(Credential __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		if (!__propertiesToIgnore.contains("id")) {
			JSONValue __id_value = __json_object.get("id");
			__java_object.id = GwtSerDerUtils.STRING.deserialize(__id_value);
		}
		if (!__propertiesToIgnore.contains("type")) {
			JSONValue __type_value = __json_object.get("type");
			__java_object.type = GwtSerDerUtils.STRING.deserialize(__type_value);
		}
		if (!__propertiesToIgnore.contains("label")) {
			JSONValue __label_value = __json_object.get("label");
			__java_object.label = GwtSerDerUtils.STRING.deserialize(__label_value);
		}
		if (!__propertiesToIgnore.contains("created")) {
			JSONValue __created_value = __json_object.get("created");
			__java_object.created = GwtSerDerUtils.LONG.deserialize(__created_value);
		}
		if (!__propertiesToIgnore.contains("secret")) {
			JSONValue __secret_value = __json_object.get("secret");
			__java_object.secret = GwtSerDerUtils.STRING.deserialize(__secret_value);
		}
		if (!__propertiesToIgnore.contains("credential")) {
			JSONValue __credential_value = __json_object.get("credential");
			__java_object.credential = GwtSerDerUtils.STRING.deserialize(__credential_value);
		}
	}

	/**
	 * Writes the six keys in a fixed order, each through the codec for that field's type; a null
	 * field gives a null value from the codec.
	 */
	public void serializeTo(Credential __java_object, JSONObject __json_object) {
		__json_object.put("id", GwtSerDerUtils.STRING.serialize(__java_object.id));
		__json_object.put("type", GwtSerDerUtils.STRING.serialize(__java_object.type));
		__json_object.put("label", GwtSerDerUtils.STRING.serialize(__java_object.label));
		__json_object.put("created", GwtSerDerUtils.LONG.serialize(__java_object.created));
		__json_object.put("secret", GwtSerDerUtils.STRING.serialize(__java_object.secret));
		__json_object.put("credential", GwtSerDerUtils.STRING.serialize(__java_object.credential));
	}

	/**
	 * Ignored keys are not written at all, so ignoring secret yields an object with no secret key.
	 */
	public void serializeTo(Credential __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		if (!__propertiesToIgnore.contains("id")) {
			__json_object.put("id", GwtSerDerUtils.STRING.serialize(__java_object.id));
		}
		if (!__propertiesToIgnore.contains("type")) {
			__json_object.put("type", GwtSerDerUtils.STRING.serialize(__java_object.type));
		}
		if (!__propertiesToIgnore.contains("label")) {
			__json_object.put("label", GwtSerDerUtils.STRING.serialize(__java_object.label));
		}
		if (!__propertiesToIgnore.contains("created")) {
			__json_object.put("created", GwtSerDerUtils.LONG.serialize(__java_object.created));
		}
		if (!__propertiesToIgnore.contains("secret")) {
			__json_object.put("secret", GwtSerDerUtils.STRING.serialize(__java_object.secret));
		}
		if (!__propertiesToIgnore.contains("credential")) {
			__json_object.put("credential", GwtSerDerUtils.STRING.serialize(__java_object.credential));
		}
	}

	/**
	 * Returns a new mutable set on each call, so a caller can add names without affecting other
	 * callers.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
