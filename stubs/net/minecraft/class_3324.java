// Stand-in for Minecraft's PlayerManager (class_3324): the online players and the ban lists; players join
// here unless banned.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final class_3335 userBanList = new class_3335();
    private final class_3317 ipBanList = new class_3317();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3335 method_14563() {
        return userBanList;
    }

    public class_3317 method_14585() {
        return ipBanList;
    }

    public class_3222 getPlayer(String name) {
        for (class_3222 player : players) {
            if (player.method_7334().getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** The player joins at the world spawn (op: permission level 4); null when banned or already online. */
    public class_3222 join(String name, boolean op) {
        GameProfile profile = new GameProfile(
                UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        // Only the name ban is checked; the game's join check also refuses banned addresses.
        if (userBanList.method_14650(profile)) {
            class_3336 ban = userBanList.get(profile);
            System.out.println("[join] " + name + " refused: banned by " + ban.getSource() + ": " + ban.getReason()
                    + (ban.getExpiry() == null ? "" : " (until " + ban.getExpiry() + ")"));
            return null;
        }
        // A second login is refused here, whereas the game disconnects the player already online
        // and lets the new one in.
        if (getPlayer(name) != null) {
            System.out.println("[join] " + name + " is already online");
            return null;
        }
        server.method_3793().add(profile);
        class_3218 world = server.getOverworld();
        class_3222 player = new class_3222(server, world, profile, op ? 4 : 0);
        class_2338 spawn = world.method_27911();
        player.method_30634(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        players.add(player);
        world.getEntities().add(player);
        System.out.println("[join] " + name + " joined at " + player.position() + (op ? " as op" : ""));
        return player;
    }

    public void remove(class_3222 player) {
        players.remove(player);
        player.field_6002.getEntities().remove(player);
    }
}
