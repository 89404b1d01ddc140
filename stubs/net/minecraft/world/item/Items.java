// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = m_byId(new ResourceLocation("air"));
	public static final Item f_42729_ = m_byId(new ResourceLocation("end_crystal"));

	/** Any minecraft: id names an item, made on first use; other ids must be registered. */
	public static Item m_byId(ResourceLocation id) {
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null && id.m_135827_().equals("minecraft")) {
			item = new Item(new Item.Properties());
			ForgeRegistries.ITEMS.put(id, item);
		}
		return item;
	}
}
