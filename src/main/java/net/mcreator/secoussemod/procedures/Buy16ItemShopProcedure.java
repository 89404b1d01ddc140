/*
 * Sells a batch of 16 items from a shop container: stock is summed over slots 1 to 27 of the
 * buyer's open menu, and if it covers 16 units and the buyer's money covers 16 times the block's
 * "Price", units are moved one at a time from the slots into the buyer's inventory. Once all 16
 * are moved, the buyer is charged, the charge is added to the block's "moneyInShop" tag, and the
 * buyer and any online player whose name matches the "Owner" tag each get a chat message. Failed
 * checks only send a message to the buyer.
 */
package net.mcreator.secoussemod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.secoussemod.network.SecousseModModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public class Buy16ItemShopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RepeatCounter = 0;
		double currentRepeat = 0;
		double totalStock = 0;
		double itemToBuy = 0;
		double PricePerUnit = 0;
		double totalItemToBuy = 0;
		double currentMoneyInShop = 0;
		// itemToBuy counts down as units are moved, while totalItemToBuy stays at 16 for the stock
		// check, the bill and both messages.
		itemToBuy = 16;
		RepeatCounter = 27;
		totalStock = 0;
		currentRepeat = 0;
		// A missing block entity or "Price" tag yields an empty string, which fails to parse, so
		// the price becomes 0.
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
		// Read once before any sale: 0 if the tag is absent, -1 without a block entity, though the
		// write below is skipped when there is no block entity.
		currentMoneyInShop = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "moneyInShop");
		// currentRepeat is raised before each read, so slots 1 to 27 are summed; slot 0 only names
		// the item in the messages. Items of any kind count toward the stock.
		for (int index0 = 0; index0 < (int) (RepeatCounter); index0++) {
			currentRepeat = currentRepeat + 1;
			totalStock = totalStock + new Object() {
				// Reads 0 unless the entity is a player whose open menu is a Supplier of a slot
				// Map, so without such a menu the stock is 0 and the no-stock message is sent.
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
					// Billing, crediting the shop and both messages happen only here, followed by
					// a return, so they run once per purchase and only after all 16 units were
					// moved.
					if (0 == itemToBuy) {
						{
							double _setval = (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money - totalItemToBuy * PricePerUnit;
							entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Only when the level is not client-side: stores the earlier snapshot plus
						// the bill, e.g. 100 in the shop and a bill of 40 gives 140, then sends a
						// block update with flag 3 so the change reaches clients.
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("moneyInShop", currentMoneyInShop + totalItemToBuy * PricePerUnit);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						// Example: a price of 2.5 gives a bill of 40, shown as "40 $ pour <slot 0
						// item name> x16".
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Vous avez payer : " + new DecimalFormat("##.##").format(totalItemToBuy * PricePerUnit) + " $ pour "
									+ (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41611_().getString() + " x"
									+ new DecimalFormat("##").format(totalItemToBuy)), false);
						// Iterates a copy of the level's player list and compares each display
						// name, as a string, with the "Owner" tag; if the owner is not online, no
						// owner message is sent.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if ((entityiterator.m_5446_().getString())
									.equals((new Object() {
										public String getValue(LevelAccessor world, BlockPos pos, String tag) {
											BlockEntity blockEntity = world.m_7702_(pos);
											if (blockEntity != null)
												return blockEntity.getPersistentData().m_128461_(tag);
											return "";
										}
									}.getValue(world, BlockPos.m_274561_(x, y, z), "Owner")))) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Vous avez stocker dans le shop : " + new DecimalFormat("##.##").format(totalItemToBuy * PricePerUnit) + " $ pour "
											+ (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41611_().getString() + " x vendu"
											+ new DecimalFormat("##").format(totalItemToBuy)), false);
							}
						}
						return;
					}
					// Drains the current slot until 16 units are given or the slot is empty, then
					// the for loop moves on. Example: slot 1 holds 10 and slot 2 holds 20; slot 1
					// gives 10 and is emptied, slot 2 gives 6 and keeps 14.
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
						// The unit given is copied from the slot before the reduction, so it keeps
						// that stack's item and data, and the last unit of a slot is given too.
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) currentRepeat)).m_7993_()
									: ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// Writes back a copy whose count is one lower and broadcasts the menu
						// changes; at a count of 1 this leaves an empty stack, so the while
						// condition reads 0 and stops.
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) currentRepeat)).m_7993_() : ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(new Object() {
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
							}.getAmount((int) (currentRepeat)) - 1);
							((Slot) _slots.get((int) currentRepeat)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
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
