// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The dedicated server: one level, its players with their clients, and a save kept in memory. */
public class MinecraftServer {
	/** What survives a restart: the ops, each player who left and every block with its block entity. */
	public static class Save {
		final Set<String> ops = new HashSet<>();
		final Map<String, CompoundTag> players = new HashMap<>();
		final List<CompoundTag> blocks = new ArrayList<>();
	}

	public final PrintStream out;
	private final Save save;
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final List<Runnable> queue = new ArrayList<>();

	public MinecraftServer(PrintStream out, Save save) {
		ModLoader.load();
		this.out = out;
		this.save = save;
		for (CompoundTag block : save.blocks) {
			BlockPos pos = new BlockPos(block.m_128451_("x"), block.m_128451_("y"), block.m_128451_("z"));
			overworld.m_7731_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block.m_128461_("block"))).m_49966_(), 3);
			if (overworld.m_7702_(pos) != null)
				overworld.m_7702_(pos).m_142466_(block.m_128469_("entity"));
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, Commands.CommandSelection.DEDICATED));
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public int permission(String name) {
		return save.ops.contains(name) ? 4 : 0;
	}

	public void op(String name) {
		save.ops.add(name);
		out.println("Made " + name + " a server operator");
	}

	public void join(String name) {
		if (playerList.m_11255_(name) != null) {
			out.println(name + " is already connected");
			return;
		}
		ServerPlayer player = new ServerPlayer(this, overworld, name);
		if (save.players.containsKey(name))
			player.loadData(save.players.get(name));
		player.client = new Minecraft(player);
		playerList.m_11314_().add(player);
		out.println(name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void leave(ServerPlayer player) {
		player.m_6915_();
		save.players.put(player.m_7755_().getString(), player.saveData());
		playerList.m_11314_().remove(player);
		player.m_146870_();
		out.println(player.m_7755_().getString() + " left the game");
	}

	/** A new server player takes the dead one's place, with its inventory; the client gets a new player too. */
	public void respawn(ServerPlayer dead) {
		String name = dead.m_7755_().getString();
		dead.m_6915_();
		ServerPlayer player = new ServerPlayer(this, overworld, name);
		for (int i = 0; i < dead.m_150109_().m_6643_(); i++)
			player.m_150109_().m_6836_(i, dead.m_150109_().m_8020_(i));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
		dead.m_146870_();
		playerList.m_11314_().set(playerList.m_11314_().indexOf(dead), player);
		player.client = dead.client;
		player.client.serverPlayer = player;
		player.client.f_91074_ = new LocalPlayer(player.client, player.client.f_91073_, name);
		out.println(name + " died and respawned");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	/** Saves everything, then starts a new server from the save; nobody is connected to it yet. */
	public MinecraftServer restart() {
		for (ServerPlayer player : List.copyOf(playerList.m_11314_()))
			leave(player);
		save.blocks.clear();
		overworld.blocks.forEach((pos, state) -> {
			CompoundTag block = new CompoundTag();
			block.m_128359_("block", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
			block.m_128405_("x", pos.m_123341_());
			block.m_128405_("y", pos.m_123342_());
			block.m_128405_("z", pos.m_123343_());
			BlockEntity blockEntity = overworld.m_7702_(pos);
			if (blockEntity != null)
				block.m_128365_("entity", blockEntity.m_187480_());
			save.blocks.add(block);
		});
		out.println("Server restarted");
		return new MinecraftServer(out, save);
	}

	public void command(CommandSourceStack source, String line) {
		try {
			dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
		} catch (RuntimeException e) {
			// As in the game, a command that throws is reported to its source and the server goes on.
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
		}
	}

	/** Client-to-server packets wait here until the client's own code has run. */
	public void queue(Runnable packet) {
		queue.add(packet);
	}

	public void runQueue() {
		while (!queue.isEmpty())
			queue.remove(0).run();
	}

	/** Each player's tick, then its open menu goes to its client, as the game does every tick. */
	public void tick() {
		for (ServerPlayer player : List.copyOf(playerList.m_11314_())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			player.f_36096_.m_38946_();
		}
	}
}
