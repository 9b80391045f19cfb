/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.plugin;

public interface PluginManager {

	/** The loaded plug-in whose plugin.yml name is this, else null. */
	Plugin getPlugin(String name);
}
