package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.DomainTemplate}
 * 
 *
 */
public class JsDomainTemplate extends JavaScriptObject {

	/**
	 * kinds holds JsDomainTemplateKind overlays. create() leaves it unset, so there is no array to
	 * read until setKinds() runs.
	 */
	protected JsDomainTemplate() {
	}

	/**
	 * Java based native accessor for field kinds
	 * {@link net.ixralia.system.api.DomainTemplate#kinds}
	 */
	public final native JsArray<JsDomainTemplateKind> getKinds()/*-{
																return this.kinds;
																}-*/;

	/**
	 * Java based native mutator for field kinds
	 * {@link net.ixralia.system.api.DomainTemplate#kinds}
	 */
	public final native void setKinds(JsArray<JsDomainTemplateKind> kinds)/*-{
																this.kinds = kinds;
																}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsDomainTemplate create()/*-{
													return new Object();
													}-*/;

}
