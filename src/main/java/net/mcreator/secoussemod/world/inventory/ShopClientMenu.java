/*
 * The customer view of a player's shop, under the SHOP_CLIENT type; like ShopClientAdminMenu it
 * passes customer true, which locks the shop slots and skips the tick check.
 */
package net.mcreator.secoussemod.world.inventory;

import java.util.HashMap;

import net.mcreator.secoussemod.init.SecousseModModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ShopClientMenu extends GUIshopMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public ShopClientMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SecousseModModMenus.SHOP_CLIENT.get(), id, inv, extraData, true);
	}
}
