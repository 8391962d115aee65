// Stand-in for Brigadier: the outcome of parsing a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.Map;

public class ParseResults<S> {
    private final CommandContext<S> context;
    final CommandNode<S> node;
    private final StringReader reader;
    private final Map<CommandNode<S>, CommandSyntaxException> errors;

    ParseResults(CommandContext<S> context, CommandNode<S> node, String in, int at, Map<CommandNode<S>, CommandSyntaxException> errors) {
        this.context = context;
        this.node = node;
        this.errors = errors;
        reader = new StringReader(in);
        reader.setCursor(at);
    }

    /**
     * Brigadier's getContext returns a CommandContextBuilder; this stub hands back a finished
     * CommandContext.
     */
    public CommandContext<S> getContext() { return context; }
    public StringReader getReader() { return reader; }
    public Map<CommandNode<S>, CommandSyntaxException> getExceptions() { return errors; }
}
