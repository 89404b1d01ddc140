/*
 * Starts the mod through a full server run and checks its registries, its printed output, command
 * registration and the creative tab listing.
 */
package net.mcreator.secoussemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.junit.jupiter.api.Test;

import net.mcreator.secoussemod.block.ShopAdminBlock;
import net.mcreator.secoussemod.block.ShopBlock;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod loads into the host, and its creative tab.
 */
class ModLoadTest {
	@Test
	void theModLoadsWithItsRegistersMessagesScreensAndCommands() {
		// Placing, opening and one click all go through the server, and the resulting 1 $ label is
		// what the second check reads.
		Console console = Console.run("join Steve", "op Steve", "Steve give secousse_mod:shop", "Steve give secousse_mod:shop_admin", "Steve inv", "Steve place secousse_mod:shop 0 64 0",
				"Steve use 0 64 0", "Steve click 4", "Steve /numberplayerserver");
		assertInstanceOf(ShopBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("secousse_mod:shop")));
		assertInstanceOf(ShopAdminBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("secousse_mod:shop_admin")));
		assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("secousse_mod:shop_admin")));
		// The test expects exactly two block entity types and four menu types, one for each shop
		// menu class.
		assertEquals(2, ForgeRegistries.BLOCK_ENTITY_TYPES.getValues().size());
		assertEquals(4, ForgeRegistries.MENU_TYPES.getValues().size());
		assertTrue(console.has("Steve's inventory: 1 Shop, 1 Shop Admin"));
		assertTrue(console.lastScreen("Steve").contains("  label 1 $"), "the button message reached the server");
		assertTrue(console.has("[Steve] Il y a 1 joueur(s) connecté(s) sur le serveur"));
		// Any printed line naming an exception, a texture problem, or a raw secousse_mod
		// translation key for a screen, block or tab fails the test, with that line as the
		// message.
		for (String line : console.lines)
			assertTrue(!line.matches(".*(Exception|missing texture|texture .* is |(gui|block|item_group)\\.secousse_mod).*"), line);
	}

	@Test
	void theCommandsRegisterOnADedicatedServerOnly() {
		// This empty run is made only to load the mod before the event is posted below.
		Console.run();
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		// With the integrated selection the mod adds nothing, so the dispatcher finds no money
		// literal and reports the command as unknown.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, Commands.CommandSelection.INTEGRATED));
		CommandSyntaxException refused = assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("money", null));
		assertEquals("Unknown command: money", refused.getMessage());
	}

	@Test
	void theCreativeTabHoldsBothShops() {
		assertTrue(Console.run("creative").has("Creative tab secousse_mod:secouse_tab \"Secouse Tab\", icon End Crystal: Shop, Shop Admin"));
	}
}
