/*
 * Carries a purchase button from the admin shop's customer screen to the server as a button number
 * and the shop's coordinates. buffer writes the four ints and the FriendlyByteBuf constructor
 * reads them back in the same order. handler queues handleButtonAction on the server thread, which
 * calls one of four purchase procedures with the sender.
 */
package net.mcreator.secoussemod.network;

import java.util.function.Supplier;

import net.mcreator.secoussemod.SecousseModMod;
import net.mcreator.secoussemod.procedures.Buy10ItemShopAdminProcedure;
import net.mcreator.secoussemod.procedures.Buy16ItemShopAdminProcedure;
import net.mcreator.secoussemod.procedures.Buy1itemShopAdminProcedure;
import net.mcreator.secoussemod.procedures.Buy64ItemShopAdminProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The admin shop's customer screen: 0 to 3 buy 1, 10, 16 or 64 units, which the stock never runs out of.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShopClientAdminButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Order must match buffer: button, x, y, z.
	 */
	public ShopClientAdminButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ShopClientAdminButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ShopClientAdminButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ShopClientAdminButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is the server player who clicked; the buy procedure acts on that player and
		// on the block at x, y, z.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Each amount has its own procedure rather than one procedure taking a count, so a new amount
	 * needs a new procedure and a new branch. Numbers other than 0 to 3 do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0)
			Buy1itemShopAdminProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			Buy10ItemShopAdminProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			Buy16ItemShopAdminProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			Buy64ItemShopAdminProcedure.execute(world, x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SecousseModMod.addNetworkMessage(ShopClientAdminButtonMessage.class, ShopClientAdminButtonMessage::buffer, ShopClientAdminButtonMessage::new, ShopClientAdminButtonMessage::handler);
	}
}
