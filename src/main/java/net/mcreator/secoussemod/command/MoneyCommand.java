/*
 * Registers an argument-free /money command on dedicated servers. No requires predicate is set, so
 * Brigadier offers it to every source. When it runs, it hands only the resolved source entity to
 * CmdmoneyProcedure.
 */
package net.mcreator.secoussemod.command;

import net.mcreator.secoussemod.procedures.CmdmoneyProcedure;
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
public class MoneyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Without the DEDICATED selection, no command is added.
		if (event.getCommandSelection() == Commands.CommandSelection.DEDICATED)
			event.getDispatcher().register(Commands.m_82127_("money").executes(arguments -> {
				Level world = arguments.getSource().getUnsidedLevel();

				double x = arguments.getSource().m_81371_().m_7096_();
				double y = arguments.getSource().m_81371_().m_7098_();
				double z = arguments.getSource().m_81371_().m_7094_();
				Entity entity = arguments.getSource().m_81373_();
				Direction direction = Direction.DOWN;
				// Console-style sources without an entity are given a fake player on a
				// ServerLevel, so the procedure has an entity to work with.
				if (entity == null && world instanceof ServerLevel _servLevel)
					entity = FakePlayerFactory.getMinecraft(_servLevel);
				if (entity != null)
					direction = entity.m_6350_();
				// No command context is passed, because the command has no arguments to read.
				CmdmoneyProcedure.execute(entity);
				return 0;
			}));
	}
}
