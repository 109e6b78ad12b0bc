/*
 * Keeps the state shared by the command handler: a message prefix, the no-permission text, and the
 * UUIDs of players who joined the team chat. It registers one handler under both the "tc" and
 * "teamchat" commands.
 */
package de.quaritro.teamchat;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§6§lTeamchat §8» §7";
	public static String noPermissions = prefix + "§cDu hast nicht genügend Rechte!";
	/**
	 * Held only in memory, so the list starts empty each time the plugin loads.
	 */
	public static ArrayList<UUID> teamchat = new ArrayList<>();

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§aPlugin wurde aktiviert");
		getCommand("tc").setExecutor(new Teamchat());
		getCommand("teamchat").setExecutor(new Teamchat());
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§cPlugin wurde deaktiviert!");
	}
}
