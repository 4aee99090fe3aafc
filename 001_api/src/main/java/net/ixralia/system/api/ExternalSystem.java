package net.ixralia.system.api;

import java.util.Map;

/**
 * A system outside the platform that users may connect to.
 */
public class ExternalSystem {

	public String identifier;
	public String description;
	public AuthKind authKind;
	public Map<String, String> properties;

	public enum AuthKind {
		NONE, SIMPLE_CREDENTIALS, API_KEY, OPEN_ID_PKCE
	}
}
