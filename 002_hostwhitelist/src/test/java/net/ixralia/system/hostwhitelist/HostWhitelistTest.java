/*
 * Tests HostWhitelist, which decides whether a URL may be fetched, based on a host whitelist, the
 * platform's external URLs, the domains' URLs and the topology. The two ordered tests and the
 * requireAllowed test go through the shared sysconf, the domain settings and Topology, all static;
 * Topology cannot be unset, so the test without it must come first. The other tests pass settings,
 * domain settings and server addresses to the overloads as arguments.
 */
package net.ixralia.system.hostwhitelist;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.ixralia.hornetq.client.Shared;
import net.ixralia.network.topology.Topology;
import net.ixralia.server.api.Server;
import net.ixralia.system.hostwhitelist.HostWhitelist.Entry;

/**
 * Literal addresses only: these machines resolve no outside names. The topology, once set, stays
 * set, so the test without it runs first.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HostWhitelistTest {

	/**
	 * A documentation-range public address on port 8090, which BmProduct lists as the core's
	 * internal port.
	 */
	private static final String PUBLIC_ON_CORE_PORT = "https://203.0.113.7:8090/status";

	@Test
	@Order(1)
	void refusesAPlatformPortWithoutTopology() {
		// The entry is whitelisted, yet the test expects the URL to be refused: 8090 is a platform
		// port and, with no topology, the platform's servers are unknown.
		Shared.mapSysconf().put("host_whitelist", "203.0.113.7:8090");

		assertTrue(Topology.getIfAvailable().isEmpty());
		assertFalse(HostWhitelist.allows(PUBLIC_ON_CORE_PORT));
	}

	@Test
	@Order(2)
	void decidesFromTheSharedSettingsAndTheTopology() {
		Shared.mapSysconf().put("host_whitelist", "203.0.113.7:8090, 203.0.113.9:8090, api.example.com");
		Shared.mapSysconf().put("external_url", "mail.example.com");
		Shared.mapDomainSettings().put("example.org", Map.of("nextcloudUrl", "https://cloud.example.org/nc"));
		// From here on, the topology stays set for every later test.
		Topology.set(List.of(new Server("203.0.113.9")));

		assertTrue(HostWhitelist.allows("https://api.example.com/v1"));
		assertTrue(HostWhitelist.allows("https://mail.example.com/"));
		assertTrue(HostWhitelist.allows("https://cloud.example.org/nc/file"));
		assertTrue(HostWhitelist.allows(PUBLIC_ON_CORE_PORT));
		assertFalse(HostWhitelist.allows("https://203.0.113.9:8090/"));
		assertFalse(HostWhitelist.allows("https://other.example.com/"));
	}

	@Test
	void requireAllowedThrowsOnARefusedUrl() {
		// Replaces only the whitelist; the other keys and the topology set by earlier tests
		// remain.
		Shared.mapSysconf().put("host_whitelist", "api.example.com");

		assertDoesNotThrow(() -> HostWhitelist.requireAllowed("https://api.example.com/"));
		assertThrows(IOException.class, () -> HostWhitelist.requireAllowed("https://refused.example.com/"));
	}

	private static boolean allows(String url, String whitelist) {
		// Passes no domain settings and no topology, through the three-argument overload.
		return HostWhitelist.allows(url, Map.of("host_whitelist", whitelist), List.of());
	}

	@Test
	void readsEntriesWithAndWithoutPort() {
		// Surrounding spaces are trimmed, and a missing port means 443.
		assertEquals(Optional.of(new Entry("a.example", 443)), HostWhitelist.parseEntry(" a.example "));
		assertEquals(Optional.of(new Entry("a.example", 8443)), HostWhitelist.parseEntry("a.example:8443"));
		assertTrue(allows("https://a.example:8443/x", "a.example:8443"));
		// The port must match: an entry on 8443 does not cover the default 443.
		assertFalse(allows("https://a.example/x", "a.example:8443"));
	}

	@Test
	void readsIpv6BareAndInBrackets() {
		// A bare IPv6 address is given brackets, so both spellings give the same Entry.
		assertEquals(Optional.of(new Entry("[2001:db8::1]", 443)), HostWhitelist.parseEntry("2001:db8::1"));
		assertEquals(Optional.of(new Entry("[2001:db8::1]", 8443)), HostWhitelist.parseEntry("[2001:db8::1]:8443"));
		assertTrue(allows("https://[2001:db8::1]/", "2001:db8::1"));
		assertTrue(allows("https://[2001:db8::1]:8443/", "[2001:db8::1]:8443"));
		// An unclosed bracket, or a port not preceded by a colon, makes the entry unreadable.
		assertEquals(Optional.empty(), HostWhitelist.parseEntry("[2001:db8::1"));
		assertEquals(Optional.empty(), HostWhitelist.parseEntry("[2001:db8::1]8443"));
	}

	@Test
	void dropsInvalidEntriesAndCollapsesDuplicates() {
		// a.example and a.example:443 are the same Entry. The empty item, ports 0, 65536 and x, a
		// path, user info, an empty host, a lone dot and empty brackets are each dropped.
		assertEquals(Set.of(new Entry("a.example", 443)), HostWhitelist.parse(Optional.of(
				"a.example, a.example:443,, b.example:0, b.example:65536, b.example:x, b.example/path, user@b.example, :80, ., []")));
		assertEquals(Set.of(), HostWhitelist.parse(Optional.of("  ")));
		assertEquals(Set.of(), HostWhitelist.parse(Optional.empty()));
	}

	@Test
	void ignoresCaseAndATrailingDot() {
		assertEquals(Optional.of(new Entry("a.example", 443)), HostWhitelist.parseEntry("A.Example."));
		assertTrue(allows("https://a.EXAMPLE./x", "A.example"));
	}

	@Test
	void takesTheDefaultPortsOfHttpAndHttpsAndRefusesOtherSchemes() {
		// http defaults to port 80, so an entry without a port, which means 443, does not allow
		// plain http.
		assertTrue(allows("http://a.example/", "a.example:80"));
		assertFalse(allows("http://a.example/", "a.example"));
		assertTrue(allows("https://a.example/", "a.example"));
		// Other schemes are refused even on the whitelisted port, as are port 0 and text that is
		// not a URL.
		assertFalse(allows("ftp://a.example:443/", "a.example"));
		assertFalse(allows("https://a.example:0/", "a.example"));
		assertFalse(allows("not a url", "a.example"));
	}

	@Test
	void allowsThePlatformsExternalUrlsInItsProtocol() {
		// other_urls is split on spaces, extra ones included, and external_protocol http limits
		// these hosts to http.
		var settings = Map.of("external_url", "mail.example.com", "other_urls", " webmail.example.com  alt.example.com",
				"external_protocol", "http");

		assertTrue(HostWhitelist.allows("http://mail.example.com/", settings, List.of()));
		assertTrue(HostWhitelist.allows("http://alt.example.com/", settings, List.of()));
		assertFalse(HostWhitelist.allows("https://mail.example.com/", settings, List.of()));
		assertTrue(HostWhitelist.allows("https://webmail.example.com/", Map.of("other_urls", "webmail.example.com"),
				List.of()));
	}

	@Test
	void allowsADomainsExternalAndFilehostingUrls() {
		// From a domain, the external_url host and the nextcloudUrl host and port count. "no url"
		// under alfrescoUrl gives no host and breaks nothing.
		var domains = List.<Map<String, String>>of(Map.of("external_url", "mail.example.org"),
				Map.of("nextcloudUrl", "https://cloud.example.org:8443/nc", "alfrescoUrl", "no url"));

		assertTrue(HostWhitelist.allows("https://mail.example.org/", Map.of(), domains));
		assertTrue(HostWhitelist.allows("https://cloud.example.org:8443/x", Map.of(), domains));
		assertFalse(HostWhitelist.allows("https://cloud.example.org/x", Map.of(), domains));
	}

	@Test
	void onAPlatformPortRefusesItsServersAndUnroutedAddresses() {
		var settings = Map.of("host_whitelist",
				"203.0.113.9:8090, 127.0.0.1:8090, 169.254.10.1:25, [::1]:993, 203.0.113.7:8090, 127.0.0.1");
		var topology = List.of("203.0.113.9");

		// 8090 is the core's internal port, and 25 and 993 are mail ports. On these ports the test
		// expects a topology server, loopback in IPv4 and IPv6, and a link-local address to be
		// refused, even though each is whitelisted.
		assertFalse(HostWhitelist.allows("https://203.0.113.9:8090/", settings, List.of(), topology));
		assertFalse(HostWhitelist.allows("https://127.0.0.1:8090/", settings, List.of(), topology));
		assertFalse(HostWhitelist.allows("https://169.254.10.1:25/", settings, List.of(), topology));
		assertFalse(HostWhitelist.allows("https://[::1]:993/", settings, List.of(), topology));
		// A public address outside the topology stays allowed on a platform port.
		assertTrue(HostWhitelist.allows(PUBLIC_ON_CORE_PORT, settings, List.of(), topology));
		// the web ports are not the platform's own: a whitelisted loopback stays allowed there
		assertTrue(HostWhitelist.allows("https://127.0.0.1/", settings, List.of(), topology));
	}
}
