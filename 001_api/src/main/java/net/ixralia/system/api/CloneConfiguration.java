package net.ixralia.system.api;

/**
 * How an installation is cloned.
 */
public class CloneConfiguration {

	public enum Mode {
		TAIL, PROMOTE, FORK
	}
}
