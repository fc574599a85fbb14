/*
 * Starts a Console server per test and gives the tests short helpers. The static block loads the
 * mods once per JVM. Each instance starts a new server and empties the static EcoCommand balance
 * map, so balances never carry over between tests. Commands go through the server's Brigadier
 * dispatcher as a player, as the server source or as any given source. failure, lastChat and hand
 * read back the results.
 */
package com.zalvano.healstar;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalvano.healstar.commands.EcoCommand;
import host.Console;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** The mod loaded once through its entrypoint, as the host loads it, and a new server for each test. */
final class TestServer {
    static {
        try {
            Console.loadMods();
        } catch (Exception e) {
            // Wrapping the error makes class initialization fail, so every test that touches
            // TestServer errors out.
            throw new ExceptionInInitializerError(e);
        }
    }

    final MinecraftServer server = Console.startServer();

    TestServer() {
        // The balance map is static and outlives each server, so it has to be emptied here.
        EcoCommand.balances.clear();
    }

    class_3222 join(String name, boolean op) {
        return server.method_3760().join(name, op);
    }

    /** A console line, as a user types it. */
    void line(String line) {
        Console.handle(server, line);
    }

    int run(class_2168 source, String command) throws CommandSyntaxException {
        // Returns Brigadier's result count, which the tests compare with the number of targets
        // affected.
        return server.getCommandManager().getDispatcher().execute(command, source);
    }

    int run(class_3222 player, String command) throws CommandSyntaxException {
        return run(player.getCommandSource(), command);
    }

    int console(String command) throws CommandSyntaxException {
        return run(server.getCommandSource(), command);
    }

    String failure(class_2168 source, String command) {
        // Fails the calling test if the command does not throw, and otherwise hands back the parse
        // or execution message.
        return assertThrows(CommandSyntaxException.class, () -> run(source, command)).getMessage();
    }

    static String lastChat(class_3222 player) {
        List<String> chat = player.getChat();
        // Returns null for an empty chat, which lets tests assert that no message was sent at all.
        return chat.isEmpty() ? null : chat.get(chat.size() - 1);
    }

    static class_1799 hand(class_3222 player) {
        return player.method_5998(class_1268.MAIN_HAND);
    }
}
