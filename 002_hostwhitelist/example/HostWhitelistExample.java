import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ixralia.hornetq.client.Shared;
import net.ixralia.network.topology.Topology;
import net.ixralia.server.api.Server;
import net.ixralia.system.hostwhitelist.HostWhitelist;

/**
 * Fills the platform's settings from the command line, then prints whether each URL given may be
 * fetched. Arguments: key=value puts a sysconf value, domain.key=value a setting of the domain
 * example.org, server=address sets the topology to that one server, and a URL is checked.
 */
public class HostWhitelistExample {

	public static void main(String[] args) {
		var urls = new ArrayList<String>();
		var domainSettings = new HashMap<String, String>();
		for (var arg : args) {
			if (arg.matches("[a-zA-Z][a-zA-Z0-9+.-]*://.*")) {
				urls.add(arg);
				continue;
			}
			var key = arg.substring(0, arg.indexOf('='));
			var value = arg.substring(arg.indexOf('=') + 1);
			if (key.equals("server")) {
				Topology.set(List.of(new Server(value)));
			} else if (key.startsWith("domain.")) {
				domainSettings.put(key.substring("domain.".length()), value);
			} else {
				Shared.mapSysconf().put(key, value);
			}
		}
		Shared.mapDomainSettings().put("example.org", domainSettings);
		for (var url : urls) {
			System.out.println((HostWhitelist.allows(url) ? "allowed " : "refused ") + url);
		}
	}
}
