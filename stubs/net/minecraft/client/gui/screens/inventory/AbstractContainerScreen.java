// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	private int width, height;
	private final List<Button> widgets = new ArrayList<>();

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		this.f_97732_ = menu;
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = new Font();
		this.width = width;
		this.height = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	protected <W extends Button> W m_142416_(W widget) {
		widgets.add(widget);
		return widget;
	}

	public List<Button> widgets() {
		return widgets;
	}

	/** Background, labels, widgets, then the filled slots that are not the player's inventory. */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		m_7286_(graphics, partialTicks, mouseX, mouseY);
		m_280003_(graphics, mouseX, mouseY);
		for (int i = 0; i < widgets.size(); i++)
			graphics.lines.add("widget " + i + ": " + widgets.get(i).describe());
		for (int i = 0; i < f_97732_.f_38839_.size(); i++) {
			Slot slot = f_97732_.f_38839_.get(i);
			if (slot.m_6657_() && !(slot.f_40218_ instanceof Inventory))
				graphics.lines.add("slot " + i + ": " + slot.m_7993_().m_41613_() + " " + slot.m_7993_().m_41786_().getString());
		}
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

	/**
	 * Draws nothing here, where the game's default draws the title and the inventory label.
	 */
	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	public void m_280273_(GuiGraphics graphics) {
	}

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Ignores every key and returns false, where the game's screen closes on Escape or the
		// inventory key unless a subclass overrides this.
		return false;
	}
}
