package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.PublicInfos}
 * 
 * 
 */
public class JsPublicInfos extends JavaScriptObject {

	/**
	 * Instances come only from create(), which leaves defaultDomain, softwareVersion and
	 * releaseName absent. The three fields are independent strings; nothing here keeps them
	 * consistent or checks them for null or emptiness.
	 */
	protected JsPublicInfos() {
	}

	/**
	 * Java based native accessor for field defaultDomain
	 * {@link net.ixralia.system.api.PublicInfos#defaultDomain}
	 */
	public final native String getDefaultDomain()/*-{
													return this.defaultDomain;
													}-*/;

	/**
	 * Java based native mutator for field defaultDomain
	 * {@link net.ixralia.system.api.PublicInfos#defaultDomain}
	 */
	public final native void setDefaultDomain(String defaultDomain)/*-{
													this.defaultDomain = defaultDomain;
													}-*/;

	/**
	 * Java based native accessor for field softwareVersion
	 * {@link net.ixralia.system.api.PublicInfos#softwareVersion}
	 */
	public final native String getSoftwareVersion()/*-{
															return this.softwareVersion;
															}-*/;

	/**
	 * Java based native mutator for field softwareVersion
	 * {@link net.ixralia.system.api.PublicInfos#softwareVersion}
	 */
	public final native void setSoftwareVersion(String softwareVersion)/*-{
															this.softwareVersion = softwareVersion;
															}-*/;

	/**
	 * Java based native accessor for field releaseName
	 * {@link net.ixralia.system.api.PublicInfos#releaseName}
	 */
	public final native String getReleaseName()/*-{
															return this.releaseName;
															}-*/;

	/**
	 * Java based native mutator for field releaseName
	 * {@link net.ixralia.system.api.PublicInfos#releaseName}
	 */
	public final native void setReleaseName(String releaseName)/*-{
															this.releaseName = releaseName;
															}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsPublicInfos create()/*-{
													return new Object();
													}-*/;

}
