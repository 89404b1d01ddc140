/*
 * Sells ten items from a player shop's slot menu. It reads the unit price and the stored earnings
 * from the block's Price and moneyInShop tags, sums the counts in menu slots 1 to 27, and checks
 * stock and the buyer's money. It then walks the slots, moving one item at a time by giving the
 * buyer a single copy and lowering the slot's count by one. On the first pass with nothing left to
 * give, it charges the buyer, adds the sale to moneyInShop, sends a receipt, notifies any entity
 * whose name matches the Owner tag, and returns.
 */
package net.mcreator.secoussemod.procedures;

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

public class Buy10ItemShopProcedure {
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
		itemToBuy = 10;
		RepeatCounter = 27;
		totalStock = 0;
		currentRepeat = 0;
		// A string price that is unparsable or missing becomes 0, so the sale would be free.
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
		totalItemToBuy = 10;
		// Stored earnings are read as a double tag, or -1 when there is no block entity.
		currentMoneyInShop = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "moneyInShop");
		// Slots 1 to 27 are summed, and slot 0 only supplies the item name for the messages.
		for (int index0 = 0; index0 < (int) (RepeatCounter); index0++) {
			currentRepeat = 1 + currentRepeat;
			totalStock = totalStock + new Object() {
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
			// The buyer must afford all ten up front; a missing capability is compared as a fresh
			// PlayerVariables.
			if ((PricePerUnit * itemToBuy) <= (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money) {
				currentRepeat = 0;
				// un tour de plus que RepeatCounter, pour encaisser aussi quand l'achat se termine sur le dernier slot.
				for (int index1 = 0; index1 < (int) (RepeatCounter) + 1; index1++) {
					currentRepeat = 1 + currentRepeat;
					// Example: slot 3 holds 4 and slot 5 holds 6. Pass 3 moves four, pass 5 moves
					// six, and pass 6 charges and returns.
					if (0 == itemToBuy) {
						{
							// The balance is computed outside the lambda so the captured value is
							// effectively final.
							double _setval = (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money
									- (totalItemToBuy * PricePerUnit);
							entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Adds this sale to the stored earnings, so 100 + 25 gives 125. The write
						// is skipped when the block entity is missing.
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("moneyInShop", currentMoneyInShop + (totalItemToBuy * PricePerUnit));
							// The same state is passed as both old and new because only the block
							// entity's data changed.
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Vous avez payer : " + new java.text.DecimalFormat("##.##").format(totalItemToBuy * PricePerUnit) + " $ pour "
									+ (new Object() {
										public ItemStack getItemStack(int sltid) {
											if (entity instanceof Player _plr) {
												if (_plr.f_36096_ instanceof Supplier _splr) {
													if (_splr.get() instanceof Map _slt)
														return ((Slot) _slt.get(sltid)).m_7993_();
												}
											}
											return ItemStack.f_41583_;
										}
									}.getItemStack(0)).m_41611_().getString() + " x" + new java.text.DecimalFormat("##").format(totalItemToBuy)), false);
						// Iterates over a copy of the world's list, and each entity whose name
						// string equals the Owner tag gets a sale notice.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator.m_5446_().getString().equals(new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, BlockPos.m_274561_(x, y, z), "Owner"))) {
								// The item name still comes from the buyer's menu slot 0, and the
								// count follows " x vendu" with no space.
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Vous avez stocker dans le shop : " + new java.text.DecimalFormat("##.##").format(totalItemToBuy * PricePerUnit) + " $ pour "
											+ (new Object() {
												public ItemStack getItemStack(int sltid) {
													if (entity instanceof Player _plr) {
														if (_plr.f_36096_ instanceof Supplier _splr) {
															if (_splr.get() instanceof Map _slt)
																return ((Slot) _slt.get(sltid)).m_7993_();
														}
													}
													return ItemStack.f_41583_;
												}
											}.getItemStack(0)).m_41611_().getString() + " x vendu" + new java.text.DecimalFormat("##").format(totalItemToBuy)), false);
							}
						}
						return;
					}
					// Moves one item per pass until ten are moved or the slot empties, and then
					// the outer loop moves to the next slot.
					while (!(0 == itemToBuy) && (0 != new Object() {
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
					}.getAmount((int) (currentRepeat)))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new Object() {
								public ItemStack getItemStack(int sltid) {
									if (entity instanceof Player _plr) {
										if (_plr.f_36096_ instanceof Supplier _splr) {
											if (_splr.get() instanceof Map _slt)
												return ((Slot) _slt.get(sltid)).m_7993_();
										}
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack((int) (currentRepeat))).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// After the buyer receives a copy, the slot is replaced by a copy one
						// lower (4 becomes 3); at 1 it becomes 0, which ends this slot's loop.
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = (new Object() {
								public ItemStack getItemStack(int sltid) {
									if (entity instanceof Player _plr) {
										if (_plr.f_36096_ instanceof Supplier _splr) {
											if (_splr.get() instanceof Map _slt)
												return ((Slot) _slt.get(sltid)).m_7993_();
										}
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack((int) (currentRepeat))).m_41777_();
							_setstack.m_41764_((new Object() {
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
							}.getAmount((int) (currentRepeat)) - 1));
							((Slot) _slots.get((int) (currentRepeat))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						itemToBuy = itemToBuy - 1;
					}
				}
			} else {
				// Sent when the ten-item price exceeds the balance, with no items moved.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Vous n'avez pas assez d'argent"), false);
			}
		} else {
			// Sent when slots 1 to 27 hold fewer than ten items in total.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Il n'y a plus de stock"), false);
		}
	}
}
