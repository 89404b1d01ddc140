// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

/** Forge's persistent data is kept under "ForgeData", as Forge does. */
public abstract class BlockEntity implements ICapabilityProvider {
	private final BlockEntityType<?> type;
	private final BlockPos worldPosition;
	private CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void m_142466_(CompoundTag tag) {
		persistentData = tag.m_128469_("ForgeData").m_6426_();
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		tag.m_128365_("ForgeData", persistentData.m_6426_());
		return tag;
	}

	public CompoundTag m_187480_() {
		CompoundTag tag = m_187482_();
		tag.m_128359_("id", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type).toString());
		tag.m_128405_("x", worldPosition.m_123341_());
		tag.m_128405_("y", worldPosition.m_123342_());
		tag.m_128405_("z", worldPosition.m_123343_());
		return tag;
	}

	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	public ClientboundBlockEntityDataPacket m_58483_() {
		return null;
	}

	/**
	 * This does nothing in this stub, whereas Minecraft marks the chunk for saving and updates
	 * comparators.
	 */
	public void m_6596_() {
	}

	public BlockPos m_58899_() {
		return worldPosition;
	}

	/**
	 * This always gives no capability, whereas Forge's block entities return those attached
	 * through AttachCapabilitiesEvent.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}
}
