// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
	boolean isOp();
	boolean hasPermission(String node);
	void sendMessage(String text);
}
