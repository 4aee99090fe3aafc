package net.ixralia.system.api;

import java.util.List;

/**
 * The outcome of an upgrade, and of each of its upgraders.
 */
public class UpgradeReport {

	public Status status;
	public List<UpgraderReport> upgraders;

	public enum Status {
		OK, FAILED
	}

	public static class UpgraderReport {
		public Status status;
	}
}
