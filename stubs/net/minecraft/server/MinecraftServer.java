// Stand-in for Minecraft's dedicated server (net.minecraft.server.MinecraftServer): one world, the player
// manager, the command manager and the console's command source (level 4).
package net.minecraft.server;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218();
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 getOverworld() {
        return overworld;
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    public class_2168 getCommandSource() {
        return new class_2168(this, null, "Server", 4);
    }
}
