/*
 * Maps TotpCredential to a JSON object with three string keys: "displayName", "secret" and
 * "token". Each key is read and written through the shared STRING serder. deserialize and
 * serialize build the target and delegate to the unfiltered deserializeTo and serializeTo. The
 * overloads that take a set of names leave any named field or key untouched. All three fields are
 * handled alike, so "secret" is written into the JSON like any other string.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.TotpCredential;

public class TotpCredentialGwtSerDer implements GwtSerDer<TotpCredential> {

	public TotpCredentialGwtSerDer() {
	}

	@Override
	public TotpCredential deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		JSONObject __gwt_json_object = __gwt_value.isObject();
		// A JSON value that is not an object yields null rather than a credential with empty
		// fields.
		if (__gwt_json_object == null) {
			return null;
		}
		TotpCredential __java_object = new TotpCredential();
		deserializeTo(__java_object, __gwt_json_object);
		return __java_object;
	}

	@Override
	public JSONValue serialize(TotpCredential __java_value) {
		if (__java_value == null) {
			return null;
		}
		JSONObject __json_object = new JSONObject();
		serializeTo(__java_value, __json_object);
		return __json_object;
	}

	public void deserializeTo(TotpCredential __java_object, JSONObject __json_object) {
		// The three fields are read independently. An absent key reaches STRING as null, and a
		// value of another JSON type is handed to it unchanged.
		JSONValue __displayName_value = __json_object.get("displayName");
		__java_object.displayName = GwtSerDerUtils.STRING.deserialize(__displayName_value);

		JSONValue __secret_value = __json_object.get("secret");
		__java_object.secret = GwtSerDerUtils.STRING.deserialize(__secret_value);

		JSONValue __token_value = __json_object.get("token");
		__java_object.token = GwtSerDerUtils.STRING.deserialize(__token_value);

	}

	public void deserializeTo(TotpCredential __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		// A named field keeps its current value on the Java object, so the credential can be
		// updated in part.
		if (!__propertiesToIgnore.contains("displayName")) {
			JSONValue __displayName_value = __json_object.get("displayName");
			__java_object.displayName = GwtSerDerUtils.STRING.deserialize(__displayName_value);
		}
		if (!__propertiesToIgnore.contains("secret")) {
			JSONValue __secret_value = __json_object.get("secret");
			__java_object.secret = GwtSerDerUtils.STRING.deserialize(__secret_value);
		}
		if (!__propertiesToIgnore.contains("token")) {
			JSONValue __token_value = __json_object.get("token");
			__java_object.token = GwtSerDerUtils.STRING.deserialize(__token_value);
		}
	}

	public void serializeTo(TotpCredential __java_object, JSONObject __json_object) {
		__json_object.put("displayName", GwtSerDerUtils.STRING.serialize(__java_object.displayName));
		__json_object.put("secret", GwtSerDerUtils.STRING.serialize(__java_object.secret));
		__json_object.put("token", GwtSerDerUtils.STRING.serialize(__java_object.token));
	}

	public void serializeTo(TotpCredential __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		// Every key named in the set is left out of the JSON object. For example, passing both
		// "secret" and "token" writes only "displayName".
		if (!__propertiesToIgnore.contains("displayName")) {
			__json_object.put("displayName", GwtSerDerUtils.STRING.serialize(__java_object.displayName));
		}
		if (!__propertiesToIgnore.contains("secret")) {
			__json_object.put("secret", GwtSerDerUtils.STRING.serialize(__java_object.secret));
		}
		if (!__propertiesToIgnore.contains("token")) {
			__json_object.put("token", GwtSerDerUtils.STRING.serialize(__java_object.token));
		}
	}

	/**
	 * Returns a new empty set each time, so by default nothing is skipped.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
