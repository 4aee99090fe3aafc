package net.ixralia.hornetq.client;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The maps the platform shares between its components, as this process holds them: the sysconf
 * and the settings of each domain. Whoever holds the values puts them; any thread may read them.
 */
public final class Shared {

	public static final class SharedMap<K, V> {
		private final Map<K, V> values = new ConcurrentHashMap<>();

		public V get(K key) {
			return values.get(key);
		}

		public void put(K key, V value) {
			values.put(key, value);
		}

		/** A copy of the keys as they are now. */
		public Set<K> keys() {
			return Set.copyOf(values.keySet());
		}
	}

	private static final SharedMap<String, String> SYSCONF = new SharedMap<>();
	private static final SharedMap<String, Map<String, String>> DOMAIN_SETTINGS = new SharedMap<>();

	private Shared() {
	}

	/** Sysconf key to value. */
	public static SharedMap<String, String> mapSysconf() {
		return SYSCONF;
	}

	/** Domain uid to the settings of that domain. */
	public static SharedMap<String, Map<String, String>> mapDomainSettings() {
		return DOMAIN_SETTINGS;
	}
}
