package net.ixralia.core.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.api.ListResult;
import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;

/**
 * Maps ListResult to a JSON object with the keys "values", a list of elements that the given
 * codec handles, and "total". An absent total reads as 0.
 */
public class ListResultGwtSerDer<T> implements GwtSerDer<ListResult<T>> {

	private final GwtSerDer<T> elements;

	public ListResultGwtSerDer(GwtSerDer<T> elements) {
		this.elements = elements;
	}

	@Override
	public ListResult<T> deserialize(JSONValue jsonV) {
		JSONObject json = jsonV == null ? null : jsonV.isObject();
		if (json == null) {
			return null;
		}
		ListResult<T> value = new ListResult<>();
		value.values = new GwtSerDerUtils.ListSerDer<T>(elements).deserialize(json.get("values"));
		Long total = GwtSerDerUtils.LONG.deserialize(json.get("total"));
		value.total = total == null ? 0 : total;
		return value;
	}

	@Override
	public JSONValue serialize(ListResult<T> value) {
		if (value == null) {
			return null;
		}
		JSONObject json = new JSONObject();
		json.put("values", new GwtSerDerUtils.ListSerDer<T>(elements).serialize(value.values));
		json.put("total", GwtSerDerUtils.LONG.serialize(value.total));
		return json;
	}
}
