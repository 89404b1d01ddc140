/*
 * Sells one unit from a shop block at (x, y, z) and moves the price from the buyer's money
 * capability into the block's stored balance. The block entity's persistent data supplies the
 * "Price" text, the "moneyInShop" balance and the "Owner" name. Stock is read from slots 1 to 27
 * of the slot map reached through the player's f_36096_, and slot 0 only names the item in chat.
 * The stock is checked first, then the price against money, and only then are items taken slot by
 * slot; payment, the balance write and both messages happen together once the order count reaches
 * zero.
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

public class Buy1ItemShopProcedure {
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
		// itemToBuy counts down as units are handed over, while totalItemToBuy keeps the full
		// order for charging and messages.
		itemToBuy = 1;
		RepeatCounter = 27;
		totalStock = 0;
		currentRepeat = 0;
		// The price is stored as text: a missing block entity gives an empty string, and blank or
		// unparsable text converts to 0, so such a shop charges nothing; for example "2.5 " is
		// trimmed and parsed to 2.5.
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
		// Read once before anything changes and written back later as this value plus the payment;
		// it is -1 without a block entity, but the later write is then skipped too because the
		// same lookup returns null.
		currentMoneyInShop = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "moneyInShop");
		// currentRepeat is raised before each read, so this sums slots 1 to 27 and never slot 0; a
		// non-player entity, or a menu without the slot map, adds 0 everywhere and ends at the
		// out-of-stock message.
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
			// If the capability is absent, orElse supplies a fresh PlayerVariables for this check,
			// and the later ifPresent write changes nothing.
			if (PricePerUnit * itemToBuy <= entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables()).money) {
				currentRepeat = 0;
				// un tour de plus que RepeatCounter, pour encaisser aussi quand l'achat se termine sur le dernier slot.
				for (int index1 = 0; index1 < (int) (RepeatCounter) + 1; index1++) {
					currentRepeat = currentRepeat + 1;
					// Reached at the start of the iteration after the slot that completed the
					// order, so the charge happens exactly once before break; with price 2.5,
					// money drops by 2.5 and moneyInShop rises by 2.5.
					if (0 == itemToBuy) {
						{
							double _setval = entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables()).money - totalItemToBuy * PricePerUnit;
							entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The balance is only written when world.m_5776_() is false, and m_7260_
						// is then called with the unchanged block state and flag 3.
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("moneyInShop", currentMoneyInShop + totalItemToBuy * PricePerUnit);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						// DecimalFormat "##.##" prints 2.5 as "2.5" and "##" prints the order 1 as
						// "1".
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Vous avez payer : "
									+ new DecimalFormat("##.##").format((totalItemToBuy * PricePerUnit)) + " $ pour "
									+ ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41611_().getString()
											+ " x" + new DecimalFormat("##").format((totalItemToBuy)))),
									false);
						// Each player in a copy of the world's player list whose name text equals
						// the "Owner" tag gets the seller message; if no name matches, nobody is
						// told.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator.m_5446_().getString().equals(new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, BlockPos.m_274561_(x, y, z), "Owner"))) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Vous avez stocker dans le shop : "
											+ new DecimalFormat("##.##").format((totalItemToBuy * PricePerUnit)) + " $ pour "
											+ ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
													.m_41611_().getString()
													+ " x vendu" + new DecimalFormat("##").format((totalItemToBuy)))),
											false);
							}
						}
						break;
					}
					// take items one by one from the current slot until the order is filled or the slot is empty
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
						// Hands over a single copy of the slot's item, taken before the slot is lowered so
						// that the last unit of a slot is given too. giveItemToPlayer drops it
						// in the world when the inventory has no room.
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) currentRepeat)).m_7993_()
									: ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// The slot is rewritten with a copy whose count is the freshly read amount
						// minus one, then m_38946_ is called on the same f_36096_; when the slot
						// reaches 0 the while condition ends and the for loop moves to the next
						// slot.
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) currentRepeat)).m_7993_()
									: ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
										ItemStack stack = ((Slot) _slots2.get(sltid)).m_7993_();
										if (stack != null)
											return stack.m_41613_();
									}
									return 0;
								}
							}.getAmount((int) currentRepeat) - 1);
							((Slot) _slots.get((int) currentRepeat)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						itemToBuy = itemToBuy - 1;
					}
				}
			} else {
				// Neither refusal takes items or money, and each message reaches only a player on
				// the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Vous n'avez pas assez d'argent"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Il n'y a plus de stock"), false);
		}
	}
}
