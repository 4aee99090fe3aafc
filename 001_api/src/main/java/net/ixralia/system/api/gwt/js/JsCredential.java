package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.Credential}
 * 
 * 
 */
public class JsCredential extends JavaScriptObject {

	/**
	 * Instances come only from create(), which leaves every field absent. created is a boxed Long,
	 * held in the object as a JS number, so its getter can return null; callers that unbox it must
	 * check for null first. secret and credential are stored as plain properties of the object like
	 * every other field. Setters assign directly with no checks, so null or empty strings pass
	 * through unchanged.
	 */
	protected JsCredential() {
	}

	/**
	 * Java based native accessor for field id
	 * {@link net.ixralia.system.api.Credential#id}
	 */
	public final native String getId()/*-{
											return this.id;
											}-*/;

	/**
	 * Java based native mutator for field id
	 * {@link net.ixralia.system.api.Credential#id}
	 */
	public final native void setId(String id)/*-{
											this.id = id;
											}-*/;

	/**
	 * Java based native accessor for field type
	 * {@link net.ixralia.system.api.Credential#type}
	 */
	public final native String getType()/*-{
											return this.type;
											}-*/;

	/**
	 * Java based native mutator for field type
	 * {@link net.ixralia.system.api.Credential#type}
	 */
	public final native void setType(String type)/*-{
											this.type = type;
											}-*/;

	/**
	 * Java based native accessor for field label
	 * {@link net.ixralia.system.api.Credential#label}
	 */
	public final native String getLabel()/*-{
											return this.label;
											}-*/;

	/**
	 * Java based native mutator for field label
	 * {@link net.ixralia.system.api.Credential#label}
	 */
	public final native void setLabel(String label)/*-{
											this.label = label;
											}-*/;

	/**
	 * Java based native accessor for field created
	 * {@link net.ixralia.system.api.Credential#created}
	 */
	public final native Long getCreated()/*-{
											return this.created == null ? null : @java.lang.Long::valueOf(Ljava/lang/String;)(String(this.created));
											}-*/;

	/**
	 * Java based native mutator for field created
	 * {@link net.ixralia.system.api.Credential#created}
	 */
	public final native void setCreated(Long created)/*-{
											this.created = created == null ? null : created.@java.lang.Long::doubleValue()();
											}-*/;

	/**
	 * Java based native accessor for field secret
	 * {@link net.ixralia.system.api.Credential#secret}
	 */
	public final native String getSecret()/*-{
											return this.secret;
											}-*/;

	/**
	 * Java based native mutator for field secret
	 * {@link net.ixralia.system.api.Credential#secret}
	 */
	public final native void setSecret(String secret)/*-{
											this.secret = secret;
											}-*/;

	/**
	 * Java based native accessor for field credential
	 * {@link net.ixralia.system.api.Credential#credential}
	 */
	public final native String getCredential()/*-{
											return this.credential;
											}-*/;

	/**
	 * Java based native mutator for field credential
	 * {@link net.ixralia.system.api.Credential#credential}
	 */
	public final native void setCredential(String credential)/*-{
											this.credential = credential;
											}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsCredential create()/*-{
											return new Object();
											}-*/;

}
