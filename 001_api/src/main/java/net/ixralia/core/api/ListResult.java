package net.ixralia.core.api;

import java.util.List;

/**
 * A list of values with the total count the server reports for it.
 */
public class ListResult<T> {

	public List<T> values;
	public long total;
}
