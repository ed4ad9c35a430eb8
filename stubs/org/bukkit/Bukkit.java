// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server;
	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, JavaPlugin> plugins = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();

	public static Bukkit getServer() {
		return server;
	}
	public Bukkit getPluginManager() {
		return this;
	}
	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}
	public void disablePlugin(JavaPlugin plugin) {
		if (plugin.enabled) {
			plugin.enabled = false;
			plugin.onDisable();
		}
	}
	/**
	 * Exact names only; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		for (String name : args) {
			server.plugins.put(name, new JavaPlugin());
		}
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, keys) -> {
			Command command = new Command(name);
			server.commands.put(name, command);
			for (String alias : (List<String>) keys.getOrDefault("aliases", Arrays.asList())) {
				server.commands.put(alias, command);
			}
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		plugin.enabled = true;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (plugin.enabled && in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words.length < 2) {
				continue;
			}
			if (words[0].equals("op")) {
				server.players.computeIfAbsent(words[1], Player::new).op = true;
				continue;
			}
			Player player = server.players.computeIfAbsent(words[0], Player::new);
			String label = words[1].substring(1);
			Command command = server.commands.get(label);
			if (words[1].startsWith("/") && command != null) {
				// The boolean returned is ignored here, while Bukkit sends the command's usage
				// text on false.
				command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		server.disablePlugin(plugin);
	}
}
