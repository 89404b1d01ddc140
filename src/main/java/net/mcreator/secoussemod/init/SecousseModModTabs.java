/*
 * Registers one creative tab, secouse_tab, with a translated title, an icon stack and a search
 * bar. Its display generator adds the item form of the shop block and then of the admin shop
 * block, and that order is the order shown in the tab.
 */
package net.mcreator.secoussemod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SecousseModModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "secousse_mod");
	public static final RegistryObject<CreativeModeTab> SECOUSE_TAB = REGISTRY.register("secouse_tab", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.secousse_mod.secouse_tab")).m_257737_(() -> new ItemStack(Items.f_42729_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SecousseModModBlocks.SHOP.get().m_5456_());
				tabData.m_246326_(SecousseModModBlocks.SHOP_ADMIN.get().m_5456_());
			})

			.withSearchBar().m_257652_());
}
