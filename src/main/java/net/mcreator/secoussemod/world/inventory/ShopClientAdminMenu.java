/*
 * The customer view of an admin shop, under the SHOP_CLIENT_ADMIN type; customer is true, so its
 * 28 shop slots refuse taking and placing and the tick check skips it.
 */
package net.mcreator.secoussemod.world.inventory;

import java.util.HashMap;

import net.mcreator.secoussemod.init.SecousseModModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ShopClientAdminMenu extends GUIshopMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public ShopClientAdminMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SecousseModModMenus.SHOP_CLIENT_ADMIN.get(), id, inv, extraData, true);
	}
}
