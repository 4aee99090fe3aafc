/*
 * Provides the JSON codecs for strings, booleans and longs, and builds list and map codecs from
 * element codecs, so a compound type's codec is assembled from the plain ones. Every deserialize
 * tests the JSON kind, with isString, isNumber and the like, before reading, so a value of the
 * wrong kind reads as null rather than throwing.
 */
package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The codecs of the plain values and of lists and maps. Each gives null for null, and for JSON
 * null, both ways.
 */
public final class GwtSerDerUtils {

	public static final GwtSerDer<String> STRING = new GwtSerDer<String>() {
		@Override
		public JSONValue serialize(String value) {
			return value == null ? null : new JSONString(value);
		}

		@Override
		public String deserialize(JSONValue value) {
			JSONString json = value == null ? null : value.isString();
			return json == null ? null : json.stringValue();
		}
	};

	public static final GwtSerDer<Boolean> BOOLEAN = new GwtSerDer<Boolean>() {
		@Override
		public JSONValue serialize(Boolean value) {
			return value == null ? null : JSONBoolean.getInstance(value);
		}

		@Override
		public Boolean deserialize(JSONValue value) {
			JSONBoolean json = value == null ? null : value.isBoolean();
			return json == null ? null : json.booleanValue();
		}
	};

	public static final GwtSerDer<Long> LONG = new GwtSerDer<Long>() {
		@Override
		public JSONValue serialize(Long value) {
			return value == null ? null : new JSONNumber(value);
		}

		@Override
		public Long deserialize(JSONValue value) {
			JSONNumber json = value == null ? null : value.isNumber();
			// JSON numbers are doubles, so the cast truncates toward zero: 2.9 reads as 2. Longs
			// beyond 2^53 do not survive the trip through a double unchanged.
			return json == null ? null : (long) json.doubleValue();
		}
	};

	/** A list as a JSON array, element by element, in order. */
	public static class ListSerDer<T> implements GwtSerDer<List<T>> {
		private final GwtSerDer<T> elements;

		public ListSerDer(GwtSerDer<T> elements) {
			this.elements = elements;
		}

		@Override
		public JSONValue serialize(List<T> value) {
			if (value == null) {
				return null;
			}
			JSONArray json = new JSONArray();
			for (int i = 0; i < value.size(); i++) {
				// Each element is written at the same index, so the array keeps the list's order
				// and length.
				json.set(i, elements.serialize(value.get(i)));
			}
			return json;
		}

		@Override
		public List<T> deserialize(JSONValue value) {
			JSONArray json = value == null ? null : value.isArray();
			if (json == null) {
				return null;
			}
			// A JSON null element becomes whatever the element codec gives for it, which is null
			// for the plain codecs.
			List<T> ret = new ArrayList<>(json.size());
			for (int i = 0; i < json.size(); i++) {
				ret.add(elements.deserialize(json.get(i)));
			}
			return ret;
		}
	}

	/** A map as a JSON object, whose keys are the keys serialized as strings, in order. */
	public static class MapSerDer<K, V> implements GwtSerDer<Map<K, V>> {
		private final GwtSerDer<K> keys;
		private final GwtSerDer<V> values;

		public MapSerDer(GwtSerDer<K> keys, GwtSerDer<V> values) {
			this.keys = keys;
			this.values = values;
		}

		@Override
		public JSONValue serialize(Map<K, V> value) {
			if (value == null) {
				return null;
			}
			JSONObject json = new JSONObject();
			for (Map.Entry<K, V> entry : value.entrySet()) {
				// The key codec must give a non-null JSON string for every key, because its output
				// is read through isString; with STRING as the key codec, key a becomes property
				// a.
				json.put(keys.serialize(entry.getKey()).isString().stringValue(), values.serialize(entry.getValue()));
			}
			return json;
		}

		@Override
		public Map<K, V> deserialize(JSONValue value) {
			JSONObject json = value == null ? null : value.isObject();
			if (json == null) {
				return null;
			}
			// LinkedHashMap keeps the order keySet yields. Each key is wrapped back into a
			// JSONString so that the same key codec can read it.
			Map<K, V> ret = new LinkedHashMap<>();
			for (String key : json.keySet()) {
				ret.put(keys.deserialize(new JSONString(key)), values.deserialize(json.get(key)));
			}
			return ret;
		}
	}

	/**
	 * Private, so that only the static members are used.
	 */
	private GwtSerDerUtils() {
	}

	/** The constant named by a JSON string. */
	public static <E extends Enum<E>> E deserializeEnum(Class<E> type, JSONValue value) {
		JSONString json = value == null ? null : value.isString();
		// Enum.valueOf throws IllegalArgumentException for a name that is not a constant of type;
		// a missing or non-string value gives null instead.
		return json == null ? null : Enum.valueOf(type, json.stringValue());
	}
}
