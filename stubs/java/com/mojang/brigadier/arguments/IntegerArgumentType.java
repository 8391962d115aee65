// Stand-in for Brigadier: a bounded integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int min, max;

    private IntegerArgumentType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> ctx, String name) { return ctx.getArgument(name, Integer.class); }

    public Integer parse(StringReader r) throws CommandSyntaxException {
        int n = r.readInt();
        // Leaves the reader past the number; Brigadier resets the cursor to its start before
        // throwing.
        if (n < min) throw new CommandSyntaxException("Integer must not be less than " + min + ", found " + n);
        if (n > max) throw new CommandSyntaxException("Integer must not be more than " + max + ", found " + n);
        return n;
    }
}
