/*
 * Bukkit plugin entry point that answers a set of informational chat commands with text taken from
 * its config file. On enable it binds the "infoserver" command to ListCommands, publishes itself
 * through a static field and writes the default config.yml to the data folder when none exists
 * yet. Its own onCommand matches the alias the sender typed against a chain of names, looks up the
 * matching config string and turns each '&' into the section sign before sending it. Each matched
 * branch also sets the command's permission message from "no-permission" and saves the config, and
 * the method returns true whatever the label.
 */
package com.gmail.sniperoivan;

import com.gmail.sniperoivan.ListCommand.ListCommands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class Bukkit loads. Commands not given their own executor are handled by the onCommand
 * below.
 */
public class InfoNetwork extends JavaPlugin{
    /**
     * Shared handle to the running plugin. It stays null until onEnable has run, so other classes
     * must not read it earlier.
     */
    public static InfoNetwork instance;
    public void onEnable() {
        // "infoserver" has to be declared in the plugin's plugin.yml, since getCommand returns
        // null for an undeclared command and the call would then fail here.
        this.getCommand("infoserver").setExecutor(new ListCommands());
        instance = this;
        // Path of the editable copy in the plugin's data folder, which Bukkit creates under the
        // plugins directory.
        File config = new File(this.getDataFolder() + File.separator + "config.yml");
        // Defaults are copied and written out only when the file is missing, so values a server
        // owner has changed are not overwritten on the next start.
        if (!config.exists()){
            this.getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }
    public void onDisable() {
    }
    /**
     * The label is the alias actually typed, compared without regard to case, so each alias to be
     * answered needs its own branch. A label that matches none of the names sends nothing and
     * still returns true.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        CommandSender web = sender;
        if (label.equalsIgnoreCase("web")) {
            web.hasPermission("infoyournetwork.web");
            // The "web-site" key must exist in the config or its defaults, because replace is
            // called on the value read. Every '&' becomes the section sign that starts a chat
            // color code, so "&aOur site" reaches the player as a green "Our site".
            web.sendMessage(getConfig().getString("web-site").replace("&", String.valueOf((char) 167)));
            // Sets the text Bukkit shows to senders who lack the permission declared for this
            // command, read from the "no-permission" key with the same '&' substitution.
            cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
            // Writes the in-memory configuration back to config.yml in the data folder.
            saveConfig();
        }else{
            CommandSender ts = sender;
            // Every branch below follows the pattern of the "web" branch: read one config key,
            // translate '&' codes, send it to the sender, refresh the permission message, then
            // save.
            if (label.equalsIgnoreCase("teamspeak")) {
                ts.hasPermission("infoyournetwork.teamspeak");
                ts.sendMessage(getConfig().getString("teamspeak").replace("&", String.valueOf((char) 167)));
                cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                saveConfig();
            }else{
                CommandSender di = sender;
                if (label.equalsIgnoreCase("discord")) {
                    di.hasPermission("infoyournetwork.discord");
                    di.sendMessage(getConfig().getString("discord").replace("&", String.valueOf((char) 167)));
                    cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                    saveConfig();
                }else{
                    CommandSender gp = sender;
                    // The '+' is part of the alias and of the config key, so both are written with
                    // it.
                    if (label.equalsIgnoreCase("google+")) {
                        gp.hasPermission("infoyournetwork.google+");
                        gp.sendMessage(getConfig().getString("google+").replace("&", String.valueOf((char) 167)));
                        cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                        saveConfig();
                    }else{
                        CommandSender fb = sender;
                        if (label.equalsIgnoreCase("facebook")) {
                            fb.hasPermission("infoyournetwork.facebook");
                            fb.sendMessage(getConfig().getString("facebook").replace("&", String.valueOf((char) 167)));
                            cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                            saveConfig();
                        }else{
                            CommandSender yt = sender;
                            if (label.equalsIgnoreCase("youtube")) {
                                yt.hasPermission("infoyournetwork.youtube");
                                yt.sendMessage(getConfig().getString("youtube").replace("&", String.valueOf((char) 167)));
                                cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                saveConfig();
                            }else{
                                CommandSender tw = sender;
                                if (label.equalsIgnoreCase("twitter")) {
                                    tw.hasPermission("infoyournetwork.twitter");
                                    tw.sendMessage(getConfig().getString("twitter").replace("&", String.valueOf((char) 167)));
                                    cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                    saveConfig();
                                }else{
                                    CommandSender insta = sender;
                                    if (label.equalsIgnoreCase("instagram")) {
                                        insta.hasPermission("infoyournetwork.instagram");
                                        insta.sendMessage(getConfig().getString("instagram").replace("&", String.valueOf((char) 167)));
                                        cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                        saveConfig();
                                    }else{
                                        CommandSender ip = sender;
                                        // The alias and the config key are both "ip-server", while
                                        // the permission node drops the hyphen.
                                        if (label.equalsIgnoreCase("ip-server")) {
                                            ip.hasPermission("infoyournetwork.ipserver");
                                            ip.sendMessage(getConfig().getString("ip-server").replace("&", String.valueOf((char) 167)));
                                            cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                            saveConfig();
                                        }else{
                                            CommandSender ma = sender;
                                            if (label.equalsIgnoreCase("support-mail")) {
                                                ma.hasPermission("infoyournetwork.mailsupport");
                                                ma.sendMessage(getConfig().getString("support-mail").replace("&", String.valueOf((char) 167)));
                                                cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                                saveConfig();
                                            }else{
                                                CommandSender wn = sender;
                                                if (label.equalsIgnoreCase("wiki-server")) {
                                                    wn.hasPermission("infoyournetwork.wikinetwork");
                                                    // The config key differs from the alias here:
                                                    // "/wiki-server" reads the "wiki-network" entry.
                                                    wn.sendMessage(getConfig().getString("wiki-network").replace("&", String.valueOf((char) 167)));
                                                    cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                                    saveConfig();
                                                }else{
                                                    CommandSender sn = sender;
                                                    if (label.equalsIgnoreCase("shop")) {
                                                        sn.hasPermission("infoyournetwork.shopnetwork");
                                                        // "/shop" reads the "buycraft-shop" key, so renaming
                                                        // the key in config.yml also means changing this
                                                        // lookup.
                                                        sn.sendMessage(getConfig().getString("buycraft-shop").replace("&", String.valueOf((char) 167)));
                                                        cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                                        saveConfig();
                                                    }else{
                                                        CommandSender bn = sender;
                                                        if (label.equalsIgnoreCase("bans-server")) {
                                                            bn.hasPermission("infoyournetwork.bansnetwork");
                                                            // "/bans-server" reads the "bans-yournetwork" key.
                                                            bn.sendMessage(getConfig().getString("bans-yournetwork").replace("&", String.valueOf((char) 167)));
                                                            cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                                            saveConfig();
                                                        }else{
                                                            CommandSender vn = sender;
                                                            if (label.equalsIgnoreCase("voteserver")) {
                                                                vn.hasPermission("infoyournetwork.voteserver");
                                                                // "/voteserver" reads the "vote-network" key.
                                                                vn.sendMessage(getConfig().getString("vote-network").replace("&", String.valueOf((char) 167)));
                                                                cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                                                saveConfig();
                                                            }else{
                                                               CommandSender twitch = sender;
                                                                // Last name in the chain. Any label not matched here
                                                                // ends the command with no reply.
                                                                if (label.equalsIgnoreCase("twitch")) {
                                                                    twitch.hasPermission("infoyournetwork.twitch");
                                                                    twitch.sendMessage(getConfig().getString("twitch").replace("&", String.valueOf((char) 167)));
                                                                    cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", String.valueOf((char) 167)));
                                                                    saveConfig(); 
                                                                }    
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returning true tells Bukkit the command was handled, so it never prints the command's
        // usage text from plugin.yml.
        return true;
    }
/**
 * Turns '&' followed by a valid color or format code character into the section sign, leaving
 * other '&' characters alone. For example "&cRed & bold" becomes "§cRed & bold".
 */
public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
