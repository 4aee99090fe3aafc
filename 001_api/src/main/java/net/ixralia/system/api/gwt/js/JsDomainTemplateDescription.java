package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;

/**
 * Java based JavaScriptObject factory for a description of
 * {@link net.ixralia.system.api.DomainTemplate}
 * 
 *
 */
public class JsDomainTemplateDescription extends JavaScriptObject {

	/**
	 * i18n keeps one entry per language. Nothing here enforces unique lang values, so a reader
	 * must decide which duplicate wins.
	 */
	protected JsDomainTemplateDescription() {
	}

	/**
	 * Java based native accessor for field i18n
	 */
	public final native JsArray<JsDomainTemplateDescriptionI18NDescription> getI18n()/*-{
																return this.i18n;
																}-*/;

	/**
	 * Java based native mutator for field i18n
	 */
	public final native void setI18n(JsArray<JsDomainTemplateDescriptionI18NDescription> i18n)/*-{
																this.i18n = i18n;
																}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsDomainTemplateDescription create()/*-{
																return new Object();
																}-*/;
}
