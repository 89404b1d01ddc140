/*
 * Sends the calling player their own balance in chat, read from the player-variables capability
 * with a default object when absent; "##.##" shows 3.456 as "3.46 $" and 7 as "7 $". Nothing is
 * sent on the client side.
 */
package net.mcreator.secoussemod.procedures;

import java.text.DecimalFormat;

import net.mcreator.secoussemod.network.SecousseModModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CmdmoneyProcedure {

	public static void execute(Entity entity) {

		if (entity == null)
			return;

		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Votre solde est : "
					+ new DecimalFormat("##.##").format((entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money)
					+ " $")), false);
	}
}
