package net.ixralia.server.api;

/**
 * A server of the platform, known by its address: an IP address or a host name.
 */
public record Server(String address) {
}
