/*
 * Credits a balance from a command by resolving the "joueur" target from the command context,
 * reading its money, adding the argument and writing the sum back with a sync. Each step calls the
 * argument parser again instead of keeping the first result.
 */
package net.mcreator.secoussemod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.secoussemod.network.SecousseModModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Adds "montant" to the balance of the "joueur" target if it is found and alive. The sender only
 * gets a message when the target is not found or not alive.
 */
public class CmdgivemoneyProcedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {

		// A null sender stops the command before the target is looked up, so nothing is credited.
		if (entity == null)
			return;

		// A failed argument parse returns null, which fails the instanceof test and lands in the
		// else branch.
		if (new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "joueur");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity() instanceof Player _target && _target.m_6084_()) {
			// The sum is computed once before the write: a balance of 20 and montant 5.5 gives
			// 25.5. No upper bound is applied here.
			double _setval = (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "joueur");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money
					+ DoubleArgumentType.getDouble(arguments, "montant");
			// The write goes through ifPresent, so a target without the capability keeps its
			// balance even though the read above fell back to a default object.
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "joueur");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval;
				// The target is passed to the sync, so the synced entity is the one whose balance
				// changed.
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "joueur");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity());
			});
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Le joueur n'est pas connecté")), false);
		}
	}
}
