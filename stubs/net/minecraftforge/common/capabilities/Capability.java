// Stand-in for Forge 47 (not the real loader): only the members secousse_mod and the stand-in host call.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
