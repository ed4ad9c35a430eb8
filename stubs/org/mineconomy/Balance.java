// Stand-in for MineConomy's Balance.
package org.mineconomy;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class Balance {
	static final Balance balance = new Balance();
	final Map<Player, Integer> balances = new HashMap<>();
	public static Balance Balance() {
		return balance;
	}
	public int get(Player player) {
		return balances.getOrDefault(player, 0);
	}
	public void add(Player player, int amount) {
		balances.merge(player, amount, Integer::sum);
	}
	public void set(Player player, int amount) {
		balances.put(player, amount);
	}
	public void reset(Player player) {
		balances.remove(player);
	}
}
