package net.ixralia.system.hostwhitelist;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.ixralia.hornetq.client.Shared;
import net.ixralia.network.topology.Topology;
import net.ixralia.system.api.BmProduct;
import net.ixralia.system.api.SysConfKeys;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decides whether a url may be fetched. Its (host, port) pair must be listed in
 * host_whitelist, be one of the external urls of the platform or of a domain,
 * or one of the filehosting urls of a domain. Only http and https urls are
 * accepted.
 * <p>
 * On the ports IxraLia listens on, hosts resolving to a IxraLia server, to
 * this server or to an address that is not routed are refused.
 */
public final class HostWhitelist {

	public static record Entry(String host, int port) {
		public Entry {
			Objects.requireNonNull(host);
		}

		@Override
		public String toString() {
			// The default port is left out; other ports such as 80 are shown.
			return port == DEFAULT_PORT ? host : host + ":" + port;
		}
	}

	private static final Logger logger = LoggerFactory.getLogger(HostWhitelist.class);

	/** The port taken for every entry written without one, the https port. */
	public static final int DEFAULT_PORT = 443;

	private static final String EXTERNAL_URL = SysConfKeys.external_url.name();
	private static final String OTHER_URLS = SysConfKeys.other_urls.name();

	/** The sysconf keys read to decide which hosts are allowed. */
	private static final List<String> SYSCONF_KEYS = List.of(SysConfKeys.host_whitelist.name(),
			SysConfKeys.external_protocol.name(), EXTERNAL_URL, OTHER_URLS);

	/** The standard web ports. */
	private static final Set<Integer> WEB_PORTS = Set.of(80, 443);

	/** The other ports the IxraLia products listen on. */
	private static final Set<Integer> IXRALIA_PORTS = Arrays.stream(BmProduct.values())
			.flatMap(product -> Stream.concat(product.internalPorts().stream(), product.openPorts().stream()))
			.filter(port -> !WEB_PORTS.contains(port)).collect(Collectors.toUnmodifiableSet());

	/** The filehosting urls of the settings of a domain. */
	private static final List<String> FILEHOSTING_URL_SETTINGS = List.of("nextcloudUrl", "alfrescoUrl", "interstisUrl");

	/** The limited broadcast address, never routed. */
	private static final InetAddress LIMITED_BROADCAST = InetAddress.ofLiteral("255.255.255.255");

	private HostWhitelist() {
	}

	/**
	 * Checks the url against the sysconf and the domain settings, read from the
	 * shared maps mirroring them.
	 */
	public static boolean allows(String url) {
		try {
			var sysconf = Shared.mapSysconf();
			var settings = new HashMap<String, String>();
			// Only keys with a value are copied, so a missing key reads as absent.
			SYSCONF_KEYS.forEach(
					key -> Optional.ofNullable(sysconf.get(key)).ifPresent(value -> settings.put(key, value)));
			var domainSettings = Shared.mapDomainSettings();
			return allows(url, settings,
					domainSettings.keys().stream().map(domainSettings::get).filter(Objects::nonNull),
					HostWhitelist::topologyAddresses);
		} catch (RuntimeException e) {
			// Any failure reading the shared maps refuses the url.
			logger.warn("Cannot read the allowed hosts, no host is allowed: {}", e.getMessage());
			return false;
		}
	}

	/** Refuses the url unless it is allowed. */
	public static void requireAllowed(String url) throws IOException {
		if (!allows(url)) {
			throw new IOException("Refusing to fetch " + url + ": its host and port are not allowed");
		}
	}

	/** The mechanism without its environment. */
	public static boolean allows(String url, Map<String, String> whitelistSettings,
			Collection<Map<String, String>> domainSettingsList) {
		// An empty topology is still present: the host is resolved, and only unrouted or local
		// addresses are refused.
		return allows(url, whitelistSettings, domainSettingsList, List.of());
	}

	/**
	 * The mechanism, without its environment : whitelistSettings holds the
	 * sysconf values, topologyAddrs the addresses of the servers running IxraLia.
	 */
	public static boolean allows(String url, Map<String, String> whitelistSettings,
			Collection<Map<String, String>> domainSettingsList, Collection<String> topologyAddrs) {
		return allows(url, whitelistSettings, domainSettingsList.stream(), () -> Optional.of(topologyAddrs));
	}

	private static boolean allows(String url, Map<String, String> whitelistSettings,
			Stream<Map<String, String>> domainSettings, Supplier<Optional<Collection<String>>> topologyAddrs) {
		var entry = entryOf(url);
		if (entry.isEmpty() || !isAllowed(entry.get(), whitelistSettings, domainSettings)) {
			return false;
		}
		// The port check runs only after the whitelist matched, and only on non-web IxraLia
		// ports; on 80 and 443 the host is never resolved and the topology supplier is never
		// called.
		return !IXRALIA_PORTS.contains(entry.get().port()) || !isIxraLiaServer(entry.get().host(), topologyAddrs.get());
	}

	/**
	 * The addresses of the servers running IxraLia, empty when the topology is
	 * not available yet.
	 */
	private static Optional<Collection<String>> topologyAddresses() {
		return Topology.getIfAvailable().map(topology -> topology.nodes().stream()
				.map(node -> node.value.address()).toList());
	}

	/**
	 * The entry is allowed when host_whitelist lists it, or when it is one of the
	 * external urls of the platform, or one of the external or filehosting urls of
	 * a domain.
	 */
	private static boolean isAllowed(Entry entry, Map<String, String> whitelistSettings,
			Stream<Map<String, String>> domainSettings) {
		if (parse(Optional.ofNullable(whitelistSettings.get(SysConfKeys.host_whitelist.name()))).contains(entry)) {
			return true;
		}
		var protocol = Optional
				.ofNullable(whitelistSettings.get(SysConfKeys.external_protocol.name()))
				.filter(p -> !p.isBlank()).orElse("https");
		if (externalUrls(protocol, whitelistSettings).anyMatch(external -> external.equals(entry))) {
			return true;
		}
		// The stream can be traversed only once, so it is read last and only when needed.
		return domainSettings.anyMatch(settings -> Stream
				.concat(externalUrls(protocol, settings), filehostingUrls(settings))
				.anyMatch(external -> external.equals(entry)));
	}

	private static Stream<Entry> externalUrls(String protocol, Map<String, String> settings) {
		// other_urls is space separated; these values hold no scheme, so the protocol is
		// prepended, e.g. "mail.example.com" with https gives mail.example.com:443.
		var otherUrls = Optional.ofNullable(settings.get(OTHER_URLS)).stream()
				.flatMap(urls -> Arrays.stream(urls.split(" ")));
		return Stream.concat(Stream.ofNullable(settings.get(EXTERNAL_URL)), otherUrls)
				.map(String::trim)
				.filter(url -> !url.isEmpty())
				.map(url -> entryOf(protocol + "://" + url))
				.flatMap(Optional::stream);
	}

	private static Stream<Entry> filehostingUrls(Map<String, String> settings) {
		// These settings hold full urls; a value without scheme or host yields no entry.
		return FILEHOSTING_URL_SETTINGS.stream().map(settings::get)
				.filter(Objects::nonNull).map(HostWhitelist::entryOf).flatMap(Optional::stream);
	}

	/**
	 * Whether the host resolves to a IxraLia server, to this server or to an
	 * address that is not routed. Without topology or when the host does not
	 * resolve, it is taken as one.
	 */
	private static boolean isIxraLiaServer(String host, Optional<Collection<String>> topologyAddrs) {
		// Without topology the host cannot be told apart from a IxraLia server, so it is refused
		// on those ports.
		if (topologyAddrs.isEmpty()) {
			return true;
		}
		var addrs = resolve(host);
		// A host that does not resolve is refused on IxraLia ports rather than let through.
		if (addrs.isEmpty()) {
			return true;
		}
		if (addrs.stream()
				.anyMatch(addr -> isNotRouted(addr) || isOfThisServer(addr))) {
			return true;
		}
		// Topology addresses may be names, so both sides are resolved and compared as addresses.
		return topologyAddrs.get().stream().flatMap(addr -> resolve(addr).stream())
				.anyMatch(addrs::contains);
	}

	private static boolean isNotRouted(InetAddress addr) {
		return addr.isLoopbackAddress() || addr.isAnyLocalAddress() || addr.isLinkLocalAddress()
				|| addr.isMulticastAddress() || LIMITED_BROADCAST.equals(addr);
	}

	/**
	 * Whether the address is one of the network interfaces of this server or one
	 * of their broadcast addresses; assumed so when the interfaces cannot be read.
	 */
	private static boolean isOfThisServer(InetAddress addr) {
		try {
			return NetworkInterface.networkInterfaces()
					.flatMap(interf -> interf.getInterfaceAddresses().stream())
					.anyMatch(info -> addr.equals(info.getAddress()) || addr.equals(info.getBroadcast()));
		} catch (SocketException e) {
			// Failing to read the interfaces counts as a match, so the url is refused.
			return true;
		}
	}

	private static Set<InetAddress> resolve(String host) {
		// URI hosts keep IPv6 brackets, e.g. "[::1]", which are removed to give "::1".
		var unbracketed = host.startsWith("[") ? host.substring(1, host.length() - 1) : host;
		try {
			return Set.copyOf(Arrays.asList(InetAddress.getAllByName(unbracketed)));
		} catch (UnknownHostException e) {
			return Set.of();
		}
	}

	/**
	 * Entries are comma separated; invalid ones are dropped and duplicates collapse.
	 */
	public static Set<Entry> parse(Optional<String> value) {
		if (value.isEmpty() || value.get().isBlank()) {
			return Set.of();
		}
		return Arrays.stream(value.get().split(",")).map(HostWhitelist::parseEntry)
				.flatMap(Optional::stream).collect(Collectors.toUnmodifiableSet());
	}

	public static Optional<Entry> parseEntry(String value) {
		if (value == null) {
			return Optional.empty();
		}
		var entry = value.trim().toLowerCase(Locale.ROOT);
		// An entry is only host[:port], so anything that looks like a path or user info is
		// rejected.
		if (entry.isEmpty() || entry.contains("/") || entry.contains("@")) {
			return Optional.empty();
		}
		if (entry.startsWith("[")) {
			var close = entry.indexOf(']');
			if (close < 0) {
				return Optional.empty();
			}
			// After the closing bracket only nothing or ":port" is accepted.
			var rest = entry.substring(close + 1);
			if (rest.isEmpty()) {
				return entry(entry.substring(0, close + 1), Optional.empty());
			}
			if (rest.startsWith(":")) {
				return entry(entry.substring(0, close + 1), Optional.of(rest.substring(1)));
			}
			return Optional.empty();
		}
		// several colons without brackets: a bare IPv6 address
		if (entry.indexOf(':') != entry.lastIndexOf(':')) {
			return entry("[" + entry + "]", Optional.empty());
		}
		var colon = entry.indexOf(':');
		return colon < 0 ? entry(entry, Optional.empty())
				: entry(entry.substring(0, colon), Optional.of(entry.substring(colon + 1)));
	}

	private static Optional<Entry> entry(String host, Optional<String> port) {
		var normalized = normalizeHost(host);
		// A trailing dot is dropped first, so "." and "[]" are rejected as empty hosts.
		if (normalized.isEmpty() || normalized.equals("[]")) {
			return Optional.empty();
		}
		if (port.isEmpty()) {
			return Optional.of(new Entry(normalized, DEFAULT_PORT));
		}
		return parsePort(port.get()).map(p -> new Entry(normalized, p));
	}

	private static Optional<Entry> entryOf(String url) {
		if (url == null) {
			return Optional.empty();
		}
		final URI parsed;
		try {
			parsed = new URI(url.trim());
		} catch (URISyntaxException e) {
			return Optional.empty();
		}
		if (parsed.getScheme() == null || parsed.getHost() == null) {
			return Optional.empty();
		}
		// Schemes other than http and https get -1 and are rejected below, as is an explicit port
		// 0.
		var port = switch (parsed.getScheme().toLowerCase(Locale.ROOT)) {
		case "http" -> parsed.getPort() == -1 ? 80 : parsed.getPort();
		case "https" -> parsed.getPort() == -1 ? DEFAULT_PORT : parsed.getPort();
		default -> -1;
		};
		if (port <= 0) {
			return Optional.empty();
		}
		// Hosts are lowercased on both sides, so matching ignores case.
		return Optional.of(new Entry(normalizeHost(parsed.getHost().toLowerCase(Locale.ROOT)), port));
	}

	private static String normalizeHost(String host) {
		// "host." and "host" name the same host and must give equal entries.
		return host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
	}

	private static Optional<Integer> parsePort(String value) {
		try {
			var port = Integer.parseInt(value);
			// Only 1 to 65535 are valid ports.
			return port > 0 && port <= 65535 ? Optional.of(port) : Optional.empty();
		} catch (NumberFormatException e) {
			return Optional.empty();
		}
	}
}
