// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.world.item;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.HashMap;
import java.util.Map;

public class Item implements ItemLike {
	public static final Map<Block, Item> f_41373_ = new HashMap<>();

	public Item(Item.Properties properties) {
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "item." + id.m_135827_() + "." + id.m_135815_();
	}

	/** A vanilla item with no lang entry is named from its id: minecraft:end_crystal is End Crystal. */
	public Component m_7626_(ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		if (Language.has(m_5524_()) || !id.m_135827_().equals("minecraft"))
			return Component.m_237115_(m_5524_());
		StringBuilder name = new StringBuilder();
		for (String word : id.m_135815_().split("_"))
			name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return Component.m_237113_(name.toString());
	}

	public static class Properties {
	}
}
