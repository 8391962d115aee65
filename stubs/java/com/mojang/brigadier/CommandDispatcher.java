// Stand-in for Brigadier: registers, parses and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }
    public ParseResults<S> parse(String cmd, S src) { return parse(new StringReader(cmd), src); }
    public ParseResults<S> parse(StringReader r, S src) { return parse(root, r.getString(), r.getCursor(), src, Map.of()); }
    public int execute(String cmd, S src) throws CommandSyntaxException { return execute(parse(cmd, src)); }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> cmd) {
        var n = cmd.build();
        root.addChild(n);
        return n;
    }

    // Tries the usable children at `at` (the literal naming the next word, else the arguments); keeps the deepest path.
    private ParseResults<S> parse(CommandNode<S> node, String in, int at, S src, Map<String, Object> args) {
        int end = (in + " ").indexOf(' ', at), best = -1;
        var lit = node.getChild(in.substring(at, end));
        var errors = new LinkedHashMap<CommandNode<S>, CommandSyntaxException>();
        var result = new ParseResults<>(new CommandContext<>(src, in, args), node, in, at, errors);
        for (var c : lit instanceof LiteralCommandNode ? List.of(lit) : node.getChildren()) {
            if (c instanceof LiteralCommandNode && c != lit || !c.canUse(src)) continue;
            var r = new StringReader(in);
            var a = new HashMap<>(args);
            r.setCursor(end);
            try {
                if (c instanceof ArgumentCommandNode<S, ?> arg) {
                    r.setCursor(at);
                    a.put(c.getName(), arg.getType().parse(r));
                }
                if (r.canRead() && r.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument");
            } catch (CommandSyntaxException e) {
                errors.put(c, e);
                continue;
            }
            var p = r.canRead() ? parse(c, in, r.getCursor() + 1, src, a)
                    : new ParseResults<>(new CommandContext<>(src, in, a), c, in, r.getCursor(), Map.of());
            int depth = p.getReader().canRead() ? p.getReader().getCursor() : in.length() + 1;
            if (depth > best) {
                result = p;
                best = depth;
            }
        }
        return result;
    }

    /**
     * Unlike Brigadier, which follows redirects and forks and reports each result to a result
     * consumer, this stub runs just the command of the node where parsing ended.
     */
    public int execute(ParseResults<S> p) throws CommandSyntaxException {
        if (p.node instanceof RootCommandNode) throw new CommandSyntaxException("Unknown command");
        if (p.getExceptions().size() == 1) throw p.getExceptions().values().iterator().next();
        if (p.getReader().canRead()) throw new CommandSyntaxException("Incorrect argument for command");
        if (p.node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return p.node.getCommand().run(p.getContext());
    }
}
