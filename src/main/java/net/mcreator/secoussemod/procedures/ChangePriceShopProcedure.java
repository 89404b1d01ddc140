package net.mcreator.secoussemod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Moves the "Price" of the shop at x, y, z by the given amount, rounded to the cent and never below
 * 0. The price is written on the server only, and the block update carries it to the clients.
 */
public class ChangePriceShopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double amount) {
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null) {
				double price = new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(_blockEntity.getPersistentData().m_128461_("Price"));
				_blockEntity.getPersistentData().m_128359_("Price", String.valueOf(Math.max(0, Math.round((price + amount) * 100) / 100.0)));
			}
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
