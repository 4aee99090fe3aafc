/*
 * The statuses a hot upgrade task can have, which filters select tasks by.
 */
package net.ixralia.system.api.hot.upgrade;

public enum HotUpgradeTaskStatus {
	PLANNED, RUNNING, SUCCEEDED, FAILED
}
