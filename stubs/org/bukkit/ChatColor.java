// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static final String GOLD = "\u00a76", RED = "\u00a7c", WHITE = "\u00a7f";

	public static String translateAlternateColorCodes(char altChar, String text) {
		// Only lowercase codes translate here; Bukkit also accepts uppercase.
		return text.replaceAll(Pattern.quote(String.valueOf(altChar)) + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
