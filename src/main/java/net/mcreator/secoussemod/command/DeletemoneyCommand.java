/*
 * Registers a /deletemoney command with a joueur entity argument and a montant double, guarded by
 * the source predicate m_6761_(4). When it runs, it finds the source's entity and passes the whole
 * command context to CmddeletemoneyProcedure, so the procedure can read both arguments.
 */
package net.mcreator.secoussemod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.secoussemod.procedures.CmddeletemoneyProcedure;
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
public class DeletemoneyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The command is registered only when the selection equals DEDICATED; any other selection
		// value skips it.
		if (event.getCommandSelection() == Commands.CommandSelection.DEDICATED)
			event.getDispatcher().register(Commands.m_82127_("deletemoney").requires(s -> s.m_6761_(4))

					.then(Commands.m_82129_("joueur", EntityArgument.m_91466_()).then(Commands.m_82129_("montant", DoubleArgumentType.doubleArg()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();

						double x = arguments.getSource().m_81371_().m_7096_();
						double y = arguments.getSource().m_81371_().m_7098_();
						double z = arguments.getSource().m_81371_().m_7094_();
						Entity entity = arguments.getSource().m_81373_();
						Direction direction = Direction.DOWN;
						// A source with no entity, such as the server console, gets a Forge fake
						// player when the level is a ServerLevel, so the procedure gets a non-null
						// entity in that case.
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						if (entity != null)
							direction = entity.m_6350_();
						CmddeletemoneyProcedure.execute(arguments, entity);
						// The command returns 0 whatever the procedure does.
						return 0;
					}))));
	}
}
