// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command (a player or the console),
// with its permission level; feedback goes back to it and, when asked, to the other operators.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_1297 entity;
    private final String name;
    private final int level;

    public class_2168(MinecraftServer server, class_1297 entity, String name, int level) {
        this.server = server;
        this.entity = entity;
        this.name = name;
        this.level = level;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 player) {
            return player;
        }
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public String method_9214() {
        return name;
    }

    public class_1297 method_9228() {
        return entity;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public void method_9226(class_2561 message, boolean broadcastToOps) {
        if (entity instanceof class_1657 player) {
            player.method_7353(message, false);
        } else {
            System.out.println("[" + name + "] " + class_2561.plain(message));
        }
        // Skips the game rules the game checks before telling operators, and sends plain text
        // rather than the game's grey italic admin message.
        if (broadcastToOps) {
            for (class_3222 op : server.method_3760().method_14571()) {
                if (op != entity && op.getCommandSource().method_9259(2)) {
                    op.method_7353(new class_2585("[" + name + ": " + message.getString() + "]"), false);
                }
            }
        }
    }
}
