// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): a player's connection, which can be cut.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public void method_14367(class_2561 reason) {
        System.out.println("[" + player.method_5477().getString() + " disconnected] " + class_2561.plain(reason));
        server.method_3760().remove(player);
    }
}
