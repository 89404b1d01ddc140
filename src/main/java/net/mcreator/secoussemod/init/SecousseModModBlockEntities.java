/*
 * Registers one block entity type per shop block, each built from ShopBlockEntity and bound to a
 * single block.
 */
package net.mcreator.secoussemod.init;

import net.mcreator.secoussemod.block.entity.ShopBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Both shops keep their stock and tags in a ShopBlockEntity, each under its own type.
 */
public class SecousseModModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "secousse_mod");
	/**
	 * The factory calls SHOP.get() only when a block entity is created, after registration, so the
	 * type can refer to itself from inside its own supplier.
	 */
	public static final RegistryObject<BlockEntityType<?>> SHOP = REGISTRY.register("shop",
			() -> BlockEntityType.Builder.m_155273_((pos, state) -> new ShopBlockEntity(SecousseModModBlockEntities.SHOP.get(), pos, state), SecousseModModBlocks.SHOP.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> SHOP_ADMIN = REGISTRY.register("shop_admin",
			() -> BlockEntityType.Builder.m_155273_((pos, state) -> new ShopBlockEntity(SecousseModModBlockEntities.SHOP_ADMIN.get(), pos, state), SecousseModModBlocks.SHOP_ADMIN.get()).m_58966_(null));
}
