// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name;
	public boolean op;
	public Player(String name) {
		this.name = name;
	}
	public boolean isOp() {
		return op;
	}
	public boolean hasPermission(String node) {
		return op;
	}
	public void sendMessage(String text) {
		// Prints name and text to standard output instead of messaging a client.
		System.out.println(name + ": " + text);
	}
}
