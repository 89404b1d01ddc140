// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The dedicated server's console: one action a line on standard input, what players see on standard output. */
public class Main {
	private static final Set<String> ACTIONS = Set.of("give", "place", "use", "click", "put", "take", "screen", "close", "inv", "die");

	/**
	 * Unlike the game's Main, which reads launch options and starts a dedicated server, this
	 * ignores args and plays a script read from standard input.
	 */
	public static void main(String[] args) throws IOException {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
	}

	/** Runs every line, then gives back the server as the last line left it. */
	public static MinecraftServer run(BufferedReader in, PrintStream out) throws IOException {
		MinecraftServer server = new MinecraftServer(out, new MinecraftServer.Save());
		for (String line; (line = in.readLine()) != null;) {
			String text = (line.contains("#") ? line.substring(0, line.indexOf('#')) : line).trim();
			if (text.isEmpty())
				continue;
			try {
				server = perform(server, text, out);
			} catch (RuntimeException e) {
				out.println("Exception: " + e);
				e.printStackTrace();
			}
		}
		return server;
	}

	private static MinecraftServer perform(MinecraftServer server, String text, PrintStream out) {
		String[] words = text.split(" +");
		switch (words[0]) {
			case "join" -> server.join(words[1]);
			case "op" -> server.op(words[1]);
			case "leave" -> {
				ServerPlayer player = server.m_6846_().m_11255_(words[1]);
				if (player == null)
					out.println(words[1] + " is not connected");
				else
					server.leave(player);
			}
			case "restart" -> {
				return server.restart();
			}
			case "creative" -> {
				for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
					StringBuilder items = new StringBuilder();
					for (ItemStack stack : tab.m_261235_())
						items.append(items.length() == 0 ? "" : ", ").append(stack.m_41786_().getString());
					out.println("Creative tab " + ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab) + " \"" + tab.m_40786_().getString() + "\", icon " + tab.m_40787_().m_41786_().getString() + ": " + items);
				}
			}
			default -> {
				ServerPlayer player = server.m_6846_().m_11255_(words[0]);
				if (words.length > 1 && (words[1].startsWith("/") || ACTIONS.contains(words[1]))) {
					if (player == null)
						out.println(words[0] + " is not connected");
					else if (act(server, player, words, text, out)) {
						server.runQueue();
						server.tick();
						player.client.draw(out);
						return server;
					}
				} else {
					server.command(new CommandSourceStack(server, null, 4, message -> out.println(message.getString())), text);
				}
			}
		}
		server.runQueue();
		server.tick();
		return server;
	}

	/** One player's action; true when the player's screen is to be drawn once it is done. */
	private static boolean act(MinecraftServer server, ServerPlayer player, String[] words, String text, PrintStream out) {
		String name = player.m_7755_().getString();
		ServerLevel level = server.m_129783_();
		Inventory inventory = player.m_150109_();
		if (words[1].startsWith("/")) {
			server.command(new CommandSourceStack(server, player, server.permission(name), message -> player.m_5661_(message, false)), text.substring(text.indexOf('/') + 1));
			return false;
		}
		switch (words[1]) {
			case "give" -> {
				Item item = Items.m_byId(new ResourceLocation(words[2]));
				int count = words.length > 3 ? Integer.parseInt(words[3]) : 1;
				if (item == null) {
					out.println("Unknown item " + words[2]);
					return false;
				}
				ItemStack stack = new ItemStack(item, count);
				out.println("Gave " + count + " " + stack.m_41786_().getString() + " to " + name);
				inventory.m_36054_(stack);
			}
			case "place" -> {
				Item item = Items.m_byId(new ResourceLocation(words[2]));
				BlockPos pos = new BlockPos(Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
				int slot = find(inventory, item);
				if (slot < 0 || !(item instanceof BlockItem blockItem)) {
					out.println(name + " has no " + words[2] + " to place");
					return false;
				}
				BlockState state = blockItem.m_40614_().m_49966_();
				// The block is set straight into the level, with none of the game's block item
				// checks that the spot can be replaced or that the block can survive there.
				level.m_7731_(pos, state, 3);
				state.m_60734_().m_6402_(level, pos, state, player, inventory.m_8020_(slot));
				inventory.m_8020_(slot).m_41774_(1);
				level.m_7260_(pos, state, state, 3);
				out.println(name + " placed " + new ItemStack(item).m_41786_().getString() + " at " + pos);
			}
			case "use" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				BlockState state = level.m_8055_(pos);
				// The block's use method is called directly, not through the game's handling of a
				// player's interaction with a block.
				state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
				return true;
			}
			case "click" -> {
				player.client.click(Integer.parseInt(words[2]), out);
				return true;
			}
			case "put", "take" -> {
				if (player.f_36096_ == player.f_36095_) {
					out.println(name + " has no screen open");
					return false;
				}
				int index = Integer.parseInt(words[2]);
				Slot slot = player.f_36096_.f_38839_.get(index);
				ItemStack held = slot.m_7993_();
				if (words[1].equals("take")) {
					if (held.m_41619_() || !slot.m_8010_(player)) {
						out.println("Slot " + index + " refuses to let " + name + " take from it");
						return false;
					}
					out.println(name + " takes " + held.m_41613_() + " " + held.m_41786_().getString() + " from slot " + index);
					slot.m_5852_(ItemStack.f_41583_);
					inventory.m_36054_(held);
				} else {
					Item item = Items.m_byId(new ResourceLocation(words[3]));
					int count = Integer.parseInt(words[4]);
					ItemStack stack = new ItemStack(item, count);
					if (count(inventory, item) < count || !slot.m_5857_(stack) || !held.m_41619_() && held.m_41720_() != item || held.m_41613_() + count > stack.m_41741_()) {
						out.println("Slot " + index + " refuses " + count + " " + stack.m_41786_().getString() + " from " + name);
						return false;
					}
					// The items are moved straight between the inventory and the slot, where the
					// game routes the move through the menu's click handling.
					for (int left = count; left > 0;) {
						ItemStack from = inventory.m_8020_(find(inventory, item));
						int moved = Math.min(left, from.m_41613_());
						from.m_41774_(moved);
						left -= moved;
					}
					slot.m_5852_(new ItemStack(item, held.m_41613_() + count));
					out.println(name + " puts " + count + " " + stack.m_41786_().getString() + " in slot " + index);
				}
				player.f_36096_.m_38946_();
			}
			case "screen" -> {
				return true;
			}
			// Key 256 is GLFW's Escape; the base screen here ignores keys, so this closes only a
			// screen whose own key handler acts on it.
			case "close" -> player.client.press(256);
			case "inv" -> {
				Map<String, Integer> counts = new LinkedHashMap<>();
				for (int i = 0; i < inventory.m_6643_(); i++)
					if (!inventory.m_8020_(i).m_41619_())
						counts.merge(inventory.m_8020_(i).m_41786_().getString(), inventory.m_8020_(i).m_41613_(), Integer::sum);
				StringBuilder list = new StringBuilder();
				counts.forEach((item, count) -> list.append(list.length() == 0 ? "" : ", ").append(count).append(" ").append(item));
				out.println(name + "'s inventory: " + (counts.isEmpty() ? "empty" : list));
			}
			case "die" -> server.respawn(player);
			default -> out.println("Unknown action " + words[1]);
		}
		return false;
	}

	private static int find(Inventory inventory, Item item) {
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (!inventory.m_8020_(i).m_41619_() && inventory.m_8020_(i).m_41720_() == item)
				return i;
		return -1;
	}

	private static int count(Inventory inventory, Item item) {
		int count = 0;
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (inventory.m_8020_(i).m_41720_() == item)
				count += inventory.m_8020_(i).m_41613_();
		return count;
	}
}
