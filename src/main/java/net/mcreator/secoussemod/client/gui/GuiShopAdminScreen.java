/*
 * Builds the client screen for the shop admin menu. It draws one background texture, a set of
 * translated labels, a price string from ReturnPriceSetProcedure, and twelve small arrow image
 * buttons in two rows of six. The constructor copies the world, the coordinates and the player
 * from the menu, and every button reuses them. Each click sends a GuiShopAdminButtonMessage with
 * the button's numeric id and those coordinates to the server, and also calls
 * GuiShopAdminButtonMessage.handleButtonAction locally with the same values. Each button is also
 * stored in the menu's static guistate map under a "button:" key.
 */
package net.mcreator.secoussemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.secoussemod.SecousseModMod;
import net.mcreator.secoussemod.network.GuiShopAdminButtonMessage;
import net.mcreator.secoussemod.procedures.ReturnPriceSetProcedure;
import net.mcreator.secoussemod.world.inventory.GuiShopAdminMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiShopAdminScreen extends AbstractContainerScreen<GuiShopAdminMenu> {
	/**
	 * This is the same static map object as GuiShopAdminMenu.guistate, so entries written here can
	 * be read through the menu class. All instances of this screen share it, and a later init
	 * overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = GuiShopAdminMenu.guistate;
	private final Level world;
	/**
	 * Coordinates copied from the menu. Every button message carries them and
	 * ReturnPriceSetProcedure receives them, so they pick the location this screen acts on.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Top row of arrows at vertical offset 46: ids 0 to 4 from left to right, then arrow_55 at the
	 * far right with id 10.
	 */
	ImageButton imagebutton_arrow_5;
	ImageButton imagebutton_arrow_51;
	ImageButton imagebutton_arrow_52;
	ImageButton imagebutton_arrow_53;
	ImageButton imagebutton_arrow_54;
	/**
	 * Bottom row of arrows at vertical offset 63: ids 5 to 9 from left to right, then arrow_65 at
	 * the far right with id 11.
	 */
	ImageButton imagebutton_arrow_6;
	ImageButton imagebutton_arrow_61;
	ImageButton imagebutton_arrow_62;
	ImageButton imagebutton_arrow_63;
	ImageButton imagebutton_arrow_64;
	ImageButton imagebutton_arrow_55;
	ImageButton imagebutton_arrow_65;

	public GuiShopAdminScreen(GuiShopAdminMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 181 by 240 is also taken as the texture's own size, because m_7286_ passes this pair
		// both as the drawn region and as the texture dimensions.
		this.f_97726_ = 181;
		this.f_97727_ = 240;
	}

	private static final ResourceLocation texture = new ResourceLocation("secousse_mod:textures/screens/gui_shop_admin.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order, so anything super draws lies over what m_280273_
		// draws, and m_280072_ draws last on top of both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled so the texture's
		// alpha is applied. Blending is switched off again afterwards so later drawing does not
		// inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture offset 0,0, with region and texture size both f_97726_ by f_97727_, copies the
		// whole image exactly once at the origin f_97735_, f_97736_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is intercepted: the client player's m_6915_ is called and true is returned,
		// so super never sees that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the screen origin. Every label uses colour value
		// -12829636 with the last flag false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_shop"), 9, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_inventory"), 10, 145, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_item_a_vendre"), 69, 13, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_stock"), 9, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_price_unit"), 7, 35, -12829636, false);
		// The price text is recomputed on every call rather than cached, so a change made through
		// a button shows on the next draw without reopening the screen.
		guiGraphics.m_280056_(this.f_96547_, ReturnPriceSetProcedure.execute(world, x, y, z), 73, 35, -12829636, false);
		// The six amount labels at height 53 sit between the two arrow rows. Each starts a few
		// units left of its arrow column (label x 6 against arrow x 11, 36 against 41, and so on).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_001"), 6, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_010"), 36, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_050"), 66, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_100"), 93, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_1000"), 117, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gui_shop_admin.label_10000"), 146, 53, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each ImageButton is 11 by 7 at an offset from the origin. Its 11 by 14 texture holds two
		// 7-high frames, and the y step of 7 selects the lower frame for the hovered state.
		this.imagebutton_arrow_5 = new ImageButton(this.f_97735_ + 11, this.f_97736_ + 46, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_5.png"), 11, 14, e -> {
					// The packet and the local handleButtonAction call both use id 0 and the same
					// coordinates, so the action runs on both sides. The packet itself holds only
					// the id and the coordinates.
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(0, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored in guistate before m_142416_ adds it to the screen. The key is "button:" followed
		// by the field name.
		guistate.put("button:imagebutton_arrow_5", this.imagebutton_arrow_5);
		this.m_142416_(this.imagebutton_arrow_5);
		this.imagebutton_arrow_51 = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 46, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_51.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(1, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_51", this.imagebutton_arrow_51);
		this.m_142416_(this.imagebutton_arrow_51);
		this.imagebutton_arrow_52 = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 46, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_52.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(2, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_52", this.imagebutton_arrow_52);
		this.m_142416_(this.imagebutton_arrow_52);
		this.imagebutton_arrow_53 = new ImageButton(this.f_97735_ + 97, this.f_97736_ + 46, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_53.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(3, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_53", this.imagebutton_arrow_53);
		this.m_142416_(this.imagebutton_arrow_53);
		this.imagebutton_arrow_54 = new ImageButton(this.f_97735_ + 124, this.f_97736_ + 46, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_54.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(4, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_54", this.imagebutton_arrow_54);
		this.m_142416_(this.imagebutton_arrow_54);
		this.imagebutton_arrow_6 = new ImageButton(this.f_97735_ + 11, this.f_97736_ + 63, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_6.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(5, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_6", this.imagebutton_arrow_6);
		this.m_142416_(this.imagebutton_arrow_6);
		this.imagebutton_arrow_61 = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 63, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_61.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(6, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_61", this.imagebutton_arrow_61);
		this.m_142416_(this.imagebutton_arrow_61);
		this.imagebutton_arrow_62 = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 63, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_62.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(7, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_62", this.imagebutton_arrow_62);
		this.m_142416_(this.imagebutton_arrow_62);
		this.imagebutton_arrow_63 = new ImageButton(this.f_97735_ + 97, this.f_97736_ + 63, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_63.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(8, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_63", this.imagebutton_arrow_63);
		this.m_142416_(this.imagebutton_arrow_63);
		this.imagebutton_arrow_64 = new ImageButton(this.f_97735_ + 124, this.f_97736_ + 63, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_64.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(9, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_64", this.imagebutton_arrow_64);
		this.m_142416_(this.imagebutton_arrow_64);
		// The rightmost column gets ids 10 (top) and 11 (bottom), out of column order. Moving or
		// reordering buttons must keep each id, since the id is the only field in the message that
		// tells buttons apart.
		this.imagebutton_arrow_55 = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 46, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_55.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(10, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_55", this.imagebutton_arrow_55);
		this.m_142416_(this.imagebutton_arrow_55);
		// Bottom-right arrow, id 11, in the same column (x 156) as the id 10 arrow above it.
		this.imagebutton_arrow_65 = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 63, 11, 7, 0, 0, 7,
				new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_65.png"), 11, 14, e -> {
					SecousseModMod.PACKET_HANDLER.sendToServer(new GuiShopAdminButtonMessage(11, x, y, z));
					GuiShopAdminButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_arrow_65", this.imagebutton_arrow_65);
		this.m_142416_(this.imagebutton_arrow_65);
	}
}
