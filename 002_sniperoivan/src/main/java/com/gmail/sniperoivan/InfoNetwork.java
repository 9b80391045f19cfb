/*
 * Sends players short pieces of network information stored in the plugin's config, one command
 * label per piece. On enable it registers an executor for the infoserver command, publishes the
 * instance statically and writes a default config.yml if none exists. onCommand matches the typed
 * label against a fixed chain of names. Each matched branch checks a permission through hasAccess,
 * then sends the matching config string with its colour codes converted. The serverinfo label can
 * also reload a plugin's config.
 */
package com.gmail.sniperoivan;

import com.gmail.sniperoivan.ListCommand.ListCommands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class InfoNetwork extends JavaPlugin {
	
	/**
	 * Assigned in onEnable, so it stays null until the plugin has been enabled; read it only after
	 * that.
	 */
	public static InfoNetwork instance;
	
	public void onEnable() {
		// The infoserver command is handled by ListCommands instead of by onCommand below.
		getCommand("infoserver").setExecutor(new ListCommands());
		instance = this;
		// Defaults are only copied when config.yml is absent, so an edited file is never
		// overwritten on startup.
		File config = new File(this.getDataFolder() + File.separator + "config.yml");
		if (!config.exists()) {
			// copyDefaults makes saveConfig write the defaults bundled in the jar's config.yml
			// into the new file.
			this.getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
	
	public void onDisable() {
		
	}
	
	/**
	 * The label is the alias the sender actually typed, compared case-insensitively, so /WEB
	 * matches "web". The method returns true on every path, including unknown labels and denied
	 * permissions, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender webPlayer = sender;
		if (label.equalsIgnoreCase("web")) {
			// On denial hasAccess has already sent the no-permission text, so the branch just
			// stops.
			if (!hasAccess(webPlayer, "infoyournetwork.web")) {
				return true;
			}
			// Each info key read here must exist in the config, since replace is called directly
			// on the result of getString. Every '&' becomes '§', so "&aSite" is sent as "§aSite".
			webPlayer.sendMessage(getConfig().getString("web-site").replace("&", "§"));
			// This sets the text Bukkit shows when it refuses the command itself; it only takes
			// effect on later uses, after this sender has already passed the check.
			cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
			saveConfig();
		} else {
			CommandSender teamspeakPlayer = sender;
			if (label.equalsIgnoreCase("teamspeak")) {
				if (!hasAccess(teamspeakPlayer, "infoyournetwork.teamspeak")) {
					return true;
				}
				teamspeakPlayer.sendMessage(getConfig().getString("teamspeak").replace("&", "§"));
				cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
				saveConfig();
			} else {
				CommandSender discordPlayer = sender;
				if (label.equalsIgnoreCase("discord")) {
					if (!hasAccess(discordPlayer, "infoyournetwork.discord")) {
						return true;
					}
					discordPlayer.sendMessage(getConfig().getString("discord").replace("&", "§"));
					cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
					saveConfig();
				} else {
					CommandSender googlePlayer = sender;
					// The '+' is part of both the label and the config key "google+".
					if (label.equalsIgnoreCase("google+")) {
						if (!hasAccess(googlePlayer, "infoyournetwork.google+")) {
							return true;
						}
						googlePlayer.sendMessage(getConfig().getString("google+").replace("&", "§"));
						cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
						saveConfig();
					} else {
						CommandSender facebookPlayer = sender;
						if (label.equalsIgnoreCase("facebook")) {
							if (!hasAccess(facebookPlayer, "infoyournetwork.facebook")) {
								return true;
							}
							facebookPlayer.sendMessage(getConfig().getString("facebook").replace("&", "§"));
							cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
							saveConfig();
						} else {
							CommandSender youtubePlayer = sender;
							if (label.equalsIgnoreCase("youtube")) {
								if (!hasAccess(youtubePlayer, "infoyournetwork.youtube")) {
									return true;
								}
								youtubePlayer.sendMessage(getConfig().getString("youtube").replace("&", "§"));
								cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
								saveConfig();
							} else {
								CommandSender twitterPlayer = sender;
								if (label.equalsIgnoreCase("twitter")) {
									if (!hasAccess(twitterPlayer, "infoyournetwork.twitter")) {
										return true;
									}
									twitterPlayer.sendMessage(getConfig().getString("twitter").replace("&", "§"));
									cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
									saveConfig();
									} else {
										CommandSender instagramPlayer = sender;
										if (label.equalsIgnoreCase("instagram")) {
											if (!hasAccess(instagramPlayer, "infoyournetwork.instagram")) {
												return true;
											}
											instagramPlayer.sendMessage(getConfig().getString("instagram").replace("&", "§"));
											cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
											saveConfig();
										} else {
											CommandSender ipServerPlayer = sender;
											if (label.equalsIgnoreCase("ip-server")) {
												// The permission node leaves out the hyphen that the
												// label has.
												if (!hasAccess(ipServerPlayer, "infoyournetwork.ipserver")) {
													return true;
												}
												ipServerPlayer.sendMessage(getConfig().getString("ip-server").replace("&", "§"));
												cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
												saveConfig();
											} else {
												CommandSender supportMailPlayer = sender;
												if (label.equalsIgnoreCase("support-mail")) {
													// The permission node is named mailsupport while the
													// label and config key are support-mail.
													if (!hasAccess(supportMailPlayer, "infoyournetwork.mailsupport")) {
														return true;
													}
													supportMailPlayer.sendMessage(getConfig().getString("support-mail").replace("&", "§"));
													cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
													saveConfig();
												} else {
													CommandSender wikiServerPlayer = sender;
													if (label.equalsIgnoreCase("wiki-server")) {
														if (!hasAccess(wikiServerPlayer, "infoyournetwork.wikinetwork")) {
															return true;
														}
														// The label wiki-server reads the config key
														// wiki-network, not a key with the same name.
														wikiServerPlayer.sendMessage(getConfig().getString("wiki-network").replace("&", "§"));
														cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
														saveConfig();
													} else {
														CommandSender shopPlayer = sender;
														if (label.equalsIgnoreCase("shop")) {
															if (!hasAccess(shopPlayer, "infoyournetwork.shopnetwork")) {
																return true;
															}
															// The label shop reads the key buycraft-shop, and
															// /bans-server below reads bans-yournetwork.
															shopPlayer.sendMessage(getConfig().getString("buycraft-shop").replace("&", "§"));
															cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
															saveConfig();
														} else {
															CommandSender bansServerPlayer = sender;
															if (label.equalsIgnoreCase("bans-server")) {
																if (!hasAccess(bansServerPlayer, "infoyournetwork.bansnetwork")) {
																	return true;
																}
																bansServerPlayer.sendMessage(getConfig().getString("bans-yournetwork").replace("&", "§"));
																cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
																saveConfig();
															} else {
																CommandSender voteServerPlayer = sender;
																if (label.equalsIgnoreCase("voteserver")) {
																	if (!hasAccess(voteServerPlayer, "infoyournetwork.voteserver")) {
																		return true;
																	}
																	// The label voteserver maps to the key vote-network.
																	voteServerPlayer.sendMessage(getConfig().getString("vote-network").replace("&", "§"));
																	cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
																	saveConfig();
																} else {
																	CommandSender twitchPlayer = sender;
																	if (label.equalsIgnoreCase("twitch")) {
																		if (!hasAccess(twitchPlayer, "infoyournetwork.twitch")) {
																			return true;
																		}
																		twitchPlayer.sendMessage(getConfig().getString("twitch").replace("&", "§"));
																		cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
																		saveConfig();
																	} else {
																		CommandSender serverInfoPlayer = sender;
																		if (label.equalsIgnoreCase("serverinfo")) {
																			// This branch is guarded by the reloadconfig node,
																			// not a serverinfo node.
																			if (!hasAccess(serverInfoPlayer, "infoyournetwork.reloadconfig")) {
																				return true;
																			}
																			cmd.setPermissionMessage(getConfig().getString("no-permission").replace("&", "§"));
																			// With no arguments the command only saves the
																			// config and sends nothing back.
																			if (args.length == 0) {
																				saveConfig();
																			} else {
																				// Any first argument other than "reload" falls
																				// through and ends silently with true.
																				if (args[0].equalsIgnoreCase("reload")) {
																					// The target plugin is found by its registered name,
																					// which must match exactly for the lookup to find
																					// it.
																					Plugin plugin = this.getServer().getPluginManager().getPlugin("ViewServerInfo-1.2");
																					plugin.reloadConfig();
																					// saveDefaultConfig writes the bundled file only if
																					// config.yml does not exist, so an existing file is
																					// left as it is.
																					saveDefaultConfig();
																					// webPlayer is the same sender object as
																					// serverInfoPlayer, because every branch variable is
																					// assigned from sender.
																					webPlayer.sendMessage("§aUpdating config...");
																					webPlayer.sendMessage("§aUpdate made.");
																					webPlayer.sendMessage("§aPlugin by §eKestrel55 §av1.2");
																					return true;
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
					}
				}
			}
		return true;
	}
	
	/**
	 * Returns true when the sender holds the node. Otherwise it sends the configured no-permission
	 * text itself and returns false, so callers only need to return.
	 */
	private boolean hasAccess(CommandSender player, String permission) {
		if (player.hasPermission(permission)) {
			return true;
		}
		player.sendMessage(getConfig().getString("no-permission").replace("&", "§"));
		return false;
	}
	
	/**
	 * Unlike the replace calls above, translateAlternateColorCodes converts '&' only when a valid
	 * code character follows it. For example, "&aHi & bye" becomes "§aHi & bye".
	 */
	public String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

}
