// Stand-in for Minecraft's dedicated server (net.minecraft.server.MinecraftServer): the overworld, the nether
// and the end, the player manager, the user cache, the command manager and the console's command source
// (level 4).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3312;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final class_3312 userCache = new class_3312();
    private final class_2170 commandManager = new class_2170();

    public MinecraftServer() {
        for (String id : List.of("overworld", "the_nether", "the_end")) {
            class_5321<class_1937> key = new class_5321<>(new class_2960("minecraft", id));
            worlds.put(key, new class_3218(key));
        }
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3312 method_3793() {
        return userCache;
    }

    /** The world of that dimension, or null when there is none. */
    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3218 getOverworld() {
        return method_3847(class_1937.field_25179);
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    public class_2168 getCommandSource() {
        return new class_2168(this, null, "Server", 4);
    }
}
