/*
 * Handles the pay command: an op player holding currency.pay moves a non-negative whole amount
 * from their own MineConomy balance to another player found by name. Missing arguments, an unknown
 * player, a bad amount or too little money each get a message and return before any balance
 * changes.
 */
package org.teldavex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.mineconomy.Balance;

public class PayCMD implements CommandExecutor {
	public static Currency plugin;
	public PayCMD(Currency currency) {
		plugin = currency;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("pay")) {
			
			// Non-player senders get this refusal too, and a player needs op as well as the
			// permission node.
			if (sender instanceof Player && sender.isOp() && sender.hasPermission("currency.pay")) {
				if (args.length < 2) {
					sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/pay <player> <amount>");
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(ChatColor.RED + "Player not found");
					return true;
				}
				Player p = (Player) sender;
				Balance balance = Balance.Balance();
				int amount;
				try {
					amount = Integer.parseInt(args[1]);
				} catch (NumberFormatException e) {
					// A non-number such as x becomes -1, so it gets the same usage reply as a
					// negative amount.
					amount = -1;
				}
				if (amount < 0) {
					sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/pay <player> <amount>");
					return true;
				}
				// Zero passes; holding 16, /pay A 17 is refused.
				if (balance.get(p) < amount) {
					sender.sendMessage(ChatColor.RED + "You don't have enough money");
					return true;
				}
				balance.add(p, -amount);
				balance.add(target, amount);
				return true;
			} else {
				sender.sendMessage(ChatColor.RED + "You have no permission to do that");
				return true;
			}
			
		}
		
		return false;
	}
}
