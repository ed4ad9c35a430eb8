/*
 * Handles the economy command as an admin tool whose first argument picks a subcommand: help,
 * give, set or reset. Each subcommand requires operator status plus its own permission, checks the
 * argument count before looking up the target player, then changes that player's MineConomy
 * balance. Every handled path returns true, so only an unrelated command name returns false.
 */
package org.teldavex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.mineconomy.Balance;

public class EcoCMD implements CommandExecutor {
	/**
	 * Static and shared by all instances; each new EcoCMD replaces it.
	 */
	public static Currency plugin;
	public EcoCMD(Currency currency) {
		plugin = currency;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("economy")) {
			
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/eco help");
				return true;
			}
			// args is non-empty here because the zero-length case has already returned; subcommand
			// names match ignoring case.
			if (args.length >= 1) {
				if (args[0].equalsIgnoreCase("help")) {
					if (sender.isOp() && sender.hasPermission("currency.ecohelp")) {
						sender.sendMessage(colorize("&6/"+cmd.getName()+" give <player> <amount> : &fGive money to a player"));
						sender.sendMessage(colorize("&6/"+cmd.getName()+" set <player> <balance> : &fSet player's balance"));
						sender.sendMessage(colorize("&6/"+cmd.getName()+" reset <player> : &fReset player's balance"));
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "You have no permission to do that");
						return true;
					}
					
				} else 	if (args[0].equalsIgnoreCase("give")) {
					if (sender.isOp() && sender.hasPermission("currency.ecogive")) {
						// Needs both the player name and the amount: "give p 50" gives args of
						// length 3 and adds 50, while "give p" has length 2 and only shows usage.
						if (args.length < 3) {
							sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/eco help");
							return true;
						}
						Player target = Bukkit.getServer().getPlayer(args[1]);
						Balance balance = Balance.Balance();
						// getPlayer matches online players, so an offline or unknown name leaves
						// every balance unchanged.
						if (target == null) {
							sender.sendMessage(ChatColor.RED + "Player not found");
							return true;
						}
						// A non-integer amount such as 5.5 or abc throws NumberFormatException,
						// which is answered with usage and leaves the balance untouched; the
						// command still returns true.
						try {
							balance.add(target, Integer.parseInt(args[2]));
						} catch (NumberFormatException e) {
							sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/eco help");
						}
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "You have no permission to do that");
						return true;
					}
					
				} else if (args[0].equalsIgnoreCase("reset")) {
					if (sender.isOp() && sender.hasPermission("currency.ecoreset")) {
						// reset needs only the target name.
						if (args.length < 2) {
							sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/eco help");
							return true;
						}
						Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							sender.sendMessage(ChatColor.RED + "Player not found");
							return true;
						}
						Balance balance = Balance.Balance();
						balance.reset(target);
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "You have no permission to do that");
						return true;
					}
					
				} else if (args[0].equalsIgnoreCase("set")) {
					if (sender.isOp() && sender.hasPermission("currency.ecoset")) {
						if (args.length < 3) {
							sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/eco help");
							return true;
						}
						Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							sender.sendMessage(ChatColor.RED + "Player not found");
							return true;
						}
						Balance balance = Balance.Balance();
						try {
							// Replaces the balance with the parsed integer; the same
							// NumberFormatException handling as give applies.
							balance.set(target, Integer.parseInt(args[2]));
						} catch (NumberFormatException e) {
							sender.sendMessage(ChatColor.GOLD + "USAGE: " + ChatColor.WHITE+"/eco help");
						}
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "You have no permission to do that");
						return true;
					}
					
				} else {
					// Any other first argument falls through to here.
					sender.sendMessage(ChatColor.RED + "Command not found");
					return true;
				}
			}
			
		}
		
		return false;
	}
	String colorize(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
