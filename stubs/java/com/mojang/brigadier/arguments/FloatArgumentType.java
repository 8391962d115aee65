// Stand-in for Brigadier: a float argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    /**
     * Unbounded only; Brigadier's floatArg overloads also take a minimum and maximum.
     */
    public static FloatArgumentType floatArg() { return new FloatArgumentType(); }
    public static float getFloat(CommandContext<?> ctx, String name) { return ctx.getArgument(name, Float.class); }
    public Float parse(StringReader r) throws CommandSyntaxException { return r.readFloat(); }
}
