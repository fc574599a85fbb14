// Stand-in for Minecraft's EntityArgumentType (class_2186): a player name, @s or @a, resolved against the
// online players when the command runs; player() allows one player, players() any number.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class class_2186 implements ArgumentType<class_2186.Selector> {
    private final boolean singlePlayer;

    private class_2186(boolean singlePlayer) {
        this.singlePlayer = singlePlayer;
    }

    public static class_2186 method_9305() {
        return new class_2186(true);
    }

    public static class_2186 method_9308() {
        return new class_2186(false);
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return method_9312(context, name).iterator().next();
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name)
            throws CommandSyntaxException {
        return context.getArgument(name, Selector.class).resolve(context.getSource());
    }

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            String selector = "@" + reader.readUnquotedString();
            if (!selector.equals("@s") && !selector.equals("@a")) {
                reader.setCursor(start);
                throw new CommandSyntaxException("Unknown selector type '" + selector + "'", reader);
            }
            return new Selector(selector, singlePlayer);
        }
        String playerName = reader.readUnquotedString();
        if (playerName.isEmpty()) {
            throw new CommandSyntaxException("Expected a player name or selector", reader);
        }
        return new Selector(playerName, singlePlayer);
    }

    /** What was typed for the argument; the players it means are looked up when the command runs. */
    public record Selector(String text, boolean singlePlayer) {
        List<class_3222> resolve(class_2168 source) throws CommandSyntaxException {
            List<class_3222> found = new ArrayList<>();
            if (text.equals("@a")) {
                found.addAll(source.method_9211().method_3760().method_14571());
            } else if (text.equals("@s")) {
                if (source.method_9228() instanceof class_3222 self) {
                    found.add(self);
                }
            } else {
                class_3222 player = source.method_9211().method_3760().getPlayer(text);
                if (player != null) {
                    found.add(player);
                }
            }
            if (found.isEmpty()) {
                throw new CommandSyntaxException("No player was found");
            }
            // The game rejects @a for a single player while parsing, even with one player online;
            // here it fails only when more than one player resolves.
            if (singlePlayer && found.size() > 1) {
                throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one");
            }
            return found;
        }
    }
}
