/*
 * The three states the system can be in: starting, running or maintenance.
 */
package net.ixralia.system.api;

public enum SystemState {
	STARTING, RUNNING, MAINTENANCE
}
