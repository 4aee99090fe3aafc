package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject wrapper of the kind of a subscription, whose text is read with
 * value().
 */
public class JsSubscriptionInformationsKind extends JavaScriptObject {

	protected JsSubscriptionInformationsKind() {
	}

	public final native String value()/*-{
		return this.value;
	}-*/;
}
