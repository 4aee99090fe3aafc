package net.ixralia.system.api;

/**
 * A credential of a user. secret is left out of the obfuscated lists.
 */
public class Credential {

	public String id;
	public String type;
	public String label;
	/** Creation time in milliseconds since the epoch. */
	public Long created;
	public String secret;
	public String credential;
}
