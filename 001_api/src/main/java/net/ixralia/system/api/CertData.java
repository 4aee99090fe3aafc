package net.ixralia.system.api;

/**
 * The certificate of a domain.
 */
public class CertData {

	public enum CertificateDomainEngine {
		FILE, LETS_ENCRYPT, DISABLED
	}
}
