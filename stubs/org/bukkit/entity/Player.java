// Stand-in for the server's API: an online player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player
implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private boolean allowFlight;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public void sendMessage(String message) {
		System.out.println("[" + this.name + "] " + message);
	}

	/**
	 * Only listed names count. Bukkit also weighs op status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return this.permissions.contains(permission);
	}

	public boolean getAllowFlight() {
		return this.allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

}
