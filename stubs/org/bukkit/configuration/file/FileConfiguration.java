// Stand-in for Bukkit's FileConfiguration: top-level keys and their values, kept in a YAML file through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public abstract class FileConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
			values = loaded == null ? new LinkedHashMap<>() : loaded;
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return new ArrayList<>((List<String>) values.getOrDefault(path, List.of()));
	}

	/**
	 * Keys stay flat here; Bukkit splits a dotted path into nested sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}
}
