package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;
import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.core.client.JsDate;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.SubscriptionInformations}
 * 
 * 
 */
public class JsSubscriptionInformations extends JavaScriptObject {

	protected JsSubscriptionInformations() {
	}

	/**
	 * Java based native accessor for field version
	 * {@link net.ixralia.system.api.SubscriptionInformations#version}
	 */
	public final native String getVersion()/*-{
		return this.version;
	}-*/;

	/**
	 * Java based native mutator for field version
	 * {@link net.ixralia.system.api.SubscriptionInformations#version}
	 */
	public final native void setVersion(String version)/*-{
		this.version = version;
	}-*/;

	/**
	 * Java based native accessor for field installationVersion
	 * {@link net.ixralia.system.api.SubscriptionInformations#installationVersion}
	 */
	public final native String getInstallationVersion()/*-{
		return this.installationVersion;
	}-*/;

	/**
	 * Java based native mutator for field installationVersion
	 * {@link net.ixralia.system.api.SubscriptionInformations#installationVersion}
	 */
	public final native void setInstallationVersion(String installationVersion)/*-{
		this.installationVersion = installationVersion;
	}-*/;

	/**
	 * Java based native accessor for field customer
	 * {@link net.ixralia.system.api.SubscriptionInformations#customer}
	 */
	public final native String getCustomer()/*-{
		return this.customer;
	}-*/;

	/**
	 * Java based native mutator for field customer
	 * {@link net.ixralia.system.api.SubscriptionInformations#customer}
	 */
	public final native void setCustomer(String customer)/*-{
		this.customer = customer;
	}-*/;

	/**
	 * Java based native accessor for field customerCode
	 * {@link net.ixralia.system.api.SubscriptionInformations#customerCode}
	 */
	public final native String getCustomerCode()/*-{
		return this.customerCode;
	}-*/;

	/**
	 * Java based native mutator for field customerCode
	 * {@link net.ixralia.system.api.SubscriptionInformations#customerCode}
	 */
	public final native void setCustomerCode(String customerCode)/*-{
		this.customerCode = customerCode;
	}-*/;

	/**
	 * Java based native accessor for field dealer
	 * {@link net.ixralia.system.api.SubscriptionInformations#dealer}
	 */
	public final native String getDealer()/*-{
		return this.dealer;
	}-*/;

	/**
	 * Java based native mutator for field dealer
	 * {@link net.ixralia.system.api.SubscriptionInformations#dealer}
	 */
	public final native void setDealer(String dealer)/*-{
		this.dealer = dealer;
	}-*/;

	/**
	 * Java based native accessor for field distributor
	 * {@link net.ixralia.system.api.SubscriptionInformations#distributor}
	 */
	public final native String getDistributor()/*-{
		return this.distributor;
	}-*/;

	/**
	 * Java based native mutator for field distributor
	 * {@link net.ixralia.system.api.SubscriptionInformations#distributor}
	 */
	public final native void setDistributor(String distributor)/*-{
		this.distributor = distributor;
	}-*/;

	/**
	 * Java based native accessor for field kind
	 * {@link net.ixralia.system.api.SubscriptionInformations#kind}
	 */
	public final native JsSubscriptionInformationsKind getKind()/*-{
		return this.kind;
	}-*/;

	/**
	 * Java based native mutator for field kind
	 * {@link net.ixralia.system.api.SubscriptionInformations#kind}
	 */
	public final native void setKind(JsSubscriptionInformationsKind kind)/*-{
		this.kind = kind;
	}-*/;

	/**
	 * Java based native accessor for field starts
	 * {@link net.ixralia.system.api.SubscriptionInformations#starts}
	 */
	public final native JsDate getStarts()/*-{
		return this.starts;
	}-*/;

	/**
	 * Java based native mutator for field starts
	 * {@link net.ixralia.system.api.SubscriptionInformations#starts}
	 */
	public final native void setStarts(JsDate starts)/*-{
		this.starts = starts;
	}-*/;

	/**
	 * Java based native accessor for field ends
	 * {@link net.ixralia.system.api.SubscriptionInformations#ends}
	 */
	public final native JsDate getEnds()/*-{
		return this.ends;
	}-*/;

	/**
	 * Java based native mutator for field ends
	 * {@link net.ixralia.system.api.SubscriptionInformations#ends}
	 */
	public final native void setEnds(JsDate ends)/*-{
		this.ends = ends;
	}-*/;

	/**
	 * Java based native accessor for field valid
	 * {@link net.ixralia.system.api.SubscriptionInformations#valid}
	 */
	public final native boolean getValid()/*-{
		return this.valid;
	}-*/;

	/**
	 * Java based native mutator for field valid
	 * {@link net.ixralia.system.api.SubscriptionInformations#valid}
	 */
	public final native void setValid(boolean valid)/*-{
		this.valid = valid;
	}-*/;

	/**
	 * Java based native accessor for field pubKeyFingerprint
	 * {@link net.ixralia.system.api.SubscriptionInformations#pubKeyFingerprint}
	 */
	public final native String getPubKeyFingerprint()/*-{
		return this.pubKeyFingerprint;
	}-*/;

	/**
	 * Java based native mutator for field pubKeyFingerprint
	 * {@link net.ixralia.system.api.SubscriptionInformations#pubKeyFingerprint}
	 */
	public final native void setPubKeyFingerprint(String pubKeyFingerprint)/*-{
		this.pubKeyFingerprint = pubKeyFingerprint;
	}-*/;

	/**
	 * Java based native accessor for field validProvider
	 * {@link net.ixralia.system.api.SubscriptionInformations#validProvider}
	 */
	public final native boolean getValidProvider()/*-{
		return this.validProvider;
	}-*/;

	/**
	 * Java based native mutator for field validProvider
	 * {@link net.ixralia.system.api.SubscriptionInformations#validProvider}
	 */
	public final native void setValidProvider(boolean validProvider)/*-{
		this.validProvider = validProvider;
	}-*/;

	/**
	 * Java based native accessor for field fromTechVersion
	 * {@link net.ixralia.system.api.SubscriptionInformations#fromTechVersion}
	 */
	public final native String getFromTechVersion()/*-{
		return this.fromTechVersion;
	}-*/;

	/**
	 * Java based native mutator for field fromTechVersion
	 * {@link net.ixralia.system.api.SubscriptionInformations#fromTechVersion}
	 */
	public final native void setFromTechVersion(String fromTechVersion)/*-{
		this.fromTechVersion = fromTechVersion;
	}-*/;

	/**
	 * Java based native accessor for field indicator
	 * {@link net.ixralia.system.api.SubscriptionInformations#indicator}
	 */
	public final native JsArray<JsSubscriptionInformationsInstallationIndicator> getIndicator()/*-{
		return this.indicator;
	}-*/;

	/**
	 * Java based native mutator for field indicator
	 * {@link net.ixralia.system.api.SubscriptionInformations#indicator}
	 */
	public final native void setIndicator(JsArray<JsSubscriptionInformationsInstallationIndicator> indicator)/*-{
		this.indicator = indicator;
	}-*/;

	/**
	 * Java based native accessor for field contacts
	 * {@link net.ixralia.system.api.SubscriptionInformations#contacts}
	 */
	public final native JsArrayString getContacts()/*-{
		return this.contacts;
	}-*/;

	/**
	 * Java based native mutator for field contacts
	 * {@link net.ixralia.system.api.SubscriptionInformations#contacts}
	 */
	public final native void setContacts(JsArrayString contacts)/*-{
		this.contacts = contacts;
	}-*/;

	/**
	 * Java based native accessor for field messages
	 * {@link net.ixralia.system.api.SubscriptionInformations#messages}
	 */
	public final native JsArray<JsSubscriptionInformationsMessage> getMessages()/*-{
		return this.messages;
	}-*/;

	/**
	 * Java based native mutator for field messages
	 * {@link net.ixralia.system.api.SubscriptionInformations#messages}
	 */
	public final native void setMessages(JsArray<JsSubscriptionInformationsMessage> messages)/*-{
		this.messages = messages;
	}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsSubscriptionInformations create()/*-{
		return new Object();
	}-*/;

}
