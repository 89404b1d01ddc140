/*
 * Gives each shop block a plain BlockItem so it can be held and placed.
 */
package net.mcreator.secoussemod.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SecousseModModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "secousse_mod");
	public static final RegistryObject<Item> SHOP = block(SecousseModModBlocks.SHOP);
	public static final RegistryObject<Item> SHOP_ADMIN = block(SecousseModModBlocks.SHOP_ADMIN);

	/**
	 * The item is registered under a name taken from the block's id, and block.get() runs only
	 * inside the supplier, once the block itself is registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
