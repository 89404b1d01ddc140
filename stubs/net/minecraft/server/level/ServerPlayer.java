// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	/** This player's client, in the same process; null for a fake player. */
	public Minecraft client;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		server.out.println("[" + m_7755_().getString() + "] " + message.getString());
	}

	@Override
	public boolean m_20310_(int level) {
		return server.permission(m_7755_().getString()) >= level;
	}

	/** Closes the menu on the server only, as when the client asked for it. */
	public void m_9230_() {
		super.m_6915_();
	}

	@Override
	public void m_6915_() {
		m_9230_();
		if (client != null) {
			client.f_91080_ = null;
			client.f_91074_.f_36096_ = client.f_91074_.f_36095_;
		}
	}

	/** The player's capabilities and inventory, as the save keeps them. */
	public CompoundTag saveData() {
		CompoundTag tag = saveCapabilities();
		CompoundTag items = new CompoundTag();
		Inventory inventory = m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (!inventory.m_8020_(i).m_41619_())
				items.m_128365_(String.valueOf(i), inventory.m_8020_(i).m_41739_(new CompoundTag()));
		tag.m_128365_("Inventory", items);
		return tag;
	}

	public void loadData(CompoundTag tag) {
		loadCapabilities(tag);
		CompoundTag items = tag.m_128469_("Inventory");
		for (String slot : items.m_128431_())
			m_150109_().m_6836_(Integer.parseInt(slot), ItemStack.m_41712_(items.m_128469_(slot)));
	}
}
