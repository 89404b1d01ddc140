// Stand-in for Brigadier (not the real library): only what secousse_mod and the stand-in host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Parses one word of the command line. */
	T parse(String word) throws CommandSyntaxException;
}
