/*
 * Holds the database and software versions and whether an upgrade is needed.
 */
package net.ixralia.system.api;

public class InstallationVersion {

	public String databaseVersion;
	public String softwareVersion;
	public String versionName;
	public Boolean needsUpgrade;
}
