/*
 * Checks the permission-guarded plug-in under ConsoleHost, whose data folder here is
 * ViewServerInfo-1.2. A slash line runs as a player holding only the nodes passed to start, and a
 * line without one runs as the console, which holds every node. The tests cover the link commands,
 * the reload subcommand and the help listing.
 */
package com.gmail.sniperoivan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import consolehost.ConsoleHost;

class InfoNetworkTest {

	/**
	 * This single line is the whole reply a player gets when the command's node is missing.
	 */
	private static final List<String> NO_PERMISSION = Arrays.asList("§cYou do not have permission to use this command.");

	@TempDir
	File plugins;

	private ConsoleHost start(String... permissions) throws Exception {
		ConsoleHost host = new ConsoleHost(plugins, Arrays.asList(permissions));
		host.enable();
		return host;
	}

	@Test
	void linkCommandsNeedTheirPermission() throws Exception {
		ConsoleHost host = start("infoyournetwork.web");
		assertEquals(Arrays.asList("§aWeb: §fwww.example.com"), host.dispatch("/web"));
		assertEquals(NO_PERMISSION, host.dispatch("/twitch"));
		assertEquals(Arrays.asList("§5Twitch: §ftwitch.example.com/network"),
				start("infoyournetwork.twitch").dispatch("/twitch"));
	}

	@Test
	void reloadFromPlayerOrConsoleReadsEditsAndRestoresAMissingFile() throws Exception {
		ConsoleHost host = start("infoyournetwork.web", "infoyournetwork.reloadconfig");
		Path config = new File(plugins, "ViewServerInfo-1.2/config.yml").toPath();
		String written = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, written.replace("www.example.com", "edited.example.com").getBytes(StandardCharsets.UTF_8));
		// The reload reply has at least two lines, and the second confirms the update; the next
		// /web then shows the edited link without a restart.
		assertEquals("§aUpdate made.", host.dispatch("/serverinfo reload").get(1));
		assertEquals(Arrays.asList("§aWeb: §fedited.example.com"), host.dispatch("/web"));
		Files.delete(config);
		// Run from the console, which holds every node, the reload writes the deleted file again,
		// and /web falls back to the jar's default link.
		host.dispatch("serverinfo reload");
		assertTrue(Files.exists(config));
		assertEquals(Arrays.asList("§aWeb: §fwww.example.com"), host.dispatch("/web"));
	}

	@Test
	void reloadNeedsItsPermission() throws Exception {
		assertEquals(NO_PERMISSION, start("infoyournetwork.web").dispatch("/serverinfo reload"));
	}

	@Test
	void infoserverListsCommands() throws Exception {
		assertTrue(start().dispatch("/infoserver help").contains("§f- §a/web                 "));
		assertEquals("§aGreen", new InfoNetwork().color("&aGreen"));
	}
}
