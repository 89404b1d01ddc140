// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;

import java.io.PrintStream;

/** One player's client: its level, its player and its open screen. */
public class Minecraft {
	private static Minecraft served;
	public ServerPlayer serverPlayer;
	public final ClientLevel f_91073_ = new ClientLevel(this);
	public LocalPlayer f_91074_;
	public AbstractContainerScreen<?> f_91080_;

	/**
	 * Copies the server level's blocks and block entity update tags all at once, where the game's
	 * client fills its level from network packets.
	 */
	public Minecraft(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
		this.f_91074_ = new LocalPlayer(this, f_91073_, serverPlayer.m_7755_().getString());
		ServerLevel level = serverPlayer.server.m_129783_();
		level.blocks.forEach((pos, state) -> {
			f_91073_.m_7731_(pos, state, 3);
			if (level.m_7702_(pos) != null)
				receive(pos, level.m_7702_(pos).m_5995_());
		});
	}

	/** The client of the player being served. */
	public static Minecraft m_91087_() {
		// The game's getInstance always gives its single client; this gives whichever client serve
		// last set, or null before any.
		return served;
	}

	/** Makes the given client the one being served and gives back the one that was. */
	public static Minecraft serve(Minecraft client) {
		Minecraft previous = served;
		served = client;
		return previous;
	}

	public void receive(BlockPos pos, CompoundTag tag) {
		BlockEntity blockEntity = f_91073_.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.m_142466_(tag);
	}

	public AbstractContainerMenu openMenu(MenuType<?> type, int id, FriendlyByteBuf data, Component title) {
		Minecraft previous = serve(this);
		AbstractContainerMenu menu = type.create(id, f_91074_.m_150109_(), data);
		f_91074_.f_36096_ = menu;
		f_91080_ = MenuScreens.create(type, menu, f_91074_.m_150109_(), title);
		// Fixed at 427 by 240 here, where the game passes the window's scaled size.
		f_91080_.m_6575_(this, 427, 240);
		serve(previous);
		return menu;
	}

	/** Presses widget n (0 = the first added), as a mouse click would. */
	public void click(int n, PrintStream out) {
		if (f_91080_ == null || n < 0 || n >= f_91080_.widgets().size()) {
			out.println(serverPlayer.m_7755_().getString() + " has no widget " + n);
			return;
		}
		Minecraft previous = serve(this);
		f_91080_.widgets().get(n).m_5691_();
		serve(previous);
	}

	public void press(int key) {
		Minecraft previous = serve(this);
		if (f_91080_ != null)
			f_91080_.m_7933_(key, 0, 0);
		serve(previous);
	}

	public void draw(PrintStream out) {
		String name = serverPlayer.m_7755_().getString();
		if (f_91080_ == null) {
			out.println(name + " has no screen open");
			return;
		}
		GuiGraphics graphics = new GuiGraphics();
		f_91080_.m_88315_(graphics, 0, 0, 0);
		out.println(name + " sees " + f_91080_.getClass().getSimpleName());
		graphics.lines.forEach(line -> out.println("  " + line));
	}
}
