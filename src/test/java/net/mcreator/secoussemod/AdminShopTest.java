/*
 * Checks the admin shop end to end by sending console lines to a fresh server for each run, then
 * reading back the printed lines, the saved block data and the balances. Each test's lines follow
 * a common setup, so the shop already has an emerald for sale and Alex holds 100 $.
 */
package net.mcreator.secoussemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * The admin shop: its screens, its save, and a sale that ends on the last stock slot. Steve, an op,
 * places an admin shop at 5 64 5 with an emerald in slot 0 and has its screen open.
 */
class AdminShopTest {
	/**
	 * After one emerald goes into slot 0, Steve keeps 64. A test that calls this several times
	 * gets a new server each time, so its runs share nothing.
	 */
	private static Console run(String... lines) {
		return Console.run(Stream.concat(Stream.of("join Steve", "join Alex", "op Steve", "givemoney Alex 100", "Steve give secousse_mod:shop_admin", "Steve give minecraft:emerald 65",
				"Steve place secousse_mod:shop_admin 5 64 5", "Steve use 5 64 5", "Steve put 0 minecraft:emerald 1"), Stream.of(lines)).toArray(String[]::new));
	}

	private static String price(Console console) {
		return console.blockEntity(5, 64, 5).getPersistentData().m_128461_("Price");
	}

	@Test
	void anOpsArrowsMoveThePriceNeverBelowZero() {
		Console console = run("Steve click 10", "Steve click 11", "Steve click 11");
		assertEquals("Steve sees GuiShopAdminScreen", console.lastScreen("Steve").get(0));
		// The stored Price is a double's text form, here "0.0" after the clicks.
		assertEquals("0.0", price(console));
		console = run("Steve click 4", "Steve click 3", "Steve click 2", "Steve click 1", "Steve click 0", "Steve click 9", "Steve click 8", "Steve click 7", "Steve click 6");
		assertEquals("0.01", price(console));
		console = run("Steve click 10", "Steve click 5");
		// This run checks only the label, after two clicks made from a fresh shop.
		assertTrue(console.lastScreen("Steve").contains("  label 99.99 $"));
	}

	@Test
	void stockUnlikeTheItemForSaleGoesBackToTheOp() {
		Console console = run("Steve give minecraft:dirt 2", "Steve put 5 minecraft:dirt 2", "Steve inv");
		assertTrue(console.has("Steve's inventory: 2 Dirt, 64 Emerald"));
	}

	@Test
	void aPlayerWhoIsNotOpBuysFromStockThatIsNeverUsedUp() {
		// Alex's four orders come to 91 emeralds for 91 $ at 1 $ each, one of them 64, yet slot 27
		// still holds 64 and moneyInShop stays 0.
		Console console = run("Steve put 27 minecraft:emerald 64", "Steve click 3", "Steve close", "Alex use 5 64 5", "Alex click 0", "Alex click 1", "Alex click 2", "Alex click 3", "Alex /money",
				"Alex inv");
		assertEquals("Alex sees ShopClientAdminScreen", console.lastScreen("Alex").get(0));
		assertTrue(console.has("[Alex] Vous avez payer : 64 $ pour [Emerald] x64"));
		assertTrue(console.has("[Alex] Votre solde est : 9 $"));
		assertTrue(console.has("Alex's inventory: 91 Emerald"));
		assertEquals(List.of("  slot 0: 1 Emerald", "  slot 27: 64 Emerald"), console.slots("Alex"));
		assertEquals(0, console.blockEntity(5, 64, 5).getPersistentData().m_128459_("moneyInShop"));
	}

	@Test
	void aCustomerWithTooLittleMoneyGetsNothingAndCannotTakeStock() {
		// Both the refused order and the refused take leave Alex at 100 $ with nothing gained.
		Console console = run("Steve put 27 minecraft:emerald 64", "Steve click 10", "Steve close", "Alex use 5 64 5", "Alex click 1", "Alex take 27", "Alex /money", "Alex inv");
		assertTrue(console.has("[Alex] Vous n'avez pas assez d'argent"));
		assertTrue(console.has("Slot 27 refuses to let Alex take from it"));
		assertTrue(console.has("[Alex] Votre solde est : 100 $"));
		assertTrue(console.has("Alex's inventory: empty"));
	}

	@Test
	void theAdminShopLastsARestart() {
		// Players are gone after the restart, so Alex joins again. The drop from 100 to 99 $ shows
		// that both his balance and the 1 $ price survived.
		Console console = run("Steve put 27 minecraft:emerald 64", "Steve click 3", "Steve close", "restart", "join Alex", "Alex use 5 64 5", "Alex click 0", "Alex /money");
		assertTrue(console.lastScreen("Alex").contains("  label 1 $"));
		assertEquals(List.of("  slot 0: 1 Emerald", "  slot 27: 64 Emerald"), console.slots("Alex"));
		assertTrue(console.has("[Alex] Votre solde est : 99 $"));
	}
}
