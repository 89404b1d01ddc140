/*
 * Debits the "montant" argument from the balance of the player given as "joueur", never letting it
 * fall below zero. The sender only gets a message when the target is missing or dead; otherwise
 * the new balance is written into the target's player-variables capability and synced with that
 * target. The liveness check comes first, so the later branches can call methods on the resolved
 * entity without a null test.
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

public class CmddeletemoneyProcedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {

		if (entity == null)
			return;

		// Each block re-resolves "joueur" from the command context. A target that is not found or
		// not alive counts as not connected, and its balance is left unchanged.
		if (!(new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "joueur");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					// Returning null makes the first instanceof test fail, which routes a bad
					// argument to the not-connected message.
					return null;
				}
			}
		}.getEntity() instanceof Player _target && _target.m_6084_())) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Le joueur n'est pas connecté")), false);
		} else if ((new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "joueur");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money
				- DoubleArgumentType.getDouble(arguments, "montant") > 0) {
			// Reached only when balance minus montant is strictly above 0: with a balance of 100
			// and montant 30 the balance becomes 70.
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
					- DoubleArgumentType.getDouble(arguments, "montant");
			// The new value is computed before ifPresent; if the target has no capability, orElse
			// supplies a default object for the read but ifPresent writes nothing, so the balance
			// is left unchanged.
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
				// The target, not the sender, is passed to the sync, so the synced entity is the
				// one whose balance changed.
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
			// Any debit that would leave 0 or less sets the balance to exactly 0: with 100 and
			// montant 150 the result is 0, and with montant 100 the difference is not strictly
			// above zero, so this branch also gives 0.
			double _setval = 0;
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
		}
	}
}
