// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.Arrays;

/** The 36 slots of a player's inventory; stacks hold up to 64. */
public class Inventory implements Container {
	public final Player f_35978_;
	private final ItemStack[] items = new ItemStack[36];

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	/** Fills stacks of the same item first, then empty slots; what is added leaves the given stack. */
	public boolean m_36054_(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
				boolean same = !items[i].m_41619_() && items[i].m_41720_() == stack.m_41720_();
				if (pass == 0 ? !same : !items[i].m_41619_())
					continue;
				if (pass == 1)
					items[i] = new ItemStack(stack.m_41720_(), 0);
				int moved = Math.min(stack.m_41613_(), stack.m_41741_() - items[i].m_41613_());
				items[i].m_41764_(items[i].m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		return stack.m_41619_();
	}
}
