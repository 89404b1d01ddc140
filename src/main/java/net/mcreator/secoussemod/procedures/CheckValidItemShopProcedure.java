/*
 * Returns to the player every stack in slots 1 to 27 of the open menu whose item type differs from
 * the item in slot 0, so only the reference item stays in those slots. Slot 0 is read once, then
 * each slot is compared; a differing stack is copied in full into the player's inventory and the
 * slot is emptied. When the open menu does not expose its slots as a Supplier of a Map, every
 * count reads as 0 and nothing is moved.
 */
package net.mcreator.secoussemod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class CheckValidItemShopProcedure {

	public static void execute(Entity entity) {

		if (entity == null)
			return;

		ItemStack itemToSell = ItemStack.f_41583_;

		double currentSlotToCheck = 0;

		currentSlotToCheck = 0;
		// Slot 0 holds the reference item; it is read once before the loop and is itself never
		// checked or cleared.
		itemToSell = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(0)).m_7993_()
				: ItemStack.f_41583_);
		for (int index0 = 0; index0 < 27; index0++) {
			// The counter rises before its first use, so the 27 passes check slots 1 to 27: with
			// index0 at 0 the first slot read is 1, and at 26 it is 27.
			currentSlotToCheck = currentSlotToCheck + 1;
			// A slot is moved out only if it holds at least one item and its item type differs
			// from slot 0's; an empty slot or a matching one is left as it is.
			if (new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
					return 0;
				}
			}.getAmount((int) currentSlotToCheck) != 0
					&& itemToSell.m_41720_() != (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get((int) currentSlotToCheck)).m_7993_()
							: ItemStack.f_41583_).m_41720_()) {
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) currentSlotToCheck)).m_7993_()
								: ItemStack.f_41583_).m_41777_();
						// The copy takes the slot's full count, so a slot with 40 foreign items
						// hands the player back 40.
						_setstack.m_41764_(new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
								return 0;
							}
						}.getAmount((int) currentSlotToCheck));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The slot is cleared only after the give, so the count read above is still the
				// full stack; clearing first would hand back a copy with count 0.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(0);
					((Slot) _slots.get((int) currentSlotToCheck)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
