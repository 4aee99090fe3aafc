package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * JavaScript native wrapper class of {@link net.ixralia.system.api.CustomLogo}
 * 
 * 
 */
public class JsCustomLogo extends JavaScriptObject {

	protected JsCustomLogo() {
	}

	public final native String getVersion()/*-{ return this.version; }-*/;

	public final native void setVersion(String version) /*-{ this.version = version; }-*/;

	/**
	 * The getter returns the stored array itself, and the setter keeps the caller's array without
	 * copying it.
	 */
	public final native byte[] getContent()/*-{ return this.content; }-*/;

	public final native void setContent(byte[] content) /*-{ this.content = content; }-*/;

	public static native JsCustomLogo create()/*-{
		return new Object();
	}-*/;
}
