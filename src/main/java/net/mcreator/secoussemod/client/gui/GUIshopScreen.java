/*
 * A client-side container screen for a shop block, opened on a GUIshopMenu that supplies the
 * world, the block coordinates and the player. Each frame it draws a fixed background texture,
 * localized labels, and two strings taken from procedures that read the shop's state at those
 * coordinates. Its eleven buttons send a GUIshopButtonMessage with ids 0 to 10 to the server and
 * also run the same action locally. Every button is also stored in the static guistate map it
 * shares with the menu, under a "button:" key.
 */
package net.mcreator.secoussemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.secoussemod.SecousseModMod;
import net.mcreator.secoussemod.network.GUIshopButtonMessage;
import net.mcreator.secoussemod.procedures.ReturnMoneyInShopProcedure;
import net.mcreator.secoussemod.procedures.ReturnPriceSetProcedure;
import net.mcreator.secoussemod.world.inventory.GUIshopMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIshopScreen extends AbstractContainerScreen<GUIshopMenu> {
	/**
	 * The same map instance as GUIshopMenu.guistate, so entries put here are visible to anything
	 * else that reads the menu's map.
	 */
	private final static HashMap<String, Object> guistate = GUIshopMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates of the shop, passed unchanged to the display procedures and to every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_recuperer;
	ImageButton imagebutton_arrow_5;
	ImageButton imagebutton_arrow_51;
	ImageButton imagebutton_arrow_52;
	ImageButton imagebutton_arrow_53;
	ImageButton imagebutton_arrow_54;
	ImageButton imagebutton_arrow_6;
	ImageButton imagebutton_arrow_61;
	ImageButton imagebutton_arrow_62;
	ImageButton imagebutton_arrow_63;
	ImageButton imagebutton_arrow_64;

	/**
	 * Copies world, coordinates and player from the menu so rendering and button handlers can use
	 * them without going back to the container.
	 */
	public GUIshopScreen(GUIshopMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 258 by 241; the background blit also uses these two values as the
		// texture's own size, so the image must match them.
		this.f_97726_ = 258;
		this.f_97727_ = 241;
	}

	private static final ResourceLocation texture = new ResourceLocation("secousse_mod:textures/screens/gu_ishop.png");

	/**
	 * Draws the dimmed backdrop first, then the container contents through super, then tooltips
	 * last so they sit on top of everything.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white so the texture is drawn with its own colors.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole texture at the panel's top-left corner, with source region and texture
		// size both equal to the panel size, so it is drawn one-to-one without scaling.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Turns blending off again so later drawing is not affected by the blend state set above.
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is the GLFW escape key; it closes the container for the local player and reports the
	 * key as handled, while every other key goes to the default handling.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates are relative to the panel's top-left corner.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_shop"), 6, 5, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_inventory"), 48, 145, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_item_a_vendre"), 153, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_stock"), 47, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_price_unit"), 9, 20, -12829636, false);
		// The price string is recomputed from the world on every frame, so it follows changes at
		// the block while the screen is open.
		guiGraphics.m_280056_(this.f_96547_, ReturnPriceSetProcedure.execute(world, x, y, z), 74, 20, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_001"), 54, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_010"), 86, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_050"), 118, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_100"), 151, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_1000"), 180, 61, -12829636, false);
		// Like the price, the money string is read fresh each frame and drawn to the right of its
		// label on the row at y 39.
		guiGraphics.m_280056_(this.f_96547_, ReturnMoneyInShopProcedure.execute(world, x, y, z), 118, 39, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.secousse_mod.gu_ishop.label_argent_dans_le_shop"), 9, 39, -12829636, false);
	}

	/**
	 * Runs when the screen opens or is resized, so the buttons are rebuilt and their guistate
	 * entries are replaced each time.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button positions are offsets from the panel corner: this one is placed at 180,33 and is
		// 72 by 20.
		button_recuperer = Button.m_253074_(Component.m_237115_("gui.secousse_mod.gu_ishop.button_recuperer"), e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(0, x, y, z));
			// The same id is handled on both sides: the packet makes the server run the action,
			// and this direct call runs it for the client player straight away.
			GUIshopButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 33, 72, 20).m_253136_();
		// Keeps a reference to the live widget under a fixed key so code holding guistate can
		// reach it.
		guistate.put("button:button_recuperer", button_recuperer);
		this.m_142416_(button_recuperer);
		// Each arrow is 11 by 7 from an 11 by 14 texture; the vertical offset of 7 makes the
		// hovered state use the lower half. The top row sits at y 54 with ids 1 to 5 at x 59, 91,
		// 123, 156 and 187, just above the value labels at y 61.
		imagebutton_arrow_5 = new ImageButton(this.f_97735_ + 59, this.f_97736_ + 54, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_5.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(1, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_5", imagebutton_arrow_5);
		this.m_142416_(imagebutton_arrow_5);
		imagebutton_arrow_51 = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 54, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_51.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(2, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_51", imagebutton_arrow_51);
		this.m_142416_(imagebutton_arrow_51);
		imagebutton_arrow_52 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 54, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_52.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(3, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_52", imagebutton_arrow_52);
		this.m_142416_(imagebutton_arrow_52);
		imagebutton_arrow_53 = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 54, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_53.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(4, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_53", imagebutton_arrow_53);
		this.m_142416_(imagebutton_arrow_53);
		imagebutton_arrow_54 = new ImageButton(this.f_97735_ + 187, this.f_97736_ + 54, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_54.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(5, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_54", imagebutton_arrow_54);
		this.m_142416_(imagebutton_arrow_54);
		// The second row, at y 71 just below the value labels, repeats the same five x positions
		// with ids 6 to 10, so column n of the top row, id n, lines up with id n plus 5 here.
		imagebutton_arrow_6 = new ImageButton(this.f_97735_ + 59, this.f_97736_ + 71, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_6.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(6, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_6", imagebutton_arrow_6);
		this.m_142416_(imagebutton_arrow_6);
		imagebutton_arrow_61 = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 71, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_61.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(7, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_61", imagebutton_arrow_61);
		this.m_142416_(imagebutton_arrow_61);
		imagebutton_arrow_62 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 71, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_62.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(8, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_62", imagebutton_arrow_62);
		this.m_142416_(imagebutton_arrow_62);
		imagebutton_arrow_63 = new ImageButton(this.f_97735_ + 156, this.f_97736_ + 71, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_63.png"), 11, 14, e -> {
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(9, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_63", imagebutton_arrow_63);
		this.m_142416_(imagebutton_arrow_63);
		imagebutton_arrow_64 = new ImageButton(this.f_97735_ + 187, this.f_97736_ + 71, 11, 7, 0, 0, 7, new ResourceLocation("secousse_mod:textures/screens/atlas/imagebutton_arrow_64.png"), 11, 14, e -> {
			// Id 10 is the last id in use, so the ids sent by this screen run from 0 to 10.
			SecousseModMod.PACKET_HANDLER.sendToServer(new GUIshopButtonMessage(10, x, y, z));
			GUIshopButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_64", imagebutton_arrow_64);
		this.m_142416_(imagebutton_arrow_64);
	}
}
