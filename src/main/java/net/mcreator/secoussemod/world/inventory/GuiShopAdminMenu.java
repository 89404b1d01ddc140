/*
 * The owner-side menu of the admin shop, under the GUI_SHOP_ADMIN type; customer is false, so its
 * shop slots stay open and the tick check runs.
 */
package net.mcreator.secoussemod.world.inventory;

import java.util.HashMap;

import net.mcreator.secoussemod.init.SecousseModModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GuiShopAdminMenu extends GUIshopMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GuiShopAdminMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SecousseModModMenus.GUI_SHOP_ADMIN.get(), id, inv, extraData, false);
	}
}
