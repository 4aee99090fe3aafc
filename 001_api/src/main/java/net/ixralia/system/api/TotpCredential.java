package net.ixralia.system.api;

/**
 * A TOTP secret to enrol, or to check, with a code (token) computed from it.
 */
public class TotpCredential {

	public String displayName;
	public String secret;
	public String token;
}
