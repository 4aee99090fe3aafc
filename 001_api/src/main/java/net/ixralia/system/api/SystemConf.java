/*
 * Holds the system configuration as a map from setting names to string values.
 */
package net.ixralia.system.api;

import java.util.Map;

public class SystemConf {

	public Map<String, String> values;
}
