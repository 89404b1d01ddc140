/*
 * Reuses ShopBlock's placement and right-click path and swaps only the menu choice and the block
 * entity type. ShopBlock's placement code still runs here, so an admin shop also records an
 * "Owner", which createMenu here never reads.
 */
package net.mcreator.secoussemod.block;

import net.mcreator.secoussemod.init.SecousseModModBlockEntities;
import net.mcreator.secoussemod.world.inventory.GuiShopAdminMenu;
import net.mcreator.secoussemod.world.inventory.ShopClientAdminMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The admin shop: a player with permission level 4 gets GuiShopAdmin, anyone else ShopClientAdmin.
 */
public class ShopAdminBlock extends ShopBlock {
	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory, Player player, BlockEntity blockEntity, FriendlyByteBuf extraData) {
		if (player.m_20310_(4))
			return new GuiShopAdminMenu(id, inventory, extraData);
		return new ShopClientAdminMenu(id, inventory, extraData);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// The SHOP_ADMIN type is the one tied to this block, unlike the SHOP type the parent
		// returns.
		return SecousseModModBlockEntities.SHOP_ADMIN.get().m_155264_(pos, state);
	}
}
