package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONValue;

/**
 * Turns a value into JSON and back.
 */
public interface GwtSerDer<T> {

	JSONValue serialize(T value);

	T deserialize(JSONValue value);
}
