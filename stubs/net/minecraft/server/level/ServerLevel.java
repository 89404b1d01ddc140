// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import java.util.List;

/** The server's only level; block changes and block entity updates reach every connected client. */
public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return server.m_6846_().m_11314_();
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		super.m_7731_(pos, state, flags);
		for (ServerPlayer player : server.m_6846_().m_11314_())
			player.client.f_91073_.m_7731_(pos, state, flags);
		return true;
	}

	@Override
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = m_7702_(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.m_58483_();
		if (packet != null)
			for (ServerPlayer player : server.m_6846_().m_11314_())
				player.client.receive(packet.m_131703_(), packet.m_131708_());
	}
}
