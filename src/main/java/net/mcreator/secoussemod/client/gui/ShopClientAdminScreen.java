/*
 * Builds the client screen for the shop client admin menu: a 254 by 242 background, translated
 * labels, a price string from ReturnPriceSetProcedure, and four text buttons in one row. The
 * constructor captures the menu's world, coordinates and player. Each button sends a
 * ShopClientAdminButtonMessage with its id (0 to 3) and those coordinates to the server, and also
 * runs handleButtonAction locally with the same arguments. Each button is stored in
 * ShopClientAdminMenu's static guistate map.
 */
package net.mcreator.secoussemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.secoussemod.SecousseModMod;
import net.mcreator.secoussemod.network.ShopClientAdminButtonMessage;
import net.mcreator.secoussemod.procedures.ReturnPriceSetProcedure;
import net.mcreator.secoussemod.world.inventory.ShopClientAdminMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopClientAdminScreen extends AbstractContainerScreen<ShopClientAdminMenu> {
	/**
	 * Same static map object as ShopClientAdminMenu.guistate, shared by every instance of this
	 * screen.
	 */
	private final static HashMap<String, Object> guistate = ShopClientAdminMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Buy buttons in left-to-right order with ids 0 (button_buy), 1 (x10), 2 (x16) and 3 (x64).
	 */
	Button button_buy;
	Button button_buy_x10;
	Button button_buy_x16;
	Button button_buy_x64;

	public ShopClientAdminScreen(ShopClientAdminMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same 254 by 242 pair is passed as both the drawn region and the texture size in
		// m_7286_, so the whole texture is drawn once.
		this.f_97726_ = 254;
		this.f_97727_ = 242;
	}

	private static final ResourceLocation texture = new ResourceLocation("secousse_mod:textures/screens/shop_client_admin.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset and blending is enabled only around the texture draw, then disabled so
		// later drawing does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls the client player's m_6915_ and consumes the key. All other keys go
		// to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client_admin.label_shop"), 45, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client_admin.label_inventory"), 46, 147, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client_admin.label_stock"), 45, 27, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.shop_client_admin.label_price"), 45, 106, -12829636, false);
		// The price string is recomputed on every draw, at x 83 on the same line as the price
		// label at x 45.
		guiGraphics.m_280056_(this.f_96547_, ReturnPriceSetProcedure.execute(world, x, y, z), 83, 106, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Built with Button's builder: m_252987_ sets the position and size relative to the screen
		// origin, and m_253136_ creates the widget. The first button is 40 wide at x 8 and the
		// rest are 61 wide at x 53, 119 and 186, so the gaps are 5, 5 and 6 (8 + 40 = 48 up to
		// 53).
		button_buy = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client_admin.button_buy"), e -> {
			// The same id 0 and coordinates go to the server packet and to the local handler, so
			// the action runs on both sides.
			SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientAdminButtonMessage(0, x, y, z));
			ShopClientAdminButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 118, 40, 20).m_253136_();
		// Registered under "button:" plus the field name before m_142416_ adds it to the screen.
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
		button_buy_x10 = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client_admin.button_buy_x10"), e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientAdminButtonMessage(1, x, y, z));
			ShopClientAdminButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 118, 61, 20).m_253136_();
		guistate.put("button:button_buy_x10", button_buy_x10);
		this.m_142416_(button_buy_x10);
		button_buy_x16 = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client_admin.button_buy_x16"), e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientAdminButtonMessage(2, x, y, z));
			ShopClientAdminButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 119, this.f_97736_ + 118, 61, 20).m_253136_();
		guistate.put("button:button_buy_x16", button_buy_x16);
		this.m_142416_(button_buy_x16);
		// Last button, id 3. Its right edge is at 186 + 61 = 247, inside the 254-wide background.
		button_buy_x64 = Button.m_253074_(Component.m_237115_("gui.secousse_mod.shop_client_admin.button_buy_x64"), e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new ShopClientAdminButtonMessage(3, x, y, z));
			ShopClientAdminButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 118, 61, 20).m_253136_();
		guistate.put("button:button_buy_x64", button_buy_x64);
		this.m_142416_(button_buy_x64);
	}
}
