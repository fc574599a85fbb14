// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a connected player with a game mode, a spawn
// point, a permission level and a network handler.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987;
    private final MinecraftServer server;
    private final int permissionLevel;
    private class_1934 gameMode = class_1934.field_9215;
    private class_2338 spawnPoint;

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

    public void setSpawnPoint(class_2338 spawnPoint) {
        this.spawnPoint = spawnPoint;
    }

    public class_2168 getCommandSource() {
        return new class_2168(server, this, method_5477().getString(), permissionLevel);
    }
}
