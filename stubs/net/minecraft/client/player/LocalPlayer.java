// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
		super(level, name);
		this.minecraft = minecraft;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		minecraft.serverPlayer.server.out.println("[" + m_7755_().getString() + "] " + message.getString());
	}

	/** Closes the screen here and the menu on the server. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		minecraft.f_91080_ = null;
		minecraft.serverPlayer.m_9230_();
	}
}
