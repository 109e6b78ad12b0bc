// Stand-in for the Bukkit API and a server: main loads the plug-in and runs standard input's commands.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Command> commands = new HashMap<>();
	static Map<String, Player> players = new HashMap<>();
	static Map<UUID, Player> online = new HashMap<>();
	static CommandSender console = message -> System.out.println("[console] " + message);

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static Player getPlayer(UUID id) {
		return online.get(id);
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			if(w.length < 2) {
				continue;
			}
			CommandSender sender = console;
			if(!w[0].equals("console")) {
				Player p = players.computeIfAbsent(w[0], Player::new);
				online.put(p.getUniqueId(), w[1].equals("quit") ? null : p);
				sender = p;
			}else if(w[1].equals("op")) {
				players.computeIfAbsent(w[2], Player::new).op = true;
			}
			Command cmd = commands.get(w[1]);
			if(cmd != null) {
				// The boolean that onCommand returns is ignored here, unlike Bukkit, which sends
				// the command's usage message when it returns false.
				cmd.executor.onCommand(sender, cmd, w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
	}
}
