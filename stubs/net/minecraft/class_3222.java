// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a connected player with a game mode, a spawn
// point in a dimension, a permission level and a network handler; it can be moved into another dimension.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987;
    private final MinecraftServer server;
    private final int permissionLevel;
    private class_1934 gameMode = class_1934.field_9215;
    private class_2338 spawnPoint;
    private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile, int permissionLevel) {
        super(class_1299.PLAYER, world, profile);
        this.server = server;
        this.permissionLevel = permissionLevel;
        this.field_13987 = new class_3244(server, this);
    }

    public boolean method_7336(class_1934 gameMode) {
        if (this.gameMode == gameMode) {
            return false;
        }
        this.gameMode = gameMode;
        return true;
    }

    public class_1934 getGameMode() {
        return gameMode;
    }

    @Override
    public boolean method_7337() {
        return gameMode == class_1934.field_9220;
    }

    public class_2338 method_26280() {
        return spawnPoint;
    }

    public class_5321<class_1937> method_26281() {
        return spawnPointDimension;
    }

    public void setSpawnPoint(class_5321<class_1937> dimension, class_2338 spawnPoint) {
        this.spawnPointDimension = dimension;
        this.spawnPoint = spawnPoint;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    /** Moves the player to the position in the given world, out of the one it is in. */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        field_6002.getEntities().remove(this);
        field_6002 = world;
        world.getEntities().add(this);
        method_20620(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_2168 getCommandSource() {
        return new class_2168(server, this, method_5477().getString(), permissionLevel);
    }
}
