/*
 * Runs one server from start to end on the given input lines, joined with newlines. It keeps the
 * printed output, split into lines, and the server object for inspection afterwards. The finders
 * below all search that output, where a screen is a "<name> sees " line followed by lines indented
 * with two spaces.
 */
package net.mcreator.secoussemod;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.mcreator.secoussemod.network.SecousseModModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Feeds console lines to the stand-in server, as `mvn exec:java` does, and keeps what it printed.
 */
final class Console {
	final List<String> lines;
	final MinecraftServer server;

	private Console(String output, MinecraftServer server) {
		this.lines = output.lines().toList();
		this.server = server;
	}

	static Console run(String... input) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			// Autoflush and UTF-8 leave the bytes complete and decodable once run returns.
			MinecraftServer server = Main.run(new BufferedReader(new StringReader(String.join("\n", input))), new PrintStream(bytes, true, StandardCharsets.UTF_8));
			return new Console(bytes.toString(StandardCharsets.UTF_8), server);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	boolean has(String line) {
		return lines.contains(line);
	}

	long count(String line) {
		return lines.stream().filter(line::equals).count();
	}

	/** The lines of the last screen drawn for the player. */
	List<String> lastScreen(String name) {
		// The search runs back from the last line, so the newest screen wins. If the name has no
		// screen, the index falls to -1 and get throws.
		int start = lines.size() - 1;
		while (!lines.get(start).startsWith(name + " sees "))
			start--;
		int end = start + 1;
		// The screen ends at the first line not indented by two spaces, or at the end of the
		// output.
		while (end < lines.size() && lines.get(end).startsWith("  "))
			end++;
		return lines.subList(start, end);
	}

	/** The filled shop slots of the last screen drawn for the player. */
	List<String> slots(String name) {
		return lastScreen(name).stream().filter(line -> line.startsWith("  slot ")).toList();
	}

	BlockEntity blockEntity(int x, int y, int z) {
		return server.m_129783_().m_7702_(new BlockPos(x, y, z));
	}

	static double money(Player player) {
		// Because of orElse(null), a player without the capability throws NullPointerException
		// here.
		return player.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).money;
	}
}
