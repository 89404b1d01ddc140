// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

/** Takes a player's name; as in the game, the player is looked up when the command runs, not when it is parsed. */
public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String playerName = context.getArgument(name, String.class);
		Entity player = context.getSource().m_81377_().m_6846_().m_11255_(playerName);
		if (player == null)
			throw new CommandSyntaxException("No player was found: " + playerName);
		return player;
	}

	@Override
	public String parse(String word) {
		return word;
	}
}
