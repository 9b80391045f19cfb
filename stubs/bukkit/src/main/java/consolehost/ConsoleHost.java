/*
 * Stand-in for a Bukkit server: a console host that loads the one plug-in jar on its classpath
 * and runs each typed line as a command: with a leading "/" of one player, who holds the permission
 * nodes given, else of the server console, which holds every node.
 */
package consolehost;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleHost implements Server, PluginManager {

	private final String name;
	private final JavaPlugin plugin;
	private final List<String> sent = new ArrayList<>();
	private final Player player;
	private final CommandSender console;

	/** Reads plugin.yml, creates the main class and gives it plugins/<name>/ as its data folder. */
	public ConsoleHost(File pluginsFolder, final Collection<String> permissions) throws Exception {
		Map<String, Object> description;
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		name = String.valueOf(description.get("name"));
		plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")))
				.getDeclaredConstructor().newInstance();
		// Only the names under "commands" are registered; their plugin.yml aliases are not, unlike
		// Bukkit, which answers to them too.
		plugin.init(this, new File(pluginsFolder, name), ((Map<String, ?>) description.get("commands")).keySet());
		player = new Player() {
			public void sendMessage(String message) {
				sent.add(message);
			}

			public boolean hasPermission(String node) {
				return permissions.contains(node);
			}
		};
		console = new CommandSender() {
			public void sendMessage(String message) {
				sent.add(message);
			}

			public boolean hasPermission(String node) {
				return true;
			}
		};
	}

	public void enable() {
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	/** Runs one typed line, "/web" as the player or "web" as the console, and gives back what it was sent. */
	public List<String> dispatch(String line) {
		sent.clear();
		CommandSender sender = line.trim().startsWith("/") ? player : console;
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return new ArrayList<>(sent);
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Plugin getPlugin(String pluginName) {
		return name.equals(pluginName) ? plugin : null;
	}

	/** Arguments: the player's permission nodes. Input: one command a line; the end of input stops. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		ConsoleHost host = new ConsoleHost(new File("plugins"), Arrays.asList(args));
		host.enable();
		out.println("Enabled " + host.name + "; type commands, end input to stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				for (String message : host.dispatch(line)) {
					out.println(message);
				}
			}
		}
		host.disable();
	}
}
