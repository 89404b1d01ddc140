// Stand-in for Forge 47 (not the real loader): only the members secousse_mod and the stand-in host call.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

/** Capabilities are made on first use by CapabilityManager, so registering only names the type. */
public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
