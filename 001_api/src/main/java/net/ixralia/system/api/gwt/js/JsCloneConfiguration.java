package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;

import net.ixralia.core.commons.gwt.JsMapStringString;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.CloneConfiguration}
 * 
 * 
 */
public class JsCloneConfiguration extends JavaScriptObject {

	/**
	 * Instances come only from create(), which returns an empty object with no field present. Set
	 * cloneWorkers explicitly, because the empty object carries no value for this int. mode holds
	 * a JsCloneConfigurationMode wrapper whose string is read with value(). uidToIpMapping,
	 * sysconfOverride and skippedContainerTypes are stored by reference, not copied, so later
	 * edits by the caller show through. No setter checks its input: a null map, an empty array or
	 * a zero or negative worker count is stored as given.
	 */
	protected JsCloneConfiguration() {
	}

	/**
	 * Java based native accessor for field sourceInstallationId
	 * {@link net.ixralia.system.api.CloneConfiguration#sourceInstallationId}
	 */
	public final native String getSourceInstallationId()/*-{
													return this.sourceInstallationId;
													}-*/;

	/**
	 * Java based native mutator for field sourceInstallationId
	 * {@link net.ixralia.system.api.CloneConfiguration#sourceInstallationId}
	 */
	public final native void setSourceInstallationId(String sourceInstallationId)/*-{
													this.sourceInstallationId = sourceInstallationId;
													}-*/;

	/**
	 * Java based native accessor for field uidToIpMapping
	 * {@link net.ixralia.system.api.CloneConfiguration#uidToIpMapping}
	 */
	public final native JsMapStringString getUidToIpMapping()/*-{
															return this.uidToIpMapping;
															}-*/;

	/**
	 * Java based native mutator for field uidToIpMapping
	 * {@link net.ixralia.system.api.CloneConfiguration#uidToIpMapping}
	 */
	public final native void setUidToIpMapping(JsMapStringString uidToIpMapping)/*-{
															this.uidToIpMapping = uidToIpMapping;
															}-*/;

	/**
	 * Java based native accessor for field sysconfOverride
	 * {@link net.ixralia.system.api.CloneConfiguration#sysconfOverride}
	 */
	public final native JsMapStringString getSysconfOverride()/*-{
															return this.sysconfOverride;
															}-*/;

	/**
	 * Java based native mutator for field sysconfOverride
	 * {@link net.ixralia.system.api.CloneConfiguration#sysconfOverride}
	 */
	public final native void setSysconfOverride(JsMapStringString sysconfOverride)/*-{
															this.sysconfOverride = sysconfOverride;
															}-*/;

	/**
	 * Java based native accessor for field mode
	 * {@link net.ixralia.system.api.CloneConfiguration#mode}
	 */
	public final native JsCloneConfigurationMode getMode()/*-{
															return this.mode;
															}-*/;

	/**
	 * Java based native mutator for field mode
	 * {@link net.ixralia.system.api.CloneConfiguration#mode}
	 */
	public final native void setMode(JsCloneConfigurationMode mode)/*-{
															this.mode = mode;
															}-*/;

	/**
	 * Java based native accessor for field cloneWorkers
	 * {@link net.ixralia.system.api.CloneConfiguration#cloneWorkers}
	 */
	public final native int getCloneWorkers()/*-{
															return this.cloneWorkers;
															}-*/;

	/**
	 * Java based native mutator for field cloneWorkers
	 * {@link net.ixralia.system.api.CloneConfiguration#cloneWorkers}
	 */
	public final native void setCloneWorkers(int cloneWorkers)/*-{
															this.cloneWorkers = cloneWorkers;
															}-*/;


	/**
	 * Java based native accessor for field skippedContainerTypes
	 * {@link net.ixralia.system.api.CloneConfiguration#skippedContainerTypes}
	 */
	public final native JsArrayString getSkippedContainerTypes()/*-{
															return this.skippedContainerTypes;
															}-*/;

	/**
	 * Java based native mutator for field skippedContainerTypes
	 * {@link net.ixralia.system.api.CloneConfiguration#skippedContainerTypes}
	 */
	public final native void setSkippedContainerTypes(JsArrayString skippedContainerTypes)/*-{
															this.skippedContainerTypes = skippedContainerTypes;
															}-*/;


	/**
	 * Java based native factory
	 */
	public static native JsCloneConfiguration create()/*-{
													return new Object();
													}-*/;

}
