package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.InstallationVersion}
 * 
 * 
 */
public class JsInstallationVersion extends JavaScriptObject {

	/**
	 * Instances come only from create(), which returns an empty object. databaseVersion,
	 * softwareVersion and versionName are plain strings; nothing here parses or compares them.
	 * needsUpgrade is a primitive boolean that the empty object does not carry, so set it
	 * explicitly before reading it. Setters store values unchanged, including null.
	 */
	protected JsInstallationVersion() {
	}

	/**
	 * Java based native accessor for field databaseVersion
	 * {@link net.ixralia.system.api.InstallationVersion#databaseVersion}
	 */
	public final native String getDatabaseVersion()/*-{
													return this.databaseVersion;
													}-*/;

	/**
	 * Java based native mutator for field databaseVersion
	 * {@link net.ixralia.system.api.InstallationVersion#databaseVersion}
	 */
	public final native void setDatabaseVersion(String databaseVersion)/*-{
													this.databaseVersion = databaseVersion;
													}-*/;

	/**
	 * Java based native accessor for field softwareVersion
	 * {@link net.ixralia.system.api.InstallationVersion#softwareVersion}
	 */
	public final native String getSoftwareVersion()/*-{
													return this.softwareVersion;
													}-*/;

	/**
	 * Java based native mutator for field softwareVersion
	 * {@link net.ixralia.system.api.InstallationVersion#softwareVersion}
	 */
	public final native void setSoftwareVersion(String softwareVersion)/*-{
													this.softwareVersion = softwareVersion;
													}-*/;


	/**
	 * Java based native accessor for field versionName
	 * {@link net.ixralia.system.api.InstallationVersion#versionName}
	 */
	public final native String getVersionName()/*-{
				return this.versionName;
				}-*/;

	/**
	 * Java based native mutator for field versionName
	 * {@link net.ixralia.system.api.InstallationVersion#versionName}
	 */
	public final native void setVersionName(String versionName)/*-{
				this.versionName = versionName;
				}-*/;


	/**
	 * Java based native accessor for field needsUpgrade
	 * {@link net.ixralia.system.api.InstallationVersion#needsUpgrade}
	 */
	public final native boolean getNeedsUpgrade()/*-{
													return this.needsUpgrade;
													}-*/;

	/**
	 * Java based native mutator for field needsUpgrade
	 * {@link net.ixralia.system.api.InstallationVersion#needsUpgrade}
	 */
	public final native void setNeedsUpgrade(boolean needsUpgrade)/*-{
													this.needsUpgrade = needsUpgrade;
													}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsInstallationVersion create()/*-{
													return new Object();
													}-*/;

}
