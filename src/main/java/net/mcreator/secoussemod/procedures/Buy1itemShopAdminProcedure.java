/*
 * Hands the buyer one unit from a shop block's stock without consuming it, charging the block's
 * "Price". The same checks as a normal sale run first: slots 1 to 27 of the slot map reached
 * through the player's f_36096_ must hold at least one item, and the buyer's money must cover the
 * price. The slots are never lowered, and no shop balance or owner message is involved. The charge
 * and the buyer's chat message come on the iteration after the unit is handed out.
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

public class Buy1itemShopAdminProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RepeatCounter = 0;
		double currentRepeat = 0;
		double totalStock = 0;
		double itemToBuy = 0;
		double PricePerUnit = 0;
		double totalItemToBuy = 0;
		itemToBuy = 1;
		RepeatCounter = 27;
		currentRepeat = 0;
		// A missing block entity or unparsable price text yields 0, so the unit is then free.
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
		totalItemToBuy = 1;
		// Counts slots 1 to 27 only, and a non-player entity counts 0; an order of one needs any
		// item in them.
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
			// Without the capability, the check uses a fresh PlayerVariables from orElse, and the
			// later ifPresent write does nothing.
			if (PricePerUnit * itemToBuy <= entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables()).money) {
				currentRepeat = 0;
				// un tour de plus que RepeatCounter, pour encaisser aussi quand l'achat se termine sur le dernier slot.
				for (int index1 = 0; index1 < (int) (RepeatCounter) + 1; index1++) {
					currentRepeat = currentRepeat + 1;
					// On the iteration after the unit is given, money is lowered by totalItemToBuy
					// * PricePerUnit, the buyer is told, and break ends the loop; the extra
					// increment of currentRepeat before it has no effect on the outcome.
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
							// The copy's count is forced to 1 whatever the slot holds;
							// giveItemToPlayer drops it in the world if the inventory is full.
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
