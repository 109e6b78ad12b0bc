// Stand-in for the Bukkit API: a plug-in's base class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}
}
