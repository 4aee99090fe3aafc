/*
 * Maps SystemConf to a JSON object with a single key, "values", which holds a string-to-string
 * map. A MapSerDer built from two STRING serders handles each entry. deserialize and serialize
 * create the target and call the unfiltered deserializeTo or serializeTo. The filtered overloads
 * drop "values" when the set names it.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.SystemConf;

public class SystemConfGwtSerDer implements GwtSerDer<SystemConf> {

	public SystemConfGwtSerDer() {
	}

	@Override
	public SystemConf deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		JSONObject __gwt_json_object = __gwt_value.isObject();
		// Non-object JSON, such as an array or a string, yields null rather than an empty
		// SystemConf.
		if (__gwt_json_object == null) {
			return null;
		}
		SystemConf __java_object = new SystemConf();
		deserializeTo(__java_object, __gwt_json_object);
		return __java_object;
	}

	@Override
	public JSONValue serialize(SystemConf __java_value) {
		if (__java_value == null) {
			return null;
		}
		JSONObject __json_object = new JSONObject();
		serializeTo(__java_value, __json_object);
		return __json_object;
	}

	public void deserializeTo(SystemConf __java_object, JSONObject __json_object) {
		JSONValue __values_value = __json_object.get("values");
		// A new MapSerDer is built on every call, with the same STRING serder for keys and values.
		// An absent "values" key passes null to it.
		__java_object.values = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
				.deserialize(__values_value);

	}

	public void deserializeTo(SystemConf __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		// If "values" is in the ignore set, the map already on the target stays as it was.
		if (!__propertiesToIgnore.contains("values")) {
			JSONValue __values_value = __json_object.get("values");
			__java_object.values = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).deserialize(__values_value);
		}
	}

	public void serializeTo(SystemConf __java_object, JSONObject __json_object) {
		__json_object.put("values", new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
				GwtSerDerUtils.STRING).serialize(__java_object.values));
	}

	public void serializeTo(SystemConf __java_object, JSONObject __json_object, Set<String> __propertiesToIgnore) {
		// If "values" is ignored, the JSON object gets no key from this call, and any "values"
		// entry already in it is kept.
		if (!__propertiesToIgnore.contains("values")) {
			__json_object.put("values", new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).serialize(__java_object.values));
		}
	}

	/**
	 * Returns a new empty set per call, so by default "values" is never skipped.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<String>();
	}
}
