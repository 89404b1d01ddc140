// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Draws as text: one line for each texture, label, widget and slot. */
public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		lines.add("background " + texture(texture, textureWidth, textureHeight));
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add("label " + text);
		return x;
	}

	/** The texture's name, or what is wrong with its file: missing, or another size than drawn. */
	public static String texture(ResourceLocation texture, int width, int height) {
		try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream("assets/" + texture.m_135827_() + "/" + texture.m_135815_())) {
			if (in == null)
				return "missing texture " + texture;
			ByteBuffer header = ByteBuffer.wrap(in.readNBytes(24));
			if (header.getInt(16) != width || header.getInt(20) != height)
				return "texture " + texture + " is " + header.getInt(16) + "x" + header.getInt(20) + ", drawn as " + width + "x" + height;
			return texture.toString();
		} catch (IOException | IndexOutOfBoundsException e) {
			return "unreadable texture " + texture;
		}
	}
}
