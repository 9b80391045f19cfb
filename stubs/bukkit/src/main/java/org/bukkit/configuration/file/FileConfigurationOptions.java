/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	private boolean copyDefaults;

	public boolean copyDefaults() {
		return copyDefaults;
	}

	/** When true, saving writes the defaults too, under the values that were set. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
