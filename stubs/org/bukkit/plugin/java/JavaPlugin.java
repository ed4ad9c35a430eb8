// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public String name;
	public boolean enabled;

	public static class Config extends HashMap<String, Object> {
		public String getString(String key) {
			// A missing key gives the string "null" here, where Bukkit's getString gives a null
			// reference.
			return String.valueOf(get(key));
		}
	}

	public void onEnable() {
	}
	public void onDisable() {
	}
	public Logger getLogger() {
		return Logger.getLogger(name);
	}
	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}
	File config() {
		return new File("plugins/" + name, "config.yml");
	}
	public void saveDefaultConfig() {
		try {
			if (!config().exists()) {
				config().getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), config().toPath());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	public Config getConfig() {
		try {
			return new Yaml().loadAs(new String(Files.readAllBytes(config().toPath()), "UTF-8"), Config.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
