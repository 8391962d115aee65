// Stand-in for Brigadier: an error factory taking one argument.
package com.mojang.brigadier.exceptions;

import java.util.function.Function;

public class DynamicCommandExceptionType {
    private final Function<Object, String> f;

    public DynamicCommandExceptionType(Function<Object, String> f) { this.f = f; }
    public CommandSyntaxException create(Object arg) { return new CommandSyntaxException(f.apply(arg)); }
}
