/*
 * Handles the team chat command for players who hold the permission. "on" and "off" add or remove
 * the sender's UUID in the shared list. Any other input is sent, with & changed to §, to every
 * online member, and only members may send.
 */
package de.quaritro.teamchat;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teamchat implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		// Console and command blocks are turned away because membership is keyed by player UUID.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cDu bist kein Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(!p.hasPermission("spigot.teamchat")) {
			p.sendMessage(Main.noPermissions);
			return true;
		}
		if(args.length == 0) {
			p.sendMessage(Main.prefix + "§cVerwendung: §7/teamchat <on|off|nachricht>");
			return true;
		}
		// A single word that is neither on nor off is sent as a one-word message.
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("on")) {
				if(Main.teamchat.contains(p.getUniqueId())) {
					p.sendMessage(Main.prefix + "§cDu bist bereits im Teamchat!");
					return true;
				}
				Main.teamchat.add(p.getUniqueId());
				p.sendMessage(Main.prefix + "§aDu bist dem Teamchat beigetreten");
			}else if(args[0].equalsIgnoreCase("off")){
				if(!Main.teamchat.contains(p.getUniqueId())) {
					p.sendMessage(Main.prefix + "§cDu bist nicht im Teamchat!");
					return true;
				}
				Main.teamchat.remove(p.getUniqueId());
				p.sendMessage(Main.prefix + "§7Du hast den Teamchat verlassen.");
			}else {
				if(!Main.teamchat.contains(p.getUniqueId())) {
					p.sendMessage(Main.prefix + "§7Der Teamchat ist nicht aktiviert.");
					return true;
				}
				// getPlayer returns null for offline members, so they are skipped but stay in the
				// list.
				for(UUID all : Main.teamchat) {
					if(Bukkit.getPlayer(all) != null) {
						Bukkit.getPlayer(all).sendMessage(Main.prefix + "§c" + p.getName() + "§7: §e" + args[0].replace("&", "§"));
					}
				}
			}
		}
		if(args.length > 1) {
			if(!Main.teamchat.contains(p.getUniqueId())) {
				p.sendMessage(Main.prefix + "§cDer Teamchat ist nicht aktiviert.");
				return true;
			}
			String msg = "";
			// Joins all arguments with single spaces, so ["hi", "&aall"] becomes "hi §aall".
			for(int i = 0; i < args.length; i++) {
				if(msg.isEmpty()) {
					msg += args[i];
					msg = msg.replace("&", "§");
				}else {
					msg += " " + args[i];
					msg = msg.replace("&", "§");
				}
			}
			for(UUID all : Main.teamchat) {
				if(Bukkit.getPlayer(all) != null) {
					Bukkit.getPlayer(all).sendMessage(Main.prefix + "§e" + p.getName() + "§7: §e" + msg);
				}
			}
			return true;
		}
		
		// Reached after the one-argument cases, which do not return on their own.
		return true;
	}
}
