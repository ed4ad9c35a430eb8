/*
 * Plugin entry point that disables itself when MineConomy is absent; otherwise it binds the
 * balance, pay and economy commands to their executors and writes the default config.
 */
package org.teldavex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Currency extends JavaPlugin {
	@Override
	public void onEnable() {
		// Returning early means no commands are registered when the dependency is missing.
		if (Bukkit.getServer().getPluginManager().getPlugin("MineConomy") == null) {
		getLogger().severe("Disabled due to no dependancy found");
		Bukkit.getServer().getPluginManager().disablePlugin(this);
		return;
		}
		commands();
		getLogger().info("Successfully loaded");
		saveDefaultConfig();
	}
	@Override
	public void onDisable() {
		getLogger().info("Successfully disabled");
	}
	public void commands() {
		getCommand("balance").setExecutor(new BalanceCMD(this));
		getCommand("pay").setExecutor(new PayCMD(this));
		getCommand("economy").setExecutor(new EcoCMD(this));
	}
}
