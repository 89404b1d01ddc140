/*
 * Hands the buyer 64 single units from a shop block's stock without consuming it, charging 64
 * times the block's "Price". Slots 1 to 27 of the slot map reached through the player's f_36096_
 * must total at least 64, and the buyer's money must cover the whole order, before anything is
 * given. The slots are never lowered, so every unit is a copy of the first non-empty slot's item.
 * The charge and the buyer's chat message come together on the iteration after the 64th unit.
 */
package net.mcreator.secoussemod.procedures;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.secoussemod.network.SecousseModModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemHandlerHelper;

public class Buy64ItemShopAdminProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RepeatCounter = 0;
		double currentRepeat = 0;
		double totalStock = 0;
		double itemToBuy = 0;
		double PricePerUnit = 0;
		double totalItemToBuy = 0;
		// The same 64 drives both the countdown and the charge, so the price is always paid for 64
		// units.
		itemToBuy = 64;
		RepeatCounter = 27;
		currentRepeat = 0;
		// A missing block entity or unparsable price text yields 0, making the whole order free.
		PricePerUnit = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128461_(tag);
				return "";
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "Price"));
		totalItemToBuy = 64;
		// The stock total covers slots 1 to 27 only, e.g. 40 + 30 passes the check below, even
		// though nothing is removed afterwards.
		for (int index0 = 0; index0 < (int) (RepeatCounter); index0++) {
			currentRepeat = currentRepeat + 1;
			totalStock = totalStock + new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
					return 0;
				}
			}.getAmount((int) currentRepeat);
		}
		if (totalItemToBuy <= totalStock) {
			// The whole order must be affordable up front: at price 0.5 the buyer needs at least
			// 32; without the capability, the fresh PlayerVariables from orElse is checked
			// instead, and nothing is written later.
			if (PricePerUnit * itemToBuy <= entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables()).money) {
				currentRepeat = 0;
				// un tour de plus que RepeatCounter, pour encaisser aussi quand l'achat se termine sur le dernier slot.
				for (int index1 = 0; index1 < (int) (RepeatCounter) + 1; index1++) {
					currentRepeat = currentRepeat + 1;
					// Runs at the start of the iteration after the order empties, charging
					// totalItemToBuy * PricePerUnit once, e.g. 64 * 0.5 = 32, before break; the
					// added increment of currentRepeat has no effect on the outcome.
					if (0 == itemToBuy) {
						currentRepeat = currentRepeat + 1;
						{
							double _setval = entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables()).money - totalItemToBuy * PricePerUnit;
							entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Vous avez payer : "
									+ new DecimalFormat("##.##").format((totalItemToBuy * PricePerUnit)) + " $ pour "
									+ ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41611_().getString()
											+ " x" + new DecimalFormat("##").format((totalItemToBuy)))),
									false);
						break;
					}
					// admin shop: items are handed out without being removed from the slot
					while (0 != itemToBuy && 0 != new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount((int) currentRepeat)) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) currentRepeat)).m_7993_()
									: ItemStack.f_41583_).m_41777_();
							// Each copy is set to count 1, so the order takes 64 separate
							// giveItemToPlayer calls, and whatever does not fit in the inventory
							// is dropped in the world.
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						itemToBuy = itemToBuy - 1;
					}
				}
			} else {
				// Refusals leave money and slots untouched, and each message reaches only a player
				// on the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Vous n'avez pas assez d'argent"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Il n'y a plus de stock"), false);
		}
	}
}
