package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for a localized description of
 * {@link net.ixralia.system.api.DomainTemplate}
 * 
 *
 */
public class JsDomainTemplateDescriptionI18NDescription extends JavaScriptObject {

	/**
	 * One localized entry: lang selects the language, and text and helpText are the strings shown
	 * for it. All three are plain strings, stored as given, with no check for null or empty
	 * values. create() leaves them absent.
	 */
	protected JsDomainTemplateDescriptionI18NDescription() {
	}

	/**
	 * Java based native accessor for field lang
	 */
	public final native String getLang()/*-{
										return this.lang;
										}-*/;

	/**
	 * Java based native mutator for field lang
	 */
	public final native void setLang(String lang)/*-{
										this.lang = lang;
										}-*/;

	/**
	 * Java based native accessor for field text
	 */
	public final native String getText()/*-{
										return this.text;
										}-*/;

	/**
	 * Java based native mutator for field text
	 */
	public final native void setText(String text)/*-{
										this.text = text;
										}-*/;

	/**
	 * Java based native accessor for field helpText
	 */
	public final native String getHelpText()/*-{
										return this.helpText;
										}-*/;

	/**
	 * Java based native mutator for field helpText
	 */
	public final native void setHelpText(String helpText)/*-{
										this.helpText = helpText;
										}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsDomainTemplateDescriptionI18NDescription create()/*-{
																	return new Object();
																	}-*/;
}
