/*
 * Registers /numberplayerserver, which takes no arguments and is guarded by m_6761_(4), only for
 * the DEDICATED command selection. It resolves the source entity like the other commands, but only
 * the source's level is passed to PNumberplayerProcedure.
 */
package net.mcreator.secoussemod.command;

import net.mcreator.secoussemod.procedures.PNumberplayerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NumberPlayerServerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The selection check keeps the command out of every selection other than DEDICATED.
		if (event.getCommandSelection() == Commands.CommandSelection.DEDICATED)
			event.getDispatcher().register(Commands.m_82127_("numberplayerserver").requires(s -> s.m_6761_(4)).executes(arguments -> {
				Level world = arguments.getSource().getUnsidedLevel();

				double x = arguments.getSource().m_81371_().m_7096_();
				double y = arguments.getSource().m_81371_().m_7098_();
				double z = arguments.getSource().m_81371_().m_7094_();
				Entity entity = arguments.getSource().m_81373_();
				Direction direction = Direction.DOWN;
				// When there is no entity and the level is a ServerLevel, a fake player is
				// substituted, as in the other commands.
				if (entity == null && world instanceof ServerLevel _servLevel)
					entity = FakePlayerFactory.getMinecraft(_servLevel);
				if (entity != null)
					direction = entity.m_6350_();
				// The procedure receives only the level, so its result does not depend on who ran
				// the command.
				PNumberplayerProcedure.execute(world);
				// The command returns 0 regardless of the outcome.
				return 0;
			}));
	}
}
