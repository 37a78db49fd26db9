// Stand-in for the game server, as the README shows.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static final Map<String, Player> players = new HashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Bukkit itself has no such entry point. Here "A:x,y" makes player A with permissions x and y,
	 * and each stdin line runs one command.
	 */
	public static void main(String[] args) throws Exception {
		players.clear();
		for (String arg : args) {
			String[] parts = arg.split("[:,]");
			players.put(parts[0], new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
		}
		Map<String, Map<String, ?>> pluginYml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + pluginYml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(pluginYml);
		plugin.onEnable();
		CommandSender console = message -> System.out.println("[console] " + message);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split("\\s+");
			CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
			Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
			if (sender == null || command == null) {
				System.out.println("Unknown sender or command");
			} else {
				command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}

}
