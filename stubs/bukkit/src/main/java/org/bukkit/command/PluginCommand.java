/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {

	private CommandExecutor executor;

	/** The owner runs the command until another executor is set. */
	public PluginCommand(Plugin owner) {
		this.executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// Checks no permission and sends no usage text on false, unlike Bukkit.
		return executor.onCommand(sender, this, commandLabel, args);
	}
}
