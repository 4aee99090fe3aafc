package net.ixralia.system.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Java based JavaScriptObject factory for
 * {@link net.ixralia.system.api.CertData}
 * 
 * 
 */
public class JsCertData extends JavaScriptObject {

	/**
	 * Instances cannot be made with new; get them from create(), which returns an empty plain
	 * object with no fields present until their setters run. Each getter and setter only reads or
	 * writes the property of the same name. Nothing is validated or copied, so a value passed to a
	 * setter stays shared with the caller. sslCertificateEngine holds a
	 * JsCertDataCertificateDomainEngine wrapper object, not a bare string. Read its text through
	 * value().
	 */
	protected JsCertData() {
	}


	/**
	 * Java based native accessor for field sslCertificateEngine
	 * {@link net.ixralia.system.api.CertData#sslCertificateEngine}
	 */
	public final native JsCertDataCertificateDomainEngine getSslCertificateEngine()/*-{
					return this.sslCertificateEngine;
					}-*/;

	/**
	 * Java based native mutator for field sslCertificateEngine
	 * {@link net.ixralia.system.api.CertData#sslCertificateEngine}
	 */
	public final native void setSslCertificateEngine(JsCertDataCertificateDomainEngine sslCertificateEngine)/*-{
					this.sslCertificateEngine = sslCertificateEngine;
					}-*/;


	/**
	 * Java based native accessor for field certificateAuthority
	 * {@link net.ixralia.system.api.CertData#certificateAuthority}
	 */
	public final native String getCertificateAuthority()/*-{
					return this.certificateAuthority;
					}-*/;

	/**
	 * Java based native mutator for field certificateAuthority
	 * {@link net.ixralia.system.api.CertData#certificateAuthority}
	 */
	public final native void setCertificateAuthority(String certificateAuthority)/*-{
					this.certificateAuthority = certificateAuthority;
					}-*/;


	/**
	 * Java based native accessor for field certificate
	 * {@link net.ixralia.system.api.CertData#certificate}
	 */
	public final native String getCertificate()/*-{
					return this.certificate;
					}-*/;

	/**
	 * Java based native mutator for field certificate
	 * {@link net.ixralia.system.api.CertData#certificate}
	 */
	public final native void setCertificate(String certificate)/*-{
					this.certificate = certificate;
					}-*/;


	/**
	 * Java based native accessor for field privateKey
	 * {@link net.ixralia.system.api.CertData#privateKey}
	 */
	public final native String getPrivateKey()/*-{
					return this.privateKey;
					}-*/;

	/**
	 * Java based native mutator for field privateKey
	 * {@link net.ixralia.system.api.CertData#privateKey}
	 */
	public final native void setPrivateKey(String privateKey)/*-{
					this.privateKey = privateKey;
					}-*/;


	/**
	 * Java based native accessor for field domainUid
	 * {@link net.ixralia.system.api.CertData#domainUid}
	 */
	public final native String getDomainUid()/*-{
					return this.domainUid;
					}-*/;

	/**
	 * Java based native mutator for field domainUid
	 * {@link net.ixralia.system.api.CertData#domainUid}
	 */
	public final native void setDomainUid(String domainUid)/*-{
					this.domainUid = domainUid;
					}-*/;


	/**
	 * Java based native accessor for field email
	 * {@link net.ixralia.system.api.CertData#email}
	 */
	public final native String getEmail()/*-{
					return this.email;
					}-*/;

	/**
	 * Java based native mutator for field email
	 * {@link net.ixralia.system.api.CertData#email}
	 */
	public final native void setEmail(String email)/*-{
					this.email = email;
					}-*/;

	/**
	 * Java based native factory
	 */
	public static native JsCertData create()/*-{
					return new Object();
					}-*/;

}
