// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import java.util.function.Consumer;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final Entity entity;
	private final int permission;
	private final Consumer<Component> output;

	/** entity is null for the console; output receives the errors. */
	public CommandSourceStack(MinecraftServer server, Entity entity, int permission, Consumer<Component> output) {
		this.server = server;
		this.entity = entity;
		this.permission = permission;
		this.output = output;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public Entity m_81373_() {
		return entity;
	}

	public Vec3 m_81371_() {
		return new Vec3(0, 0, 0);
	}

	public Level getUnsidedLevel() {
		return server.m_129783_();
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public void m_81352_(Component message) {
		output.accept(message);
	}
}
