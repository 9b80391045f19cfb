/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
