/*
 * Runs the pay command. It resolves the target from "joueur" and the amount from "montant", then
 * reports a missing target, reports too little money, or moves the amount between the two
 * balances. Each changed balance is synced to its owner's client, and both players get a chat line
 * naming the amount and the other party.
 */
package net.mcreator.secoussemod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.secoussemod.network.SecousseModModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Moves "montant" from the sender's balance to the "joueur" target's, if the sender has enough.
 */
public class CmdpayProcedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {

		if (entity == null)
			return;

		// A target that fails to resolve becomes null after the exception is printed, and then
		// falls into the not-connected branch.
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "joueur");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		double montant = DoubleArgumentType.getDouble(arguments, "montant");
		// The target is checked before the funds. A balance exactly equal to montant passes: with
		// 10 held and 10 sent, the sender ends at 0.
		if (target == null || !target.m_6084_()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Le joueur n'est pas connecté")), false);
		} else if ((entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money < montant) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Vous n'avez pas assez d'argent")), false);
		} else {
			// The target's balance is read after the sender's is written, so paying oneself leaves
			// the balance as it was.
			double _setval = (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money - montant;
			// ifPresent writes only when the capability exists; without it the balance stays as it
			// was and no sync is sent.
			entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval2 = (target.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money + montant;
			target.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval2;
				capability.syncPlayerVariables(target);
			});
			// "##.##" keeps at most two decimals and drops a zero integer part, so 3.456 shows as
			// 3.46, 1234.5 as 1234.5 and 0.5 as .5.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Vous avez envoyé " + new DecimalFormat("##.##").format(montant) + " $ à " + target.m_5446_().getString())), false);
			if (target instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Vous avez reçu " + new DecimalFormat("##.##").format(montant) + " $ de " + entity.m_5446_().getString())), false);
		}
	}
}
