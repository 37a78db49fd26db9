/*
 * Serves as the plugin entry point. onEnable stores this instance in a static field so Fly can
 * read the config, writes the default message keys into config.yml, and registers Fly as the
 * executor for "fly".
 */
package de.calrenia.flyplugin.main;

import de.calrenia.flyplugin.command.Fly;

import org.bukkit.plugin.java.JavaPlugin;

public class Main
extends JavaPlugin {
	
	private static Main plugin;
	
	public static void setPlugin(Main plugin) {
		
		Main.plugin = plugin;
		
	}

	public void onEnable() {
		
		// This must come before the executor is registered, because Fly reaches the config only
		// through getPlugin.
		plugin = this;
		
		loadConfig();
		
		System.out.println("[Fly] Das Plugin wurde aktiviert.");
		
		// getCommand returns null when "fly" is not declared in plugin.yml, which would throw
		// here.
		this.getCommand("fly").setExecutor(new Fly());
		
	}
	
	public void onDisable() {
		
		System.out.println("[Fly] Wünscht einen guten Tag!");
		
	}
	
	public static Main getPlugin() {
		
		return plugin;
		
	}
	
	private void loadConfig() {
		
		// Reload from disk first so that values already edited in config.yml are kept.
		reloadConfig();
		getConfig().addDefault("FlyPlugin.commands.Fly.messages.prefix" , "§7[§dFly§7] ");
		getConfig().addDefault("FlyPlugin.commands.Fly.messages.reload" , "§4Successfully (re)loadet config.yml!");
		getConfig().addDefault("FlyPlugin.commands.Fly.messages.flyoff.self", "§6Du kannst jetzt nicht mehr Fliegen!");
		getConfig().addDefault("FlyPlugin.commands.Fly.messages.flyon.self", "§6Du kannst jetzt Fliegen!");
		getConfig().addDefault("FlyPlugin.commands.Fly.messages.flyoff.other", "§6Du kannst jetzt nicht mehr Fliegen!");
		getConfig().addDefault("FlyPlugin.commands.Fly.messages.flyon.other", "§6Du kannst jetzt Fliegen!");
		
		// copyDefaults adds only the keys missing from the file, and saveConfig then writes them
		// out for server owners to edit.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		System.out.println(this.getConfig().getString("FlyPlugin.commands.Fly.messages.prefix") + this.getConfig().getString("FlyPlugin.commands.Fly.messages.reload"));
		
	}
	
}
