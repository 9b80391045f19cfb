/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.command;

public abstract class Command {

	private String permissionMessage;

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	/**
	 * Only stored here and never sent; Bukkit sends it when the command's permission check fails.
	 */
	public Command setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
		return this;
	}
}
