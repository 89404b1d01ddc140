/*
 * Declares a deferred register of menu types for secousse_mod with four entries, a shop menu and a
 * client menu for both the normal and the admin shop. Each type wraps its menu constructor with
 * IForgeMenuType.create, whose factory also receives the extra buffer data sent when a menu opens.
 * The client screen bindings look these types up through get().
 */
package net.mcreator.secoussemod.init;

import net.mcreator.secoussemod.world.inventory.GUIshopMenu;
import net.mcreator.secoussemod.world.inventory.GuiShopAdminMenu;
import net.mcreator.secoussemod.world.inventory.ShopClientAdminMenu;
import net.mcreator.secoussemod.world.inventory.ShopClientMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SecousseModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "secousse_mod");
	/**
	 * The registry name string, not the field name, is the identifier both sides share, so
	 * renaming gu_ishop changes the menu's id.
	 */
	public static final RegistryObject<MenuType<GUIshopMenu>> GU_ISHOP = REGISTRY.register("gu_ishop", () -> IForgeMenuType.create(GUIshopMenu::new));
	public static final RegistryObject<MenuType<ShopClientMenu>> SHOP_CLIENT = REGISTRY.register("shop_client", () -> IForgeMenuType.create(ShopClientMenu::new));
	public static final RegistryObject<MenuType<GuiShopAdminMenu>> GUI_SHOP_ADMIN = REGISTRY.register("gui_shop_admin", () -> IForgeMenuType.create(GuiShopAdminMenu::new));
	public static final RegistryObject<MenuType<ShopClientAdminMenu>> SHOP_CLIENT_ADMIN = REGISTRY.register("shop_client_admin", () -> IForgeMenuType.create(ShopClientAdminMenu::new));
}
