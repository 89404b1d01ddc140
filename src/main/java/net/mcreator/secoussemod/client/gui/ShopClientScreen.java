/*
 * Client-side shop screen for a ShopClientMenu: it draws a 254 by 242 background texture, four
 * text labels and a price line, and adds four buy buttons. Each button click sends a
 * ShopClientButtonMessage to the server with a button index from 0 to 3 and the menu's block
 * coordinates. It then runs ShopClientButtonMessage.handleButtonAction locally with the same
 * arguments. The buttons are also put into the static guistate map shared with ShopClientMenu, so
 * that map holds the buttons from the latest initialisation.
 */
package net.mcreator.secoussemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.secoussemod.SecousseModMod;
import net.mcreator.secoussemod.network.ShopClientButtonMessage;
import net.mcreator.secoussemod.procedures.ReturnPriceSetProcedure;
import net.mcreator.secoussemod.world.inventory.ShopClientMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopClientScreen extends AbstractContainerScreen<ShopClientMenu> {
	/**
	 * Same map object as ShopClientMenu.guistate, so entries put here can be read through the menu
	 * class and outlive this screen instance.
	 */
	private final static HashMap<String, Object> guistate = ShopClientMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they go into every button message and into the price
	 * lookup.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_buy;
	Button button_buy_x10;
	Button button_buy_x16;
	Button button_buy_x64;

	public ShopClientScreen(ShopClientMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; m_7286_ uses them as both the drawn size and the texture size,
		// so the texture is drawn 1:1, and the button offsets in m_7856_ fit inside this 254-wide
		// area.
		this.f_97726_ = 254;
		this.f_97727_ = 242;
	}

	private static final ResourceLocation texture = new ResourceLocation("secousse_mod:textures/screens/shop_client.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls run in draw order: m_280273_ paints before the superclass render and m_280072_
		// after it, on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending so the texture's alpha is used;
		// blending is turned off again after the draw so later draws are not blended by mistake.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the client's player and returning
		// true; every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client.label_shop"), 45, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client.label_inventory"), 46, 147, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client.label_stock"), 45, 27, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client.label_price"), 45, 106, -12829636, false);
		// The price string comes from ReturnPriceSetProcedure on every frame at the block's
		// coordinates and is drawn at the same height as the price label, to its right.
		guiGraphics.m_280056_(this.f_96547_,ReturnPriceSetProcedure.execute(world, x, y, z), 83, 106, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 marks this button in both the packet and the local call; the x10, x16 and x64
		// buttons below follow the same pattern with 1, 2 and 3.
		button_buy = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client.button_buy"), e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientButtonMessage(0, x, y, z));
			ShopClientButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 118, 40, 20).m_253136_();
		// Running initialisation again replaces the entry under the same key, so guistate keeps
		// only the newest button.
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
		button_buy_x10 = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client.button_buy_x10"), e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientButtonMessage(1, x, y, z));
			ShopClientButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 118, 61, 20).m_253136_();
		guistate.put("button:button_buy_x10", button_buy_x10);
		this.m_142416_(button_buy_x10);
		button_buy_x16 = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client.button_buy_x16"), e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientButtonMessage(2, x, y, z));
			ShopClientButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 119, this.f_97736_ + 118, 61, 20).m_253136_();
		guistate.put("button:button_buy_x16", button_buy_x16);
		this.m_142416_(button_buy_x16);
        // The buttons sit in one row at y offset 118, spanning 8 to 48, 53 to 114, 119 to 180 and
        // 186 to 247, all inside the 254-pixel width.
        button_buy_x64 = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client.button_buy_x64"), e -> {
            SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientButtonMessage(3, x, y, z));
            ShopClientButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).m_252987_(this.f_97735_ + 186, this.f_97736_ + 118, 61, 20).m_253136_();
        guistate.put("button:button_buy_x64", button_buy_x64);
        this.m_142416_(button_buy_x64);
	}
}
