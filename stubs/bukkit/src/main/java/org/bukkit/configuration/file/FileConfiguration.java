/* Stand-in for the Bukkit server API: only the members that the InfoNetwork plug-ins call. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Top-level keys of one YAML file, with the defaults under them. */
public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/** The file's value, else the default, else null. */
	public String getString(String path) {
		// A dotted path such as "a.b" is looked up as one literal top-level key in this stub,
		// unlike Bukkit, which walks nested sections.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void load(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			values.putAll(read(in));
		}
	}

	public void setDefaults(InputStream in) {
		defaults.putAll(read(in));
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		if (options.copyDefaults()) {
			out.putAll(defaults);
		}
		out.putAll(values);
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(style).dump(out).getBytes(StandardCharsets.UTF_8));
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		return map == null ? new LinkedHashMap<String, Object>() : map;
	}
}
