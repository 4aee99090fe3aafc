/*
 * Maps a SubscriptionInformations.Message to a JSON object with the keys "kind", "code" and
 * "message". The Kind and Code serders handle the two enum fields, and the shared STRING serder
 * handles the text. deserialize and serialize create the target, a new Message or JSONObject, and
 * pass it to deserializeTo or serializeTo, which copy one field at a time. The overloads that take
 * a set of names skip any key listed in that set, and the matching field or key is left untouched.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.SubscriptionInformations;

public class SubscriptionInformationsMessageGwtSerDer implements GwtSerDer<SubscriptionInformations.Message> {

	public SubscriptionInformationsMessageGwtSerDer() {
	}

	@Override
	public SubscriptionInformations.Message deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		JSONObject __gwt_json_object = __gwt_value.isObject();
		// isObject() returns null for any JSON value that is not an object, such as a string or
		// JSON null, so such input yields null instead of an exception.
		if (__gwt_json_object == null) {
			return null;
		}
		SubscriptionInformations.Message __java_object = new SubscriptionInformations.Message();
		deserializeTo(__java_object, __gwt_json_object);
		return __java_object;
	}

	@Override
	public JSONValue serialize(SubscriptionInformations.Message __java_value) {
		if (__java_value == null) {
			return null;
		}
		JSONObject __json_object = new JSONObject();
		serializeTo(__java_value, __json_object);
		return __json_object;
	}

	public void deserializeTo(SubscriptionInformations.Message __java_object, JSONObject __json_object) {
		// JSONObject.get returns null for an absent key, and the enum serders map null to null, so
		// a JSON object without "kind" leaves kind null.
		JSONValue __kind_value = __json_object.get("kind");
		__java_object.kind = new SubscriptionInformationsMessageKindGwtSerDer().deserialize(__kind_value);

		JSONValue __code_value = __json_object.get("code");
		__java_object.code = new SubscriptionInformationsMessageCodeGwtSerDer().deserialize(__code_value);

		JSONValue __message_value = __json_object.get("message");
		__java_object.message = GwtSerDerUtils.STRING.deserialize(__message_value);

	}

	public void deserializeTo(SubscriptionInformations.Message __java_object, JSONObject __json_object,
			Set<String> __propertiesToIgnore) {
		// A skipped name keeps whatever the Java object already held, so this overload can update
		// an existing Message in part.
		if (!__propertiesToIgnore.contains("kind")) {
			JSONValue __kind_value = __json_object.get("kind");
			__java_object.kind = new SubscriptionInformationsMessageKindGwtSerDer().deserialize(__kind_value);
		}
		if (!__propertiesToIgnore.contains("code")) {
			JSONValue __code_value = __json_object.get("code");
			__java_object.code = new SubscriptionInformationsMessageCodeGwtSerDer().deserialize(__code_value);
		}
		if (!__propertiesToIgnore.contains("message")) {
			JSONValue __message_value = __json_object.get("message");
			__java_object.message = GwtSerDerUtils.STRING.deserialize(__message_value);
		}
	}

	public void serializeTo(SubscriptionInformations.Message __java_object, JSONObject __json_object) {
		__json_object.put("kind", new SubscriptionInformationsMessageKindGwtSerDer().serialize(__java_object.kind));
		__json_object.put("code", new SubscriptionInformationsMessageCodeGwtSerDer().serialize(__java_object.code));
		__json_object.put("message", GwtSerDerUtils.STRING.serialize(__java_object.message));
	}

	public void serializeTo(SubscriptionInformations.Message __java_object, JSONObject __json_object,
			Set<String> __propertiesToIgnore) {
		// Each key is checked on its own, so ignoring "kind" still writes "code" and "message".
		if (!__propertiesToIgnore.contains("kind")) {
			__json_object.put("kind", new SubscriptionInformationsMessageKindGwtSerDer().serialize(__java_object.kind));
		}
		if (!__propertiesToIgnore.contains("code")) {
			__json_object.put("code", new SubscriptionInformationsMessageCodeGwtSerDer().serialize(__java_object.code));
		}
		if (!__propertiesToIgnore.contains("message")) {
			__json_object.put("message", GwtSerDerUtils.STRING.serialize(__java_object.message));
		}
	}

	/**
	 * Returns a new empty set on each call. Passing it to the filtered overloads skips nothing,
	 * and a caller that adds names to it does not affect other callers.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
