package net.ixralia.system.api.hot.upgrade;

import java.util.List;

/**
 * Selects the hot upgrade tasks in the given statuses, leaving out the operations named.
 */
public class HotUpgradeTaskExcludeOperationFilter {

	public List<String> excludedOperations;
	public List<HotUpgradeTaskStatus> statuses;
}
