/*
 * Sends one chat line per player, all built from a single count.
 */
package net.mcreator.secoussemod.procedures;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;

/**
 * Tells every connected player how many players are connected.
 */
public class PNumberplayerProcedure {

	public static void execute(LevelAccessor world) {

		if (world.m_7654_() == null)
			return;

		// The count is read once before the loop, and the player list is copied so the loop does
		// not walk the live list.
		int count = world.m_7654_().m_6846_().m_11309_();
		for (ServerPlayer _player : new ArrayList<>(world.m_7654_().m_6846_().m_11314_()))
			_player.m_5661_(Component.m_237113_(("Il y a " + count + " joueur(s) connecté(s) sur le serveur")), false);
	}
}
