// Stand-in for Brigadier's StringReader: a cursor over the typed command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    public static boolean isAllowedInUnquotedString(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
                || c == '_' || c == '-' || c == '.' || c == '+';
    }

    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && isAllowedInUnquotedString(peek())) {
            skip();
        }
        return string.substring(start, cursor);
    }

    /** Reads up to the next space, for matching a literal. */
    public String readWord() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }

    public int readInt() throws CommandSyntaxException {
        String number = readNumber("integer");
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            cursor -= number.length();
            throw new CommandSyntaxException("Invalid integer '" + number + "'", this);
        }
    }

    public double readDouble() throws CommandSyntaxException {
        String number = readNumber("double");
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            cursor -= number.length();
            throw new CommandSyntaxException("Invalid double '" + number + "'", this);
        }
    }

    private String readNumber(String kind) throws CommandSyntaxException {
        int start = cursor;
        // Character.isDigit also takes non-ASCII digits, which Integer.parseInt accepts, while
        // Brigadier's reader reads only 0 to 9, '.' and '-'.
        while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) {
            skip();
        }
        if (start == cursor) {
            throw new CommandSyntaxException("Expected " + kind, this);
        }
        return string.substring(start, cursor);
    }
}
