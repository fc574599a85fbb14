// Stand-in for Brigadier's CommandSyntaxException (Brigadier is not served by any registry here): a typed
// command that cannot be parsed or run, with the place in the input where it went wrong.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }

    public CommandSyntaxException(String message, StringReader reader) {
        super(message + ": " + reader.getString().substring(0, reader.getCursor()) + "<--[HERE]");
    }
}
