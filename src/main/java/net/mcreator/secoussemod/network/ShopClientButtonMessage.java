/*
 * Sends a buy request from a player shop's customer screen to the server as a button number and
 * the shop's block coordinates, four ints in all. The decoding constructor mirrors buffer. handler
 * defers handleButtonAction to the server thread, where the number selects one of four purchase
 * procedures run for the sending player.
 */
package net.mcreator.secoussemod.network;

import java.util.function.Supplier;

import net.mcreator.secoussemod.SecousseModMod;
import net.mcreator.secoussemod.procedures.Buy10ItemShopProcedure;
import net.mcreator.secoussemod.procedures.Buy16ItemShopProcedure;
import net.mcreator.secoussemod.procedures.Buy1ItemShopProcedure;
import net.mcreator.secoussemod.procedures.Buy64ItemShopProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The customer's shop screen: 0 to 3 buy 1, 10, 16 or 64 units.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShopClientButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Fields are read in buffer's write order; both must change together.
	 */
	public ShopClientButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ShopClientButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ShopClientButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ShopClientButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread; getSender gives the player who sent the packet, and that
		// player's level is then used.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * These are the Buy…ItemShop procedures, not the …ShopAdmin ones, even though the button
	 * numbers match the admin customer screen. Any number other than 0 to 3 is ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0)
			Buy1ItemShopProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			Buy10ItemShopProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			Buy16ItemShopProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			Buy64ItemShopProcedure.execute(world, x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SecousseModMod.addNetworkMessage(ShopClientButtonMessage.class, ShopClientButtonMessage::buffer, ShopClientButtonMessage::new, ShopClientButtonMessage::handler);
	}
}
