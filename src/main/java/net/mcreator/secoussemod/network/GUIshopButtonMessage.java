/*
 * Carries a button press from the owner's shop screen to the server as a button number plus the
 * shop's block coordinates. buffer writes the fields and the FriendlyByteBuf constructor reads
 * them back. handler then queues handleButtonAction on the server thread, which turns the number
 * into a RecupererArgentShopProcedure call or a price change on the block at x, y, z.
 */
package net.mcreator.secoussemod.network;

import java.util.function.Supplier;

import net.mcreator.secoussemod.SecousseModMod;
import net.mcreator.secoussemod.procedures.ChangePriceShopProcedure;
import net.mcreator.secoussemod.procedures.RecupererArgentShopProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The owner's shop screen: 0 withdraws the shop's money, 1 to 5 raise the price and 6 to 10 lower it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIshopButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: button, x, y, z. Changing one side without the other
	 * shifts every field.
	 */
	public GUIshopButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIshopButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GUIshopButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GUIshopButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued because the packet arrives off the main thread; getSender is the
		// server player who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * At most one branch runs, since every test is on the same value, and numbers outside 0 to 10
	 * do nothing. Example: a price of 0.30 and button 8 (minus 0.5) gives -0.20, which
	 * ChangePriceShopProcedure raises to 0.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0)
			RecupererArgentShopProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			ChangePriceShopProcedure.execute(world, x, y, z, 0.01);
		if (buttonID == 2)
			ChangePriceShopProcedure.execute(world, x, y, z, 0.1);
		if (buttonID == 3)
			ChangePriceShopProcedure.execute(world, x, y, z, 0.5);
		if (buttonID == 4)
			ChangePriceShopProcedure.execute(world, x, y, z, 1);
		if (buttonID == 5)
			ChangePriceShopProcedure.execute(world, x, y, z, 10);
		if (buttonID == 6)
			ChangePriceShopProcedure.execute(world, x, y, z, -0.01);
		if (buttonID == 7)
			ChangePriceShopProcedure.execute(world, x, y, z, -0.1);
		if (buttonID == 8)
			ChangePriceShopProcedure.execute(world, x, y, z, -0.5);
		if (buttonID == 9)
			ChangePriceShopProcedure.execute(world, x, y, z, -1);
		if (buttonID == 10)
			ChangePriceShopProcedure.execute(world, x, y, z, -10);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SecousseModMod.addNetworkMessage(GUIshopButtonMessage.class, GUIshopButtonMessage::buffer, GUIshopButtonMessage::new, GUIshopButtonMessage::handler);
	}
}
