/*
 * Toggles whether a player is allowed to fly. With no arguments it toggles the sender, and with
 * one argument it toggles the named online player. It needs the fly.use permission, and the
 * one-argument form also needs fly.other. The prefix and on/off texts come from the plugin config,
 * reached through Main's static instance, so Main.onEnable must have run before a command arrives.
 */
package de.calrenia.flyplugin.command;

import de.calrenia.flyplugin.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Fly
implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			// The cast is safe only because of the instanceof check above; console and
			// command-block senders take the final else.
			Player p = (Player) sender;

			// getPlugin returns the instance that onEnable stored, and it is null before then.
			FileConfiguration config = Main.getPlugin().getConfig();

			if (p.hasPermission("fly.use")) {

				if (args.length == 0) {

					if (p.getAllowFlight() == true) {

						p.sendMessage(config.getString("FlyPlugin.commands.Fly.messages.prefix") + config.getString("FlyPlugin.commands.Fly.messages.flyoff.self"));
						p.setAllowFlight(false);

					} else {

						p.setAllowFlight(true);
						p.sendMessage(config.getString("FlyPlugin.commands.Fly.messages.prefix") + config.getString("FlyPlugin.commands.Fly.messages.flyon.self"));

					}
					
				} else if (args.length == 1) {

					// Bukkit.getPlayer matches only online players, and it returns null when none
					// matches, which the branch below handles.
					Player t = Bukkit.getPlayer(args[0]);

					// This check is in addition to the outer fly.use check, so toggling someone
					// else requires both permissions.
					if (p.hasPermission("fly.other")) {

						if (t != null) {

							if (t.getAllowFlight() == true) {

								t.sendMessage(config.getString("FlyPlugin.commands.Fly.messages.prefix") + config.getString("FlyPlugin.commands.Fly.messages.flyoff.other"));
								t.setAllowFlight(false);

							} else {

								t.setAllowFlight(true);
								t.sendMessage(config.getString("FlyPlugin.commands.Fly.messages.prefix") + config.getString("FlyPlugin.commands.Fly.messages.flyon.other"));

							}

						} else {
							
							p.sendMessage("§7[§dFly§7]§6 Der Spieler §c" + args[0] + "§6 ist nicht auf dem Server.");
							
						}
						
					} else {
						
						p.sendMessage("§7[§dFly§7]§4 Dazu hast du keine Rechte!");
						
					}
					
				} else {
					
					// Reached with two or more arguments.
					p.sendMessage("§7[§dFly§7] §6Benutze §c/fly Spielername§6!");
					
				}
				
			} else {
				
				p.sendMessage("§7[§dFly§7]§4 Dazu hast du keine Rechte!");
				
			}
			
		} else {
			
			sender.sendMessage("§7[§dFly§7]§4 Bitte benutze diesen Befehl als Spieler!");
			
		}
		
		// Returning true in every branch keeps Bukkit from also sending the plugin.yml usage text.
		return true;
		
	}
	
}
