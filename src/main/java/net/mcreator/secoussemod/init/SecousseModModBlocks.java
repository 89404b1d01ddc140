/*
 * Declares a deferred block register under the mod id secousse_mod with two blocks, shop and
 * shop_admin. Each supplier builds its block only when the register fires, and the RegistryObject
 * fields hand out those instances through get() from then on.
 */
package net.mcreator.secoussemod.init;

import net.mcreator.secoussemod.block.ShopAdminBlock;
import net.mcreator.secoussemod.block.ShopBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SecousseModModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "secousse_mod");
	public static final RegistryObject<Block> SHOP = REGISTRY.register("shop", () -> new ShopBlock());
	public static final RegistryObject<Block> SHOP_ADMIN = REGISTRY.register("shop_admin", () -> new ShopAdminBlock());
}
