/*
 * Shows the sending player the display name and balance of the entity given as "joueur", with the
 * balance formatted to at most two decimals, so a balance of 12.5 reads as "<name> a 12.5 $". The
 * message is built and sent only on the server side.
 */
package net.mcreator.secoussemod.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.secoussemod.network.SecousseModModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CmdmoneyofProcedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {

		if (entity == null)
			return;

		// Unlike the give and delete commands, the target is not checked for being a live player,
		// and the argument is resolved twice, once for the name and once for the balance.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_((new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "joueur");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_5446_().getString() + " a "
							+ new DecimalFormat("##.##").format((new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "joueur");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity().getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money)
							+ " $")),
					false);
	}
}
