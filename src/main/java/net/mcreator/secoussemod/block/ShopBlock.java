/*
 * Handles a player shop block. Placement stamps the placer's name into the block entity, and a
 * right-click on the server opens a screen whose menu createMenu picks. createMenu receives the
 * block entity at the clicked position, and subclasses override it to choose other menus. The
 * position also travels to the client so the screen there can find the same shop.
 */
package net.mcreator.secoussemod.block;

import io.netty.buffer.Unpooled;

import net.mcreator.secoussemod.init.SecousseModModBlockEntities;
import net.mcreator.secoussemod.world.inventory.GUIshopMenu;
import net.mcreator.secoussemod.world.inventory.ShopClientMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A player's shop. The placer's display name is kept in "Owner"; the owner's right-click opens
 * GUIshop, anyone else's ShopClient.
 */
public class ShopBlock extends Block implements EntityBlock {
	public ShopBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1f, 10f));
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		// If no block entity is found at pos, no owner is recorded.
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getPersistentData().m_128359_("Owner", entity.m_5446_().getString());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only the server opens the screen; both sides still reach the SUCCESS below, so the click
		// is consumed on each side.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Shop");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets its own buffer holding pos, mirroring the pos that
					// openScreen writes into the data sent to the client, so both menus read the
					// position the same way.
					return createMenu(id, inventory, player, world.m_7702_(pos), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Ownership is a plain string comparison of display names, so any player whose name text
	 * equals the stored "Owner" gets the owner's menu.
	 */
	protected AbstractContainerMenu createMenu(int id, Inventory inventory, Player player, BlockEntity blockEntity, FriendlyByteBuf extraData) {
		if (player.m_5446_().getString().equals(blockEntity.getPersistentData().m_128461_("Owner")))
			return new GUIshopMenu(id, inventory, extraData);
		return new ShopClientMenu(id, inventory, extraData);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return SecousseModModBlockEntities.SHOP.get().m_155264_(pos, state);
	}
}
