/*
 * Checks the balance commands through console runs, reading the chat lines each player receives,
 * shown as "[name] text", and the copy of the balance held on each player's client side.
 */
package net.mcreator.secoussemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

/**
 * The balance and the six money commands, typed by players and at the console.
 */
class MoneyTest {
	@Test
	void moneyTellsThePlayerTheBalance() {
		// 7.456 prints as 7.46, because balances show at most two decimals.
		assertTrue(Console.run("join Alex", "givemoney Alex 7.456", "Alex /money").has("[Alex] Votre solde est : 7.46 $"));
	}

	@Test
	void payMovesTheAmountAndTellsBoth() {
		// Alex ends with 100 − 30.5 = 69.5 and Steve with 30.5.
		Console console = Console.run("join Steve", "join Alex", "givemoney Alex 100", "Alex /pay Steve 30.5", "Alex /money", "Steve /money");
		assertTrue(console.has("[Alex] Vous avez envoyé 30.5 $ à Steve"));
		assertTrue(console.has("[Steve] Vous avez reçu 30.5 $ de Alex"));
		assertTrue(console.has("[Alex] Votre solde est : 69.5 $"));
		assertTrue(console.has("[Steve] Votre solde est : 30.5 $"));
	}

	@Test
	void payRefusesMoreThanTheBalanceAndNegativeAmounts() {
		// The command refuses 10.01 because it exceeds the balance of 10. The argument's minimum
		// of 0.0 rejects -5 before the command runs, so neither attempt changes a balance.
		Console console = Console.run("join Steve", "join Alex", "givemoney Alex 10", "Alex /pay Steve 10.01", "Alex /pay Steve -5", "Alex /money", "Steve /money");
		assertTrue(console.has("[Alex] Vous n'avez pas assez d'argent"));
		assertTrue(console.has("[Alex] Double must not be less than 0.0, found -5.0"));
		assertTrue(console.has("[Alex] Votre solde est : 10 $"));
		assertTrue(console.has("[Steve] Votre solde est : 0 $"));
	}

	@Test
	void givemoneyAddsForTheConsoleAndOpsOnly() {
		// 10.5 from the console plus 2.25 from Steve gives 12.75. Alex's own givemoney is hidden
		// by its requirement, so the dispatcher calls it unknown.
		Console console = Console.run("join Steve", "join Alex", "op Steve", "givemoney Alex 10.5", "Steve /givemoney Alex 2.25", "Alex /givemoney Alex 10", "Alex /money");
		assertTrue(console.has("[Alex] Unknown command: givemoney"));
		assertTrue(console.has("[Alex] Votre solde est : 12.75 $"));
	}

	@Test
	void aNameNotConnectedIsToldToTheSenderAndChangesNothing() {
		// Each of the three commands aimed at the absent Alex sends Steve the same line once.
		Console console = Console.run("join Steve", "op Steve", "join Alex", "givemoney Alex 10", "leave Alex", "Steve /givemoney Alex 5", "Steve /deletemoney Alex 5", "Steve /pay Alex 0",
				"join Alex", "Alex /money");
		assertEquals(3, console.count("[Steve] Le joueur n'est pas connecté"));
		assertTrue(console.has("[Alex] Votre solde est : 10 $"));
	}

	@Test
	void deletemoneyTakesOffButNeverBelowZero() {
		// 100 − 30 = 70, then 70 − 1000 stops at 0.
		Console console = Console.run("join Alex", "givemoney Alex 100", "deletemoney Alex 30", "Alex /money", "deletemoney Alex 1000", "Alex /money");
		assertTrue(console.has("[Alex] Votre solde est : 70 $"));
		assertTrue(console.has("[Alex] Votre solde est : 0 $"));
	}

	@Test
	void moneyofTellsTheSenderOnly() {
		Console console = Console.run("join Steve", "join Alex", "op Steve", "givemoney Alex 3", "Steve /moneyof Alex");
		assertTrue(console.has("[Steve] Alex a 3 $"));
		assertTrue(console.lines.stream().noneMatch(line -> line.startsWith("[Alex]")));
	}

	@Test
	void numberplayerserverTellsEveryConnectedPlayer() {
		// Bob has left, so both remaining players are told 2.
		Console console = Console.run("join Steve", "join Alex", "join Bob", "leave Bob", "numberplayerserver");
		assertTrue(console.has("[Steve] Il y a 2 joueur(s) connecté(s) sur le serveur"));
		assertTrue(console.has("[Alex] Il y a 2 joueur(s) connecté(s) sur le serveur"));
	}

	@Test
	void theBalanceLastsThroughLeavingDeathAndRestart() {
		// The same 12.25 is expected after rejoining, after death and after the restart, hence a
		// count of 3.
		Console console = Console.run("join Alex", "givemoney Alex 12.25", "leave Alex", "join Alex", "Alex /money", "Alex die", "Alex /money", "restart", "join Alex", "Alex /money");
		assertEquals(3, console.count("[Alex] Votre solde est : 12.25 $"));
	}

	@Test
	void theClientCopyFollowsEveryChange() {
		Console console = Console.run("join Steve", "join Alex", "givemoney Alex 100", "Alex /pay Steve 40", "Alex die");
		// Alex's client player is new after the respawn, so its copy comes from the respawn sync.
		ServerPlayer alex = console.server.m_6846_().m_11255_("Alex");
		ServerPlayer steve = console.server.m_6846_().m_11255_("Steve");
		// Alex's client copy should read 100 − 40 = 60 even after his death, and Steve's should
		// read 40.
		assertEquals(60, Console.money(alex.client.f_91074_));
		assertEquals(40, Console.money(steve.client.f_91074_));
	}
}
