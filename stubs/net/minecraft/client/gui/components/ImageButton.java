// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final ResourceLocation texture;
	private final int textureWidth, textureHeight;

	/**
	 * Ignores position, size and texture offsets, and keeps only the texture and its size.
	 */
	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
		super(Component.m_237113_(""), onPress);
		this.texture = texture;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	public String describe() {
		return "image button " + GuiGraphics.texture(texture, textureWidth, textureHeight);
	}
}
