// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

/** Takes a connected player's name; a name nobody is connected under is refused when parsing. */
public class EntityArgument implements ArgumentType<Entity> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, Entity.class);
	}

	@Override
	public Entity parse(String word, Object source) throws CommandSyntaxException {
		Entity player = ((CommandSourceStack) source).m_81377_().m_6846_().m_11255_(word);
		if (player == null)
			throw new CommandSyntaxException("No player was found: " + word);
		return player;
	}
}
