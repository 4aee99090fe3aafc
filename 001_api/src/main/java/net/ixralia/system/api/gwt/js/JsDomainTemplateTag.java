package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for a tag of
 * {@link net.ixralia.system.api.DomainTemplate}
 * 
 *
 */
public class JsDomainTemplateTag extends JavaScriptObject {

	/**
	 * value is the tag's string, and description uses the same localized overlay as kinds do.
	 * multival, mandatory and autoAssign are primitive booleans. create() leaves them absent, so
	 * set each one explicitly before the object is read or sent. No combination of the flags is
	 * checked here.
	 */
	protected JsDomainTemplateTag() {
	}

	/**
	 * Java based native accessor for field value
	 */
	public final native String getValue()/*-{
												return this.value;
												}-*/;

	/**
	 * Java based native mutator for field value
	 */
	public final native void setValue(String value)/*-{
												this.value = value;
												}-*/;

	/**
	 * Java based native accessor for field description
	 */
	public final native JsDomainTemplateDescription getDescription()/*-{
												return this.description;
												}-*/;

	/**
	 * Java based native mutator for field description
	 */
	public final native void setDescription(JsDomainTemplateDescription description)/*-{
												this.description = description;
												}-*/;

	/**
	 * Java based native accessor for field multival
	 */
	public final native boolean getMultival()/*-{
												return this.multival;
												}-*/;

	/**
	 * Java based native mutator for field multival
	 */
	public final native void setMultival(boolean multival)/*-{
												this.multival = multival;
												}-*/;

	/**
	 * Java based native accessor for field mandatory
	 */
	public final native boolean getMandatory()/*-{
												return this.mandatory;
												}-*/;

	/**
	 * Java based native mutator for field mandatory
	 */
	public final native void setMandatory(boolean mandatory)/*-{
												this.mandatory = mandatory;
												}-*/;

	/**
	 * Java based native accessor for field autoAssign
	 */
	public final native boolean getAutoAssign()/*-{
												return this.autoAssign;
												}-*/;

	/**
	 * Java based native mutator for field autoAssign
	 */
	public final native void setAutoAssign(boolean autoAssign)/*-{
												this.autoAssign = autoAssign;
												}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsDomainTemplateTag create()/*-{
																	return new Object();
																	}-*/;
}
