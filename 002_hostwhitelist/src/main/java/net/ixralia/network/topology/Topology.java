package net.ixralia.network.topology;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.ixralia.server.api.Server;

/**
 * The servers of the platform. It is not available until the platform has set them.
 */
public final class Topology {

	public static final class Node {
		public final Server value;

		private Node(Server value) {
			this.value = value;
		}
	}

	private static volatile Topology current;

	private final List<Node> nodes;

	private Topology(List<Node> nodes) {
		this.nodes = nodes;
	}

	public static Optional<Topology> getIfAvailable() {
		return Optional.ofNullable(current);
	}

	/** Sets the servers of the platform; the topology is available from then on. */
	public static void set(Collection<Server> servers) {
		current = new Topology(servers.stream().map(Node::new).toList());
	}

	public List<Node> nodes() {
		return nodes;
	}
}
