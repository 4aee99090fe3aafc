package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.SubscriptionInformations.Message}
 * 
 * kind and code hold the constants' names, as the JSON form does.
 */
public class JsSubscriptionInformationsMessage extends JavaScriptObject {

	protected JsSubscriptionInformationsMessage() {
	}

	public final native String getKind()/*-{
		return this.kind;
	}-*/;

	public final native String getCode()/*-{
		return this.code;
	}-*/;

	public final native String getMessage()/*-{
		return this.message;
	}-*/;

	public static native JsSubscriptionInformationsMessage create()/*-{
		return new Object();
	}-*/;
}
