/*
 * Answers the balance command by showing the sending player's balance, read through a MineConomy
 * Balance and prefixed with the configured "Currency" text, after '&' colour codes are translated.
 */
package org.teldavex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.mineconomy.Balance;

public class BalanceCMD implements CommandExecutor {
	public static Currency plugin;
	public BalanceCMD(Currency currency) {
		plugin = currency;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("balance")) {
			
			// All three conditions must hold: the sender is a player, has the currency.balance
			// permission and is an operator; the console or any other sender gets the refusal.
			if (sender instanceof Player && sender.hasPermission("currency.balance") && sender.isOp()) {
				Player p = (Player) sender;
				Balance balance = Balance.Balance();
				sender.sendMessage(colorize(plugin.getConfig().getString("Currency")+ balance.get(p)));
				return true;
			} else {
				sender.sendMessage(ChatColor.RED + "You have no permission to do that");
				return true;
			}
			
		}
		
		return false;
	}
	String colorize(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
}
