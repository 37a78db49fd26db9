// Stand-in for the server's API: a plugin, which Bukkit.main enables.
package org.bukkit.plugin.java;

import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private final FileConfiguration config = new FileConfiguration();
	private final Map<String, Command> commands = new HashMap<>();
	private Path configFile;

	public void init(Map<String, Map<String, ?>> pluginYml) {
		this.configFile = Path.of("plugins", "" + pluginYml.get("name"), "config.yml");
		pluginYml.get("commands").keySet().forEach(name -> this.commands.put(name, new Command()));
	}

	/**
	 * Unlike Bukkit, this does not load config.yml on first call, so reloadConfig must run first.
	 */
	public FileConfiguration getConfig() {
		return this.config;
	}

	public void reloadConfig() {
		this.config.load(this.configFile);
	}

	public void saveConfig() {
		this.config.save(this.configFile);
	}

	public Command getCommand(String name) {
		return this.commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

}
