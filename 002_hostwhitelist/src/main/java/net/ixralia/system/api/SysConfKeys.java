package net.ixralia.system.api;

/**
 * The keys of the system configuration.
 */
public enum SysConfKeys {
	/** Comma separated host[:port] entries that may be fetched. */
	host_whitelist,
	/** The scheme of the external urls, https when unset. */
	external_protocol,
	/** The host name the platform is reached at. */
	external_url,
	/** Space separated other host names of the platform. */
	other_urls;
}
