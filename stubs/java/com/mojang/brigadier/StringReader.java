// Stand-in for Brigadier: a string with a cursor.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class StringReader {
    private final String s;
    private int i;

    public StringReader(String s) { this.s = s; }
    public String getString() { return s; }
    public int getCursor() { return i; }
    public void setCursor(int i) { this.i = i; }
    public boolean canRead() { return i < s.length(); }
    public char peek() { return s.charAt(i); }
    public int readInt() throws CommandSyntaxException { return read("integer", Integer::valueOf); }
    public float readFloat() throws CommandSyntaxException { return read("float", Float::valueOf); }

    /**
     * Stops only at a space, whereas Brigadier also stops at any character other than letters,
     * digits and _ - . +.
     */
    public String readUnquotedString() {
        int start = i;
        while (canRead() && peek() != ' ') i++;
        return s.substring(start, i);
    }

    private <N> N read(String kind, Function<String, N> parser) throws CommandSyntaxException {
        int start = i;
        while (canRead() && "0123456789.-".indexOf(peek()) >= 0) i++;
        String n = s.substring(start, i);
        if (n.isEmpty()) throw new CommandSyntaxException("Expected " + kind);
        try {
            return parser.apply(n);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid " + kind + " '" + n + "'");
        }
    }
}
