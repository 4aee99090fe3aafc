/*
 * Maps UpgradeStatus to a JSON object with two keys. "message" is a string handled by the shared
 * STRING serder, and "state" is an enum name handled by UpgradeStatusStateGwtSerDer. deserialize
 * and serialize create the target and call deserializeTo or serializeTo, which copy both fields in
 * turn. The overloads that take a set of names skip each key listed there.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.UpgradeStatus;

public class UpgradeStatusGwtSerDer implements GwtSerDer<UpgradeStatus> {

	public UpgradeStatusGwtSerDer() {
	}

	@Override
	public UpgradeStatus deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		JSONObject __gwt_json_object = __gwt_value.isObject();
		// Any JSON value other than an object yields null, not an UpgradeStatus with null fields.
		if (__gwt_json_object == null) {
			return null;
		}
		UpgradeStatus __java_object = new UpgradeStatus();
		deserializeTo(__java_object, __gwt_json_object);
		return __java_object;
	}

	@Override
	public JSONValue serialize(UpgradeStatus __java_value) {
		if (__java_value == null) {
			return null;
		}
		JSONObject __json_object = new JSONObject();
		serializeTo(__java_value, __json_object);
		return __json_object;
	}

	public void deserializeTo(UpgradeStatus __java_object, JSONObject __json_object) {
		JSONValue __message_value = __json_object.get("message");
		__java_object.message = GwtSerDerUtils.STRING.deserialize(__message_value);

		// An absent "state" key gives null from get, and the State serder passes that on as a null
		// field.
		JSONValue __state_value = __json_object.get("state");
		__java_object.state = new UpgradeStatusStateGwtSerDer().deserialize(__state_value);

	}

	public void deserializeTo(UpgradeStatus __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		if (!__propertiesToIgnore.contains("message")) {
			JSONValue __message_value = __json_object.get("message");
			__java_object.message = GwtSerDerUtils.STRING.deserialize(__message_value);
		}
		// The two checks are independent, so ignoring "message" still reads "state".
		if (!__propertiesToIgnore.contains("state")) {
			JSONValue __state_value = __json_object.get("state");
			__java_object.state = new UpgradeStatusStateGwtSerDer().deserialize(__state_value);
		}
	}

	public void serializeTo(UpgradeStatus __java_object, JSONObject __json_object) {
		__json_object.put("message", GwtSerDerUtils.STRING.serialize(__java_object.message));
		__json_object.put("state", new UpgradeStatusStateGwtSerDer().serialize(__java_object.state));
	}

	public void serializeTo(UpgradeStatus __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		if (!__propertiesToIgnore.contains("message")) {
			__json_object.put("message", GwtSerDerUtils.STRING.serialize(__java_object.message));
		}
		// If "state" is ignored, no "state" key is added by this call, and any existing entry in
		// the object stays.
		if (!__propertiesToIgnore.contains("state")) {
			__json_object.put("state", new UpgradeStatusStateGwtSerDer().serialize(__java_object.state));
		}
	}

	/**
	 * Returns a new empty set per call, so the default skips neither key.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
