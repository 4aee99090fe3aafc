package net.ixralia.system.hostwhitelist;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HostWhitelistTest {

	@Test
	void allowsAWhitelistedHostAndRefusesAnother() {
		var settings = Map.of("host_whitelist", "api.example.com, files.example.org:8443");

		assertTrue(HostWhitelist.allows("https://api.example.com/v1/items", settings, List.of()));
		assertTrue(HostWhitelist.allows("https://files.example.org:8443/a", settings, List.of()));
		assertFalse(HostWhitelist.allows("https://files.example.org/a", settings, List.of()));
		assertFalse(HostWhitelist.allows("https://other.example.com/", settings, List.of()));
	}
}
