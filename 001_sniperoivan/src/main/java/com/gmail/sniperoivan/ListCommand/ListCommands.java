/*
 * Shows a fixed colored list of the informational commands to whoever runs "infoserver" with at
 * least one argument.
 */
package com.gmail.sniperoivan.ListCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ListCommands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        CommandSender p = sender;
        // With no arguments nothing is sent. Any first argument, not only "help", produces the
        // list below.
        if (args.length != 0) {
            if (args[0].equalsIgnoreCase("help")) {

            }
            // The '§' followed by one character is a chat color code, so each line switches color
            // before its text.
            p.sendMessage("§b-------------------------------");
            p.sendMessage("          §aCommands help:       ");
            p.sendMessage("§b-------------------------------");
            p.sendMessage("§f- §a/web                 ");
            p.sendMessage("§f- §8/teamspeak           ");
            p.sendMessage("§f- §3/discord             ");
            p.sendMessage("§f- §b/facebook            ");
            p.sendMessage("§f- §4/youtube             ");
            p.sendMessage("§f- §b/twitter             ");
            p.sendMessage("§f- §d/instagram           ");
            p.sendMessage("§f- §c/support-mail        ");
            p.sendMessage("§f- §6/wiki-server        ");
            p.sendMessage("§f- §2/shop                ");
            p.sendMessage("§f- §d/bans-server        ");
            p.sendMessage("§f- §e/voteserver          ");
            p.sendMessage("§f- §8/google+             ");
            p.sendMessage("§f- §7/ip-server");
            p.sendMessage("§f- §5/twitch");
            p.sendMessage("§b--------------------------------");
        }
        // Returns true in every case, so Bukkit never shows the command's usage text, even when no
        // argument was given.
        return true;
    }
}
