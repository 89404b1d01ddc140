/*
 * Runs on the client only, during mod-bus client setup, and binds each of the four registered menu
 * types to the screen class that draws it. The bindings are queued with enqueueWork so they run on
 * the main thread rather than in the parallel setup phase. Each get() needs the menu register to
 * have fired already.
 */
package net.mcreator.secoussemod.init;

import net.mcreator.secoussemod.client.gui.GUIshopScreen;
import net.mcreator.secoussemod.client.gui.GuiShopAdminScreen;
import net.mcreator.secoussemod.client.gui.ShopClientAdminScreen;
import net.mcreator.secoussemod.client.gui.ShopClientScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SecousseModModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SecousseModModMenus.GU_ISHOP.get(), GUIshopScreen::new);
			MenuScreens.m_96206_(SecousseModModMenus.SHOP_CLIENT.get(), ShopClientScreen::new);
			MenuScreens.m_96206_(SecousseModModMenus.GUI_SHOP_ADMIN.get(), GuiShopAdminScreen::new);
			MenuScreens.m_96206_(SecousseModModMenus.SHOP_CLIENT_ADMIN.get(), ShopClientAdminScreen::new);
		});
	}
}
