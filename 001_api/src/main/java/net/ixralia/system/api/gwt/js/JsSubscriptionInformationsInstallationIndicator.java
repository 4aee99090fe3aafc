package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsDate;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator}
 * 
 * 
 */
public class JsSubscriptionInformationsInstallationIndicator extends JavaScriptObject {

	/**
	 * Instances come only from create(). kind holds a wrapper object whose text is read with
	 * value(). maxValue and currentValue are boxed Integers, held in the object as JS numbers, so
	 * either can be null; unboxing a missing value throws. Nothing here enforces currentValue not
	 * exceeding maxValue or rejects negative numbers. expiration is a JsDate kept by reference.
	 */
	protected JsSubscriptionInformationsInstallationIndicator() {
	}

	/**
	 * Java based native accessor for field kind
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#kind}
	 */
	public final native JsSubscriptionInformationsInstallationIndicatorKind getKind()/*-{
		return this.kind;
	}-*/;

	/**
	 * Java based native mutator for field kind
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#kind}
	 */
	public final native void setKind(JsSubscriptionInformationsInstallationIndicatorKind kind)/*-{
		this.kind = kind;
	}-*/;

	/**
	 * Java based native accessor for field maxValue
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#maxValue}
	 */
	public final native Integer getMaxValue()/*-{
		return this.maxValue == null ? null : @java.lang.Integer::valueOf(I)(this.maxValue);
	}-*/;

	/**
	 * Java based native mutator for field maxValue
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#maxValue}
	 */
	public final native void setMaxValue(Integer maxValue)/*-{
		this.maxValue = maxValue == null ? null : maxValue.@java.lang.Integer::intValue()();
	}-*/;

	/**
	 * Java based native accessor for field currentValue
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#currentValue}
	 */
	public final native Integer getCurrentValue()/*-{
		return this.currentValue == null ? null : @java.lang.Integer::valueOf(I)(this.currentValue);
	}-*/;

	/**
	 * Java based native mutator for field currentValue
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#currentValue}
	 */
	public final native void setCurrentValue(Integer currentValue)/*-{
		this.currentValue = currentValue == null ? null : currentValue.@java.lang.Integer::intValue()();
	}-*/;

	/**
	 * Java based native accessor for field expiration
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#expiration}
	 */
	public final native JsDate getExpiration()/*-{
		return this.expiration;
	}-*/;

	/**
	 * Java based native mutator for field expiration
	 * {@link net.ixralia.system.api.SubscriptionInformations.InstallationIndicator#expiration}
	 */
	public final native void setExpiration(JsDate expiration)/*-{
		this.expiration = expiration;
	}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsSubscriptionInformationsInstallationIndicator create()/*-{
		return new Object();
	}-*/;

}
