// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
