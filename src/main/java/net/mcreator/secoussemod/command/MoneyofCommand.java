/*
 * Registers a /moneyof command that takes one joueur entity argument and is guarded by m_6761_(4),
 * only for the DEDICATED command selection. When it runs, it passes the command context and the
 * resolved source entity to CmdmoneyofProcedure. The procedure can read the target player from
 * that context, while the entity is whoever ran the command.
 */
package net.mcreator.secoussemod.command;

import net.mcreator.secoussemod.procedures.CmdmoneyofProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MoneyofCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		if (event.getCommandSelection() == Commands.CommandSelection.DEDICATED)
			event.getDispatcher().register(Commands.m_82127_("moneyof").requires(s -> s.m_6761_(4))

					.then(Commands.m_82129_("joueur", EntityArgument.m_91466_()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();

						double x = arguments.getSource().m_81371_().m_7096_();
						double y = arguments.getSource().m_81371_().m_7098_();
						double z = arguments.getSource().m_81371_().m_7094_();
						Entity entity = arguments.getSource().m_81373_();
						Direction direction = Direction.DOWN;
						// When the source has no entity, a Forge fake player stands in, but only
						// if the level is a ServerLevel.
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						if (entity != null)
							direction = entity.m_6350_();
						// Both the context and the caller entity are needed here, since the target
						// comes from the joueur argument and not from the source.
						CmdmoneyofProcedure.execute(arguments, entity);
						return 0;
					})));
	}
}
