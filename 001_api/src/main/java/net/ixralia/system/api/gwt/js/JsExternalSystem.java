package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.core.commons.gwt.JsMapStringString;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.ExternalSystem}
 * 
 * 
 */
public class JsExternalSystem extends JavaScriptObject {

	/**
	 * Instances come only from create(). authKind holds a JsExternalSystemAuthKind wrapper, so
	 * read its text with value() and compare kinds by that string, not by object identity.
	 * properties is a string-to-string map that is stored by reference, not copied. Setters do no
	 * validation, so a null or empty identifier is accepted as given.
	 */
	protected JsExternalSystem() {
	}

	/**
	 * Java based native accessor for field identifier
	 * {@link net.ixralia.system.api.ExternalSystem#identifier}
	 */
	public final native String getIdentifier()/*-{
												return this.identifier;
												}-*/;

	/**
	 * Java based native mutator for field identifier
	 * {@link net.ixralia.system.api.ExternalSystem#identifier}
	 */
	public final native void setIdentifier(String identifier)/*-{
												this.identifier = identifier;
												}-*/;

	/**
	 * Java based native accessor for field description
	 * {@link net.ixralia.system.api.ExternalSystem#description}
	 */
	public final native String getDescription()/*-{
												return this.description;
												}-*/;

	/**
	 * Java based native mutator for field description
	 * {@link net.ixralia.system.api.ExternalSystem#description}
	 */
	public final native void setDescription(String description)/*-{
												this.description = description;
												}-*/;

	/**
	 * Java based native accessor for field authKind
	 * {@link net.ixralia.system.api.ExternalSystem#authKind}
	 */
	public final native JsExternalSystemAuthKind getAuthKind()/*-{
												return this.authKind;
												}-*/;

	/**
	 * Java based native mutator for field authKind
	 * {@link net.ixralia.system.api.ExternalSystem#authKind}
	 */
	public final native void setAuthKind(JsExternalSystemAuthKind authKind)/*-{
												this.authKind = authKind;
												}-*/;

	/**
	 * Java based native accessor for field properties
	 * {@link net.ixralia.system.api.ExternalSystem#properties}
	 */
	public final native JsMapStringString getProperties()/*-{
												return this.properties;
												}-*/;

	/**
	 * Java based native mutator for field properties
	 * {@link net.ixralia.system.api.ExternalSystem#properties}
	 */
	public final native void setProperties(JsMapStringString properties)/*-{
												this.properties = properties;
												}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsExternalSystem create()/*-{
													return new Object();
													}-*/;
}
