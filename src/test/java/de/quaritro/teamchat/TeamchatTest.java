package de.quaritro.teamchat;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class TeamchatTest {

	static String out;

	@BeforeClass
	public static void run() throws Exception {
		// Each line is "<sender> <command> <args>", and the order matters: carl is refused before
		// he is made op, and ben quits before anna's "tc weg", so only anna gets that message.
		String in = "console tc on\ncarl tc on\nconsole op anna\nanna tc on\nanna teamchat on\nanna tc\nconsole op ben\n"
				+ "ben tc on\nanna tc hi&a\nanna tc a&b c\nben quit\nanna tc weg\nanna tc off\nanna tc off\n"
				+ "console op carl\ncarl tc hallo\ncarl tc hallo welt";
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(in.getBytes()));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(stdout);
		// The leading newline lets has() match the very first printed line, because every expected
		// run starts with a newline.
		out = "\n" + buffer.toString("UTF-8");
	}

	// "<name> <message>" stands for the line "[<name>] <prefix><message>".
	static void has(String... lines) {
		String run = "";
		for(String line : lines) {
			int i = line.indexOf(' ');
			// For example, "anna §ehi" becomes "\n[anna] " + prefix + "§ehi".
			run += "\n[" + line.substring(0, i) + "] " + Main.prefix + line.substring(i + 1);
		}
		// The trailing newline stops the last expected line from matching just the start of a
		// longer line.
		assertTrue(run, out.contains(run + "\n"));
	}

	@Test
	public void startAndStop() {
		has("console §aPlugin wurde aktiviert");
		assertTrue(out.endsWith("\n[console] " + Main.prefix + "§cPlugin wurde deaktiviert!\n"));
	}

	@Test
	public void join() {
		has("anna §aDu bist dem Teamchat beigetreten", "anna §cDu bist bereits im Teamchat!");
	}

	@Test
	public void leave() {
		has("anna §7Du hast den Teamchat verlassen.", "anna §cDu bist nicht im Teamchat!");
	}

	@Test
	public void send() {
		has("anna §canna§7: §ehi§a", "ben §canna§7: §ehi§a");
		has("anna §eanna§7: §ea§b c", "ben §eanna§7: §ea§b c");
		has("anna §canna§7: §eweg", "anna §7Du hast den Teamchat verlassen.");
	}

	@Test
	public void refusals() {
		has("console §cDu bist kein Spieler!", "carl §cDu hast nicht genügend Rechte!");
		has("anna §cVerwendung: §7/teamchat <on|off|nachricht>");
		has("carl §7Der Teamchat ist nicht aktiviert.", "carl §cDer Teamchat ist nicht aktiviert.");
	}
}
