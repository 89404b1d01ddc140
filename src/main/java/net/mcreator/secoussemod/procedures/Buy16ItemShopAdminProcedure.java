/*
 * Sells a fixed batch of 16 items from the container menu the buyer has open, charging the block
 * entity's "Price" per unit against the buyer's money capability, without taking anything out of
 * the slots. Stock is the sum of slots 1 to 27; if it reaches 16 and the player can afford 16
 * units, units are handed out one at a time, then the money is deducted once and a receipt is
 * sent. Either failed check only sends a chat message.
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

public class Buy16ItemShopAdminProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RepeatCounter = 0;
		double currentRepeat = 0;
		double totalStock = 0;
		double itemToBuy = 0;
		double PricePerUnit = 0;
		double totalItemToBuy = 0;
		// itemToBuy counts down as units are given, while totalItemToBuy stays at 16 for the stock
		// check, the bill and the receipt.
		itemToBuy = 16;
		RepeatCounter = 27;
		currentRepeat = 0;
		// A missing block entity or "Price" tag yields an empty string, which fails to parse, so
		// the price becomes 0 and the purchase costs nothing.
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
		totalItemToBuy = 16;
		// currentRepeat is raised before each read, so slots 1 to 27 are summed; slot 0 is left
		// out and only supplies the item name in the receipt. Items of any kind count toward the
		// stock.
		for (int index0 = 0; index0 < (int) (RepeatCounter); index0++) {
			currentRepeat = currentRepeat + 1;
			totalStock = totalStock + new Object() {
				// Reads 0 unless the entity is a player whose open menu is a Supplier of a slot
				// Map, so with no such menu the stock is 0 and the no-stock message is sent.
				public int getAmount(int sltid) {
					if (entity instanceof Player _player) {
						if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount((int) (currentRepeat));
		}
		if (totalItemToBuy <= totalStock) {
			if (PricePerUnit * (itemToBuy) <= (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money) {
				currentRepeat = 0;
				// un tour de plus que RepeatCounter, pour encaisser aussi quand l'achat se termine sur le dernier slot.
				for (int index1 = 0; index1 < (int) (RepeatCounter) + 1; index1++) {
					currentRepeat = currentRepeat + 1;
					// Money is taken only once all 16 units have been handed out, checked at the
					// top of the following pass.
					if (0 == itemToBuy) {
						currentRepeat = currentRepeat + 1;
						{
							double _setval = (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money - totalItemToBuy * PricePerUnit;
							entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Example: a price of 2.5 gives a bill of 40, shown as "40 $ pour <slot 0
						// item name> x16".
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Vous avez payer : " + new DecimalFormat("##.##").format(totalItemToBuy * PricePerUnit) + " $ pour "
									+ (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41611_().getString() + " x"
									+ new DecimalFormat("##").format(totalItemToBuy)), false);
						return;
					}
					// Slot counts are never lowered here, so the loop keeps copying from the first
					// non-empty slot until 16 units are given, and the container's stock stays the
					// same.
					while (0 != itemToBuy && 0 != new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount((int) (currentRepeat))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) currentRepeat)).m_7993_()
									: ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						itemToBuy = itemToBuy - 1;
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Vous n'avez pas assez d'argent"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Il n'y a plus de stock"), false);
		}
	}
}
