/*
 * Handles a ten-item purchase from an admin shop's slot menu without drawing down its stock. It
 * reads the unit price from the block's Price tag, sums the counts in menu slots 1 to 27, and
 * checks both stock and the buyer's money. It then walks the slots, handing out single copies, and
 * the first pass after ten are given charges the buyer and sends a receipt naming the item in slot
 * 0. Because slot counts are never lowered, all ten copies come from the first non-empty slot, and
 * later purchases see the same stock.
 */
package net.mcreator.secoussemod.procedures;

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

public class Buy10ItemShopAdminProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RepeatCounter = 0;
		double currentRepeat = 0;
		double totalStock = 0;
		double itemToBuy = 0;
		double PricePerUnit = 0;
		double totalItemToBuy = 0;
		// itemToBuy counts down as copies are given, while totalItemToBuy keeps 10 for the charge
		// and the receipt.
		itemToBuy = 10;
		RepeatCounter = 27;
		currentRepeat = 0;
		// Price is a string tag that is trimmed and parsed, so " 2.5 " gives 2.5 and a total of
		// 25. A parse failure, including the empty string returned when there is no block entity,
		// gives 0.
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
		// currentRepeat is raised before use, so slots 1 to 27 are summed and slot 0 is left out.
		for (int index0 = 0; index0 < (int) (RepeatCounter); index0++) {
			currentRepeat = 1 + currentRepeat;
			totalStock = totalStock + new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof Player _player) {
						// Counts only when the player's open menu is a Supplier whose result is a
						// Map of slots; otherwise every slot reads 0 and the stock check fails.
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
			// The full ten-item price is checked up front. A missing capability is compared as a
			// fresh PlayerVariables.
			if ((PricePerUnit * itemToBuy) <= (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money) {
				currentRepeat = 0;
				// un tour de plus que RepeatCounter, pour encaisser aussi quand l'achat se termine sur le dernier slot.
				for (int index1 = 0; index1 < (int) (RepeatCounter) + 1; index1++) {
					currentRepeat = 1 + currentRepeat;
					// Charging happens only at the start of a pass once itemToBuy is 0. With ten
					// items in slot 1, pass 1 gives all ten and pass 2 charges and returns.
					if (0 == itemToBuy) {
						currentRepeat = 1 + currentRepeat;
						{
							// The balance is computed outside the lambda so the captured value is
							// effectively final; ifPresent writes and syncs only when the
							// capability exists.
							double _setval = (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SecousseModModVariables.PlayerVariables())).money
									- (totalItemToBuy * PricePerUnit);
							entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// ##.## prints at most two decimals, so 25.0 shows as 25.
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
						return;
					}
					// This procedure never lowers the slot's count, so the first non-empty slot
					// keeps the loop running until itemToBuy reaches 0.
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
							// Each pass gives exactly one unit. Forge's giveItemToPlayer drops
							// whatever does not fit in the inventory.
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						itemToBuy = itemToBuy - 1;
					}
				}
			} else {
				// Sent when the ten-item price exceeds the balance; nothing is given or charged.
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
