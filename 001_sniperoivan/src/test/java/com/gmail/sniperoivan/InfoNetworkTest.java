package com.gmail.sniperoivan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import consolehost.ConsoleHost;

class InfoNetworkTest {

	@TempDir
	File plugins;

	/**
	 * Each call builds and enables a new host on the same folder, so a second call in one test
	 * reads the config.yml that the first call wrote.
	 */
	private ConsoleHost start() throws Exception {
		ConsoleHost host = new ConsoleHost(plugins, Collections.<String>emptyList());
		host.enable();
		return host;
	}

	@Test
	void firstStartWritesDefaultsAndLaterStartKeepsEdits() throws Exception {
		start();
		Path config = new File(plugins, "InfoYourNetwork/config.yml").toPath();
		String written = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		assertTrue(written.contains("twitch: '&5Twitch: &ftwitch.example.com/network'"), written);
		// Editing the written file and then starting again shows that an existing config.yml is
		// read and not overwritten by the defaults.
		Files.write(config, written.replace("www.example.com", "edited.example.com").getBytes(StandardCharsets.UTF_8));
		assertEquals(Arrays.asList("§aWeb: §fedited.example.com"), start().dispatch("/web"));
	}

	@Test
	void linkCommandsSendTheirOwnTextColouredAlsoToTheConsole() throws Exception {
		ConsoleHost host = start();
		assertEquals(Arrays.asList("§aWeb: §fwww.example.com"), host.dispatch("/web"));
		assertEquals(Arrays.asList("§5Twitch: §ftwitch.example.com/network"), host.dispatch("twitch"));
	}

	@Test
	void infoserverListsCommandsOnlyWithAnArgument() throws Exception {
		ConsoleHost host = start();
		assertTrue(host.dispatch("/infoserver help").contains("§f- §5/twitch"));
		assertEquals(Collections.emptyList(), host.dispatch("infoserver"));
	}

	@Test
	void colorTurnsAmpersandCodesIntoSectionSigns() {
		// "&L" becomes "§l" in lower case, while an ampersand before a space is not a code and
		// stays as it is.
		assertEquals("§aGreen §lbold & plain", new InfoNetwork().color("&aGreen &Lbold & plain"));
	}
}
