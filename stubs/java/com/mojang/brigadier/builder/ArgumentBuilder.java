// Stand-in for Brigadier: fluent builder of command nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final RootCommandNode<S> arguments = new RootCommandNode<>();
    protected Command<S> command;
    protected Predicate<S> requirement = s -> true;

    public T then(ArgumentBuilder<S, ?> arg) { return then(arg.build()); }
    public T then(CommandNode<S> arg) { arguments.addChild(arg); return (T) this; }
    public T executes(Command<S> c) { command = c; return (T) this; }
    public T requires(Predicate<S> p) { requirement = p; return (T) this; }
    public abstract CommandNode<S> build();
}
