/*
 * An upgrade's current State, together with a message about it.
 */
package net.ixralia.system.api;

public class UpgradeStatus {

	public String message;
	public State state;

	public enum State {
		RUNNING, SUCCEEDED, FAILED
	}
}
