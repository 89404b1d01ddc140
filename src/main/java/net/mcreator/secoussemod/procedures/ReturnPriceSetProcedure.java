/*
 * Turns the shop's stored "Price" text into a screen label. The text is trimmed, parsed as a
 * double, formatted with at most two decimals and no trailing zeros, and then " $" is added, so
 * "10.0" shows as "10 $" and "11.61" as "11.61 $".
 */
package net.mcreator.secoussemod.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The unit price of the shop at x, y, z as the screens show it, e.g. "2.5 $".
 */
public class ReturnPriceSetProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return new DecimalFormat("##.##").format(new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				// Text that does not parse, or a null that makes trim throw, is caught and read as
				// 0.
				return 0;
			}
		}.convert(new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128461_(tag);
				return "";
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "Price"))) + " $";
	}
}
