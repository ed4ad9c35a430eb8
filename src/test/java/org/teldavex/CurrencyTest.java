/*
 * Runs the plugin end to end on the stub server: each test feeds console lines to Bukkit.main,
 * captures what players are told and compares it as plain text. Deleting the config before each
 * test lets the plugin write its default again.
 */
package org.teldavex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class CurrencyTest {
	static final Path config = Paths.get("plugins/Currency/config.yml");

	@Before
	public void clean() throws Exception {
		Files.deleteIfExists(config);
	}

	String run(String lines, String... plugins) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream told = new ByteArrayOutputStream();
		// S is made op before the given lines, each of which names a sender and then a slash
		// command.
		System.setIn(new ByteArrayInputStream(("op S\n" + lines).getBytes()));
		System.setOut(new PrintStream(told, true, "UTF-8"));
		try {
			Bukkit.main(plugins);
		} finally {
			System.setOut(out);
		}
		// Removing each section sign with the character after it strips the color codes.
		return told.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void startsAndRegistersCommands() throws Exception {
		// A is not op, so balance, pay and eco help all refuse.
		String no = "A: You have no permission to do that\n";
		assertEquals(no + no + no + "S: /economy give <player> <amount> : Give money to a player\nS: /economy set <player> <balance> : Set "
			+ "player's balance\nS: /economy reset <player> : Reset player's balance\n", run("A /balance\nA /pay\nA /eco help\nS /eco help\n", "MineConomy"));
		assertEquals("Currency: '&6Balance: &f$'\n", new String(Files.readAllBytes(config)));
	}

	@Test
	public void disablesWithoutMineConomy() throws Exception {
		// Without MineConomy among the plugins, the run prints nothing.
		assertEquals("", run("S /balance\n"));
	}

	@Test
	public void economyCommandsChangeTheBalanceShown() throws Exception {
		// Gives sum to 15, set replaces it with 7 and reset brings it to 0.
		assertEquals("S: Balance: $15\nS: Balance: $7\nS: Balance: $0\n", run("S /eco give S 10\nS /eco give S 5\nS /balance\n"
			+ "S /economy set S 7\nS /balance\nS /eco reset S\nS /balance\n", "MineConomy"));
		Files.write(config, "Currency: '&aCash '".getBytes());
		assertEquals("S: Cash 0\n", run("S /balance\n", "MineConomy"));
	}

	@Test
	public void refusals() throws Exception {
		String usage = "S: USAGE: /eco help\n", missing = "S: Player not found\n";
		// Missing words and non-integer amounts such as x or 1.5 all get the eco usage line.
		assertEquals(usage + usage + usage + usage + usage + missing + "S: Command not found\n",
			run("S /eco\nS /eco set S\nS /eco reset\nS /eco give S x\nS /eco set S 1.5\nS /eco give B 1\nS /eco pay\n", "MineConomy"));
	}

	@Test
	public void payMovesMoneyUnlessTooLittle() throws Exception {
		String usage = "S: USAGE: /pay <player> <amount>\n";
		// From 20, paying A 4 leaves 16 and 4; 17 is too much, x and -5 are usage errors, so S
		// keeps 16.
		assertEquals("S: Balance: $16\nA: Balance: $4\nS: You don't have enough money\n" + usage + usage + "S: Balance: $16\n" + usage
			+ "S: Player not found\n", run("op A\nS /eco set S 20\nS /pay A 4\nS /balance\nA /balance\nS /pay A 17\nS /pay A x\nS /pay A -5\n"
			+ "S /balance\nS /pay A\nS /pay B 1\n", "MineConomy"));
	}
}
