/*
 * Registers a /pay command for dedicated servers with a joueur entity argument and a montant
 * double. Unlike the admin money commands it has no requires predicate, so any source may run it.
 * When it runs, it passes the command context and the resolved source entity to CmdpayProcedure,
 * so the payer is the source entity and the payee and amount come from the arguments.
 */
package net.mcreator.secoussemod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.secoussemod.procedures.CmdpayProcedure;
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
public class PayCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Other command selections leave /pay unregistered.
		if (event.getCommandSelection() == Commands.CommandSelection.DEDICATED)
			event.getDispatcher().register(Commands.m_82127_("pay")

					.then(Commands.m_82129_("joueur", EntityArgument.m_91466_()).then(Commands.m_82129_("montant", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();

						double x = arguments.getSource().m_81371_().m_7096_();
						double y = arguments.getSource().m_81371_().m_7098_();
						double z = arguments.getSource().m_81371_().m_7094_();
						Entity entity = arguments.getSource().m_81373_();
						Direction direction = Direction.DOWN;
						// A source without an entity gets a Forge fake player when the level is a
						// ServerLevel, and that fake player is then passed to the procedure as the
						// payer.
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						if (entity != null)
							direction = entity.m_6350_();
						CmdpayProcedure.execute(arguments, entity);
						// The command returns 0 whether or not the payment went through.
						return 0;
					}))));
	}
}
