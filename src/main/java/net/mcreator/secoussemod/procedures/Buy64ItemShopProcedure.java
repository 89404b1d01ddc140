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

/**
 * Sells exactly 64 items from the shop container to the player in one go. It charges 64 times the
 * block's "Price" and credits the block's "moneyInShop".
 */
public class Buy64ItemShopProcedure {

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

		// Counts down as items are handed over; reaching 0 is what triggers the payment below.
		itemToBuy = 64;
		// Stock sits in slots 1 to 27. Slot 0 only supplies the item name used in the messages and
		// is never sold from.
		RepeatCounter = 27;
		totalStock = 0;
		currentRepeat = 0;

		/**
		 * on va récuperer le NBT price sur le shop. (p) qui contient le prix demandé.
		 */

		PricePerUnit = (new Object() {
			// A missing or unreadable Price parses to 0, so the charge then becomes 0.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128461_(tag);
				return "";
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "Price"))));

		/**
		 * on va initialisé totalItemToBuy, le nombre total d'item que l'on achéte.
		 */
		totalItemToBuy = 64;

		/**
		 * on va récuperer le NBT moneyInShop sur le shop. (p) currentMoneyInShop =
		 * l'argent du shop.
		 */

		currentMoneyInShop = (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				// The -1 is never written back: the credit step also needs the block entity to
				// exist.
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "moneyInShop"));

		/**
		 * on va compter le stock total du shop. currentRepeat = compteur de la boucle,
		 * juste un compteur, rien d'autre. RepeatCounter = c'est le nombre total de
		 * slot ou l'on veut vérifier de stock.
		 */
		for (int index0 = 0; index0 < (int) (RepeatCounter); index0++) {
			// Incrementing before the read means slots 1 to 27 are summed and slot 0 is skipped.
			currentRepeat = currentRepeat + 1;
			totalStock = totalStock + (new Object() {
				public int getAmount(int sltid) {
					// A non-player entity or a menu without a slot map counts as 0 stock, so the
					// purchase is refused for lack of stock.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
					return 0;
				}
			}.getAmount((int) currentRepeat));
		}

		// on vérifie que le stock soit suffisant.
		if (totalItemToBuy <= totalStock) {
			// on vérifie que le joueur soit solvable.
			if (PricePerUnit * itemToBuy <= (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SecousseModModVariables.PlayerVariables())).money) {
				//on initialise le compteur.
				currentRepeat = 0;
				//un tour de plus que RepeatCounter, pour encaisser aussi quand l'achat se termine sur le dernier slot.
				for (int index1 = 0; index1 < (int) (RepeatCounter) + 1; index1++) {
					currentRepeat = currentRepeat + 1;
					// The check runs at the top of the next pass, so payment happens one pass
					// after the slot that completed the 64. For example, 64 items taken from slot
					// 1 are paid on pass 2.
					if (0 == itemToBuy) {
						// The charge uses totalItemToBuy, not a count of items handed over. With a
						// price of 2.5 the player loses 64 × 2.5 = 160.
						double _setval = (entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SecousseModModVariables.PlayerVariables())).money - totalItemToBuy * PricePerUnit;
						entity.getCapability(SecousseModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity);
						});
						// The shop credit is only written on the server side, and the block update
						// that follows carries the new moneyInShop out.
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (blockEntity != null)
								blockEntity.getPersistentData().m_128347_("moneyInShop", currentMoneyInShop + totalItemToBuy * PricePerUnit);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("Vous avez payer : " + new DecimalFormat("##.##").format(totalItemToBuy * PricePerUnit) + " $ pour "
									+ (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
											? ((Slot) _slt.get(0)).m_7993_()
											: ItemStack.f_41583_).m_41611_().getString()
									+ " x" + new DecimalFormat("##").format(totalItemToBuy))), false);
						// The owner is matched by display name against the "Owner" tag. Every
						// listed entity with that name gets the sale notice, and no match means no
						// notice.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator.m_5446_().getString().equals((new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, BlockPos.m_274561_(x, y, z), "Owner"))) && entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component
										.m_237113_(("Vous avez stocker dans le shop : " + new DecimalFormat("##.##").format(totalItemToBuy * PricePerUnit) + " $ pour "
												+ (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
														&& _splr.get() instanceof Map _slt
																? ((Slot) _slt.get(0)).m_7993_()
																: ItemStack.f_41583_).m_41611_().getString()
												+ " x vendu" + new DecimalFormat("##").format(totalItemToBuy))),
										false);
						}
						// Returning here ends the purchase, so the remaining passes of the outer
						// loop never run.
						return;
					}
					//on boucle tant que la variable local itemToBuy (qui contient le nombre d'item a acheté sur le slot en cours "currentRepeat" contiennent des items)
					//on enlève 1 a itemToBuy pour évité la boucle infini.
					for (; !(0 == itemToBuy) && !(0 == (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount((int) currentRepeat))); itemToBuy = itemToBuy - 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
									&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) currentRepeat)).m_7993_() : ItemStack.f_41583_)
											.m_41777_();
							// The given unit is read from the slot before the shrink, so the last unit
							// of a slot is given too. giveItemToPlayer drops on the ground whatever
							// does not fit in the inventory.
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						//on va lire le slot en cours (currentRepeat).
						//on va créé un itemStack "_setstack" qui récuperer l'itemstack du slot en cours et le decrement.
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							// Works on a copy so the count can be changed before the stack is
							// written back into the slot.
							ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
									&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) currentRepeat)).m_7993_() : ItemStack.f_41583_)
											.m_41777_();
							_setstack.m_41764_(new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
										if (stack != null)
											return stack.m_41613_();
									}
									return 0;
								}
							}.getAmount((int) currentRepeat) - 1);
							((Slot) _slots.get((int) currentRepeat)).m_5852_(_setstack);
							// Broadcasts the menu change so the client sees the slot shrink.
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Vous n'avez pas assez d'argent")), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Il n'y a plus de stock")), false);
		}
	}
}
