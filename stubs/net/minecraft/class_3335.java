// Stand-in for Minecraft's BannedPlayerList (class_3335): ban entries listed by player name; an expired
// entry is dropped when it is looked up.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3335 extends class_3331<GameProfile, class_3336> {
    public class_3335() {
        super(GameProfile::getName, class_3336::getProfile);
    }

    public boolean method_14650(GameProfile profile) {
        class_3336 entry = get(profile);
        if (entry != null && entry.isExpired()) {
            method_14635(profile);
            return false;
        }
        return entry != null;
    }
}
