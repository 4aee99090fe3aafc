/*
 * Converts an InstallationVersion to and from a GWT JSON object with the string keys
 * databaseVersion, softwareVersion and versionName and the boolean key needsUpgrade. deserialize
 * and serialize return null for null input, and deserialize also returns null for a value that is
 * not a JSON object. Otherwise they create the target and call the two-argument To methods. The
 * overloads taking a set copy only the keys not named in it, and propertiesToIgnore supplies an
 * empty set that makes them copy all four.
 */
package net.ixralia.system.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.system.api.InstallationVersion;

public class InstallationVersionGwtSerDer implements GwtSerDer<InstallationVersion> {

	@Override
	public InstallationVersion deserialize(JSONValue jsonV) {
		if (jsonV == null) {
			return null;
		}

		JSONObject json = jsonV.isObject();
		if (json == null) {
			return null;
		}

		InstallationVersion value = new InstallationVersion();
		deserializeTo(value, json);
		return value;
	}

	/**
	 * Reads the four keys independently. A missing needsUpgrade key gives the boolean deserializer
	 * a null, and its result is stored as it is.
	 */
	public void deserializeTo(InstallationVersion value, JSONObject json) {
		JSONValue _databaseVersion = json.get("databaseVersion");
		value.databaseVersion = GwtSerDerUtils.STRING.deserialize(_databaseVersion);

		JSONValue _softwareVersion = json.get("softwareVersion");
		value.softwareVersion = GwtSerDerUtils.STRING.deserialize(_softwareVersion);

		JSONValue _versionName = json.get("versionName");
		value.versionName = GwtSerDerUtils.STRING.deserialize(_versionName);

		JSONValue _needsUpgrade = json.get("needsUpgrade");
		value.needsUpgrade = GwtSerDerUtils.BOOLEAN.deserialize(_needsUpgrade);

	}

	/**
	 * With {"needsUpgrade"}, the three strings are refreshed from json while value.needsUpgrade
	 * keeps what it held before the call. A null set throws NullPointerException at the first
	 * contains.
	 */
	public void deserializeTo(InstallationVersion value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("databaseVersion")) {
			JSONValue _databaseVersion = json.get("databaseVersion");
			value.databaseVersion = GwtSerDerUtils.STRING.deserialize(_databaseVersion);
		}

		if (!propertiesToIgnore.contains("softwareVersion")) {
			JSONValue _softwareVersion = json.get("softwareVersion");
			value.softwareVersion = GwtSerDerUtils.STRING.deserialize(_softwareVersion);
		}

		if (!propertiesToIgnore.contains("versionName")) {
			JSONValue _versionName = json.get("versionName");
			value.versionName = GwtSerDerUtils.STRING.deserialize(_versionName);
		}

		if (!propertiesToIgnore.contains("needsUpgrade")) {
			JSONValue _needsUpgrade = json.get("needsUpgrade");
			value.needsUpgrade = GwtSerDerUtils.BOOLEAN.deserialize(_needsUpgrade);
		}

	}

	@Override
	public JSONValue serialize(InstallationVersion value) {
		if (value == null) {
			return null;
		}

		JSONObject json = new JSONObject();
		serializeTo(value, json);

		return json;
	}

	/**
	 * Writes all four keys every time, even when a field is null, leaving null handling to the
	 * string and boolean serializers.
	 */
	public void serializeTo(InstallationVersion value, JSONObject json) {

		json.put("databaseVersion", GwtSerDerUtils.STRING.serialize(value.databaseVersion));
		json.put("softwareVersion", GwtSerDerUtils.STRING.serialize(value.softwareVersion));
		json.put("versionName", GwtSerDerUtils.STRING.serialize(value.versionName));
		json.put("needsUpgrade", GwtSerDerUtils.BOOLEAN.serialize(value.needsUpgrade));
	}

	public void serializeTo(InstallationVersion value, JSONObject json, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("databaseVersion")) {
			json.put("databaseVersion", GwtSerDerUtils.STRING.serialize(value.databaseVersion));
		}

		if (!propertiesToIgnore.contains("softwareVersion")) {
			json.put("softwareVersion", GwtSerDerUtils.STRING.serialize(value.softwareVersion));
		}

		if (!propertiesToIgnore.contains("versionName")) {
			json.put("versionName", GwtSerDerUtils.STRING.serialize(value.versionName));
		}

		if (!propertiesToIgnore.contains("needsUpgrade")) {
			json.put("needsUpgrade", GwtSerDerUtils.BOOLEAN.serialize(value.needsUpgrade));
		}

	}

	/**
	 * Returns a fresh HashSet on each call, so adding names to one result does not change what the
	 * next call returns.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}

}
