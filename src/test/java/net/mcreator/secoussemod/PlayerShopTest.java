/*
 * Checks the player's shop end to end through console runs. Each trade is followed into the chat
 * lines, the players' inventories, the screens shown and the block's saved Owner, Price and
 * moneyInShop. Each test's lines follow a common setup.
 */
package net.mcreator.secoussemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;

/**
 * The player's shop: placing, its screens, its save, the last unit of a slot and a sale that ends on
 * the last stock slot. Steve places a shop at 0 64 0 with a diamond in slot 0 and has its owner
 * screen open.
 */
class PlayerShopTest {
	/**
	 * Steve gets 128 diamonds and puts one in slot 0, keeping 127; Alex starts with 100 $ and no
	 * items.
	 */
	private static Console run(String... lines) {
		return Console.run(Stream.concat(Stream.of("join Steve", "join Alex", "givemoney Alex 100", "Steve give secousse_mod:shop", "Steve give minecraft:diamond 64", "Steve give minecraft:diamond 64",
				"Steve place secousse_mod:shop 0 64 0", "Steve use 0 64 0", "Steve put 0 minecraft:diamond 1"), Stream.of(lines)).toArray(String[]::new));
	}

	/** The unit price each of the player's screens showed, in order. */
	private static List<String> prices(Console console, String name) {
		List<String> prices = new ArrayList<>();
		String seer = "";
		// Stopping one short keeps i + 1 valid for the value line read below.
		for (int i = 0; i < console.lines.size() - 1; i++) {
			// The first word of any line containing " sees " becomes the current viewer until the
			// next such line.
			if (console.lines.get(i).contains(" sees "))
				seer = console.lines.get(i).substring(0, console.lines.get(i).indexOf(' '));
			// A price heading's next line holds its value, with the two-space label prefix cut
			// off.
			if (seer.equals(name) && console.lines.get(i).matches("  label Prix( / unité)? :"))
				prices.add(console.lines.get(i + 1).substring("  label ".length()));
		}
		return prices;
	}

	private static CompoundTag shop(Console console) {
		return console.blockEntity(0, 64, 0).getPersistentData();
	}

	@Test
	void placingRecordsTheOwnerWhoGetsTheOwnerScreenWhileOthersGetTheCustomerScreen() {
		Console console = run("Alex use 0 64 0");
		assertEquals("Steve", shop(console).m_128461_("Owner"));
		assertEquals("Steve sees GUIshopScreen", console.lastScreen("Steve").get(0));
		assertEquals("Alex sees ShopClientScreen", console.lastScreen("Alex").get(0));
	}

	@Test
	void theOwnersArrowsMoveThePriceNeverBelowZero() {
		// The list holds one price for each screen Steve is shown, in order. The last is 10 $,
		// while the stored text is "10.0", which the label formats without decimals.
		Console console = run("Steve click 10", "Steve click 5", "Steve click 4", "Steve click 3", "Steve click 2", "Steve click 1", "Steve click 9", "Steve click 8", "Steve click 7", "Steve click 6");
		assertEquals(List.of("0 $", "0 $", "10 $", "11 $", "11.5 $", "11.6 $", "11.61 $", "10.61 $", "10.11 $", "10.01 $", "10 $"), prices(console, "Steve"));
		assertEquals("10.0", shop(console).m_128461_("Price"));
	}

	@Test
	void stockUnlikeTheItemForSaleGoesBackToTheOwner() {
		// The dirt put into slot 2 comes back, leaving 3 dirt and 127 diamonds, and the redrawn
		// screen shows only slot 0 filled.
		Console console = run("Steve give minecraft:dirt 3", "Steve put 2 minecraft:dirt 3", "Steve inv", "Steve screen");
		assertTrue(console.has("Steve's inventory: 3 Dirt, 127 Diamond"));
		assertEquals(List.of("  slot 0: 1 Diamond"), console.slots("Steve"));
	}

	@Test
	void aCustomerBuysUnitsFromTheStockAndTheOwnerIsTold() {
		// Stock is 4 in slot 1 and 9 in slot 27 at 2.5 $ each. Alex's order of 10 empties slot 1
		// and takes 6 from slot 27, leaving 3, and the 25 $ stays in the shop.
		Console console = run("Steve put 1 minecraft:diamond 4", "Steve put 27 minecraft:diamond 9", "Steve click 4", "Steve click 4", "Steve click 3", "Steve close", "Alex use 0 64 0", "Alex click 1",
				"Alex /money", "Alex inv");
		assertTrue(console.has("[Alex] Vous avez payer : 25 $ pour [Diamond] x10"));
		assertTrue(console.has("[Steve] Vous avez stocker dans le shop : 25 $ pour [Diamond] x vendu10"));
		assertTrue(console.has("[Alex] Votre solde est : 75 $"));
		assertTrue(console.has("Alex's inventory: 10 Diamond"));
		assertEquals(List.of("  slot 0: 1 Diamond", "  slot 27: 3 Diamond"), console.slots("Alex"));
		assertEquals(25, shop(console).m_128459_("moneyInShop"));
	}

	@Test
	void aCustomerCannotBuyMoreThanTheStockOrWithTooLittleMoney() {
		// At 10 $ each, Alex's first order of 10 costs all 100 $ and leaves 3 of the 13. The next
		// order is refused for stock, and Bob, with no money, gets nothing.
		Console console = run("Steve put 1 minecraft:diamond 13", "Steve click 5", "Steve close", "join Bob", "Bob use 0 64 0", "Bob click 0", "Alex use 0 64 0", "Alex click 3", "Alex click 1",
				"Alex /money", "Alex inv");
		assertTrue(console.has("[Bob] Vous n'avez pas assez d'argent"));
		assertTrue(console.has("[Alex] Il n'y a plus de stock"));
		assertTrue(console.has("[Alex] Votre solde est : 0 $"));
		assertTrue(console.has("Alex's inventory: 10 Diamond"));
		assertEquals(List.of("  slot 0: 1 Diamond", "  slot 1: 3 Diamond"), console.slots("Alex"));
	}

	@Test
	void aCustomerCanNeitherTakeNorPutStock() {
		Console console = run("Steve put 1 minecraft:diamond 4", "Steve close", "Alex use 0 64 0", "Alex take 1", "Alex take 0", "Steve give minecraft:diamond 1", "Alex put 2 minecraft:diamond 1");
		assertTrue(console.has("Slot 1 refuses to let Alex take from it"));
		assertTrue(console.has("Slot 0 refuses to let Alex take from it"));
		// This assertion checks only that slot 2 refused something, not the wording.
		assertTrue(console.lines.stream().anyMatch(line -> line.startsWith("Slot 2 refuses")));
	}

	@Test
	void theOwnerWithdrawsWhatTheShopHolds() {
		// Alex's two orders put 2 $ in the shop. Withdrawing moves that sum to Steve's balance,
		// zeroes moneyInShop and redraws the label as 0 $.
		Console console = run("Steve put 1 minecraft:diamond 4", "Steve click 4", "Steve close", "Alex use 0 64 0", "Alex click 0", "Alex click 0", "Steve use 0 64 0", "Steve click 0", "Steve /money");
		assertTrue(console.has("[Steve] Votre solde est : 2 $"));
		assertEquals(0, shop(console).m_128459_("moneyInShop"));
		assertTrue(console.lastScreen("Steve").contains("  label 0 $"));
	}

	@Test
	void theLastUnitOfASlotReachesTheBuyer() {
		// No price is set, so Alex's three orders take 1 + 16 + 64 = 81 diamonds, and the single
		// unit in slot 1 is included.
		Console console = run("Steve put 1 minecraft:diamond 1", "Steve put 2 minecraft:diamond 16", "Steve put 3 minecraft:diamond 64", "Steve close", "Alex use 0 64 0", "Alex click 0",
				"Alex click 2", "Alex click 3", "Alex inv");
		assertTrue(console.has("Alex's inventory: 81 Diamond"));
	}

	@Test
	void anOrderFilledFromSlot27IsCharged() {
		// All 27 units come from slot 27 at 1 $ each, so Alex keeps 73 $ and the shop holds 27.
		Console console = run("Steve put 27 minecraft:diamond 27", "Steve click 4", "Steve close", "Alex use 0 64 0", "Alex click 0", "Alex click 1", "Alex click 2", "Alex /money", "Alex inv");
		assertTrue(console.has("[Alex] Votre solde est : 73 $"));
		assertTrue(console.has("Alex's inventory: 27 Diamond"));
		assertEquals(27, shop(console).m_128459_("moneyInShop"));
	}

	@Test
	void theShopLastsARestart() {
		// After the restart Steve must join again, and his screen should still show the 1 $ price,
		// the 1 $ Alex paid and 4 of the 5 diamonds.
		Console console = run("Steve put 1 minecraft:diamond 5", "Steve click 4", "Steve close", "Alex use 0 64 0", "Alex click 0", "restart", "join Steve", "Steve use 0 64 0");
		assertEquals(List.of("Steve sees GUIshopScreen", "  label 1 $", "  label 1 $"), console.lastScreen("Steve").stream().filter(l -> l.contains("$") || l.contains(" sees ")).toList());
		assertEquals(List.of("  slot 0: 1 Diamond", "  slot 1: 4 Diamond"), console.slots("Steve"));
	}
}
