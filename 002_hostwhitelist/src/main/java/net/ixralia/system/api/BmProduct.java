package net.ixralia.system.api;

import java.util.List;

/**
 * The products of the platform, with the ports each one listens on: internal ports, reached by
 * the platform's own servers, and open ports, reached from outside.
 */
public enum BmProduct {

	WEB_FRONT(List.of(), List.of(80, 443)),

	/** SMTP, SMTPS and submission; IMAP and IMAPS. */
	MAIL_SERVER(List.of(), List.of(25, 465, 587, 143, 993)),

	CORE(List.of(8090), List.of());

	private final List<Integer> internalPorts;
	private final List<Integer> openPorts;

	private BmProduct(List<Integer> internalPorts, List<Integer> openPorts) {
		this.internalPorts = internalPorts;
		this.openPorts = openPorts;
	}

	public List<Integer> internalPorts() {
		return internalPorts;
	}

	public List<Integer> openPorts() {
		return openPorts;
	}
}
