// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.List;

/** A client's copy of the level: blocks, and block entities as their update tags left them. */
public class ClientLevel extends Level {
	private final Minecraft minecraft;

	public ClientLevel(Minecraft minecraft) {
		super(true);
		this.minecraft = minecraft;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return List.of(minecraft.f_91074_);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}
}
