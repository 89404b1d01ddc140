// Stand-in for Brigadier (not the real library): only what secousse_mod and the stand-in host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Parses one word of the command line; the source lets a parser look up what it names. */
	T parse(String word, Object source) throws CommandSyntaxException;
}
