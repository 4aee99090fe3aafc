/*
 * The outcome of a connection test: OK, NOK or NOT_SUPPORTED.
 */
package net.ixralia.system.api;

public enum ConnectionTestStatus {
	OK, NOK, NOT_SUPPORTED
}
