// Stand-in for Forge 47 (not the real loader): only the members secousse_mod and the stand-in host call.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
