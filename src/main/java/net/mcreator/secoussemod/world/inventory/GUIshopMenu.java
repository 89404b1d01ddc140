/*
 * Builds the slot layout that all four shop menus share. The constructor reads the shop's position
 * from the opening buffer and swaps its own 28-slot handler for the block entity's item handler
 * when one is offered. It then adds the 28 shop slots, the 27 main inventory slots and the 9
 * hotbar slots in that order, so menu indices run 0–27, 28–54 and 55–63. Subclasses only choose
 * the menu type and the customer flag, which locks the shop slots and decides whether the static
 * tick handler checks the stock.
 */
package net.mcreator.secoussemod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.secoussemod.init.SecousseModModMenus;
import net.mcreator.secoussemod.procedures.CheckValidItemShopProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The shop owner's menu, and the base of the three other shop menus. Slots 0 to 27 are the block
 * entity's (0 the item for sale, 1 to 27 the stock), then come the player's inventory slots. In a
 * customer's menu the shop slots can neither be taken from nor put into.
 */
@Mod.EventBusSubscriber
public class GUIshopMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final boolean customer;
	/**
	 * This handler is kept only when there is no block entity or it offers no item handler, so the
	 * menu still has 28 slots but they are not tied to the shop.
	 */
	private IItemHandler internal = new ItemStackHandler(28);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GUIshopMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(SecousseModModMenus.GU_ISHOP.get(), id, inv, extraData, false);
	}

	protected GUIshopMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, boolean customer) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.customer = customer;
		// The opener must have written the shop's position first in the buffer, since this is the
		// menu's only link to its block.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		BlockEntity ent = world.m_7702_(pos);
		if (ent != null)
			ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		// Slots go nine to a row, 18 pixels apart: slot 10 sits at column 1, row 1, that is 26,
		// 36, and slot 27 alone starts a fourth row at 8, 72.
		for (int si = 0; si < 28; ++si)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 8 + (si % 9) * 18, 18 + (si / 9) * 18) {
				// Both overrides read the captured customer flag, so a customer can neither pick
				// up from nor place into any shop slot, while owner menus leave the slots open.
				@Override
				public boolean m_8010_(Player player) {
					return !customer;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return !customer;
				}
			}));
		// Inventory indices 9 to 35 fill three rows from y 156, then hotbar indices 0 to 8 take
		// one row at y 214.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 156 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 214));
	}

	@Override
	public boolean m_6875_(Player player) {
		// No distance or block check is made, so nothing here closes the menu.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returning the empty stack makes a shift-click move nothing.
		return ItemStack.f_41583_;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * The instanceof also matches the subclasses, so the customer flag alone decides:
	 * GuiShopAdminMenu passes false and is checked, while the two client menus pass true and are
	 * skipped.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// While an owner's or an admin's shop screen is open, stock unlike slot 0 goes back.
		if (event.phase == TickEvent.Phase.END && event.player.f_36096_ instanceof GUIshopMenu menu && !menu.customer)
			CheckValidItemShopProcedure.execute(event.player);
	}
}
