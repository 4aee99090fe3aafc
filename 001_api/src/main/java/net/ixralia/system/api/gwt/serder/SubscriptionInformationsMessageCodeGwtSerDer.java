/*
 * Converts a SubscriptionInformations.Message.Code enum constant to and from a bare JSON string
 * holding the constant's name. SubscriptionInformationsMessageGwtSerDer uses it for the "code"
 * key. A null value maps to null in both directions.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.SubscriptionInformations;

public class SubscriptionInformationsMessageCodeGwtSerDer implements GwtSerDer<SubscriptionInformations.Message.Code> {

	public SubscriptionInformationsMessageCodeGwtSerDer() {
	}

	@Override
	public SubscriptionInformations.Message.Code deserialize(JSONValue __gwt_value) {
		if (__gwt_value == null) {
			return null;
		}
		// Only non-null values reach the shared enum helper, so a "code" key missing from a
		// message object comes back as a null field.
		return GwtSerDerUtils.deserializeEnum(SubscriptionInformations.Message.Code.class, __gwt_value);
	}

	@Override
	public JSONValue serialize(SubscriptionInformations.Message.Code __java_value) {
		if (__java_value == null) {
			return null;
		}
		// The wire form is name(), so renaming a constant changes what gets written.
		return new JSONString(__java_value.name());
	}

	public void deserializeTo(SubscriptionInformations.Message.Code __java_object, JSONObject __json_object) {
	}

	public void serializeTo(SubscriptionInformations.Message.Code __java_object, JSONObject __json_object) {
	}
}
