package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.system.api.SubscriptionInformations;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator.Kind}
 * 
 * 
 */
public class JsSubscriptionInformationsInstallationIndicatorKind extends JavaScriptObject {

	/**
	 * Instances come only from the JSNI factories here. Their strings use the same mixed case as
	 * the Java constants.
	 */
	protected JsSubscriptionInformationsInstallationIndicatorKind() {
	}

	/**
	 * Java based native accessor for field value
	 */
	public final native String value()/*-{
		return this.value;
	}-*/;

	/**
	 * Java based native factory
	 */
	public final static native JsSubscriptionInformationsInstallationIndicatorKind FullUser()/*-{
		var e = {};
		e.value = "FullUser";
		return e;
	}-*/;

	/**
	 * Each factory returns a new object, so compare kinds with value(), not ==.
	 */
	public final static native JsSubscriptionInformationsInstallationIndicatorKind SimpleUser()/*-{
		var e = {};
		e.value = "SimpleUser";
		return e;
	}-*/;

	public final static native JsSubscriptionInformationsInstallationIndicatorKind FullVisioAccount()/*-{
		var e = {};
		e.value = "FullVisioAccount";
		return e;
	}-*/;

	/**
	 * A null kind gives null, and so does any constant the switch does not list.
	 */
	public final static JsSubscriptionInformationsInstallationIndicatorKind create(
			SubscriptionInformations.InstallationIndicator.Kind kind) {
		if (kind == null)
			return null;
		switch (kind) {
		case FullUser:
			return FullUser();
		case SimpleUser:
			return SimpleUser();
		case FullVisioAccount:
			return FullVisioAccount();
		default:
			return null;
		}
	}
}
