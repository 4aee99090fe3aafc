package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.system.api.CertData;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.CertData.CertificateDomainEngine}
 * 
 * 
 */
public class JsCertDataCertificateDomainEngine extends JavaScriptObject {

	/**
	 * Instances come only from the JSNI factories below.
	 */
	protected JsCertDataCertificateDomainEngine() {
	}

	public final native String value() /*-{
											return this.value;
											}-*/;

	/**
	 * Each call builds a new object, so two engines must be compared with value(), not ==.
	 */
	public final static native JsCertDataCertificateDomainEngine FILE() /*-{
											var e = {};
											e.value = "FILE";
											return e;
											}-*/;

	public final static native JsCertDataCertificateDomainEngine LETS_ENCRYPT() /*-{
											var e = {};
											e.value = "LETS_ENCRYPT";
											return e;
											}-*/;

	public final static native JsCertDataCertificateDomainEngine DISABLED() /*-{
											var e = {};
											e.value = "DISABLED";
											return e;
											}-*/;

	/**
	 * A null engine gives null, and so does any constant the switch does not list.
	 */
	public final static JsCertDataCertificateDomainEngine create(CertData.CertificateDomainEngine engine) {
		if (engine == null)
			return null;
		switch (engine) {
		case FILE:
			return FILE();
		case LETS_ENCRYPT:
			return LETS_ENCRYPT();
		case DISABLED:
			return DISABLED();
		default:
			return null;
		}
	}

}
