/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
