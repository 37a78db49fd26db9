// Stand-in for the server's API: config.yml, its dotted keys flat.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public String getString(String path) {
		return (String) this.values.getOrDefault(path, this.defaults.get(path));
	}

	public void addDefault(String path, Object value) {
		this.defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) {
			this.defaults.forEach(this.values::putIfAbsent);
		}
	}

	public void load(Path file) {
		this.values.clear();
		try {
			if (Files.exists(file)) {
				// Keys stay flat as written, unlike Bukkit, which splits dotted paths into nested
				// sections.
				this.values.putAll(new Yaml().load(Files.readString(file)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(Path file) {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(this.values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
