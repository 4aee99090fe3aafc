package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;

/**
 * Java based JavaScriptObject factory for a kind of
 * {@link net.ixralia.system.api.DomainTemplate}
 * 
 *
 */
public class JsDomainTemplateKind extends JavaScriptObject {

	/**
	 * A kind pairs an id with a description and a list of tags. It reuses the same description
	 * overlay as each tag. Setters store the given objects and arrays by reference, so later
	 * changes by the caller show through here.
	 */
	protected JsDomainTemplateKind() {
	}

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
	 * Java based native accessor for field tags
	 */
	public final native JsArray<JsDomainTemplateTag> getTags()/*-{
															return this.tags;
															}-*/;

	/**
	 * Java based native mutator for field tags
	 */
	public final native void setTags(JsArray<JsDomainTemplateTag> tags)/*-{
															this.tags = tags;
															}-*/;

	/**
	 * Java based native accessor for field id
	 */
	public final native String getId()/*-{
										return this.id;
										}-*/;

	/**
	 * Java based native mutator for field id
	 */
	public final native void setId(String id)/*-{
										this.id = id;
										}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsDomainTemplateKind create()/*-{
													return new Object();
													}-*/;

}
