/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	/** Called once by the host that loads the plug-in, before onEnable. */
	public final void init(Server server, File dataFolder, Iterable<String> commandNames) {
		this.server = server;
		this.dataFolder = dataFolder;
		for (String name : commandNames) {
			commands.put(name.toLowerCase(), new PluginCommand(this));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** A command of this plug-in's plugin.yml, else null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder again, with the jar's config.yml as defaults. */
	@Override
	public void reloadConfig() {
		FileConfiguration fresh = new FileConfiguration();
		try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			if (configFile().exists()) {
				fresh.load(configFile());
			}
			if (defaults != null) {
				fresh.setDefaults(defaults);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		config = fresh;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the jar's config.yml as it is, only where the data folder has none. */
	public void saveDefaultConfig() {
		if (configFile().exists()) {
			return;
		}
		try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			dataFolder.mkdirs();
			// A jar without config.yml fails here with a NullPointerException, where Bukkit throws
			// IllegalArgumentException.
			Files.copy(defaults, configFile().toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}
}
