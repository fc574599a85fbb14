// Stand-in for Minecraft's BannedPlayerList (class_3335): ban entries keyed by the profile's id, as the game
// keys them (a profile without an id cannot be looked up); its names are the banned players' names. An
// expired entry is dropped when it is looked up.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3335 extends class_3331<GameProfile, class_3336> {
    public class_3335() {
        super(profile -> profile.getId().toString(), class_3336::getProfile);
    }

    public boolean method_14650(GameProfile profile) {
        class_3336 entry = get(profile);
        if (entry != null && entry.isExpired()) {
            method_14635(profile);
            return false;
        }
        return entry != null;
    }

    @Override
    public String[] method_14636() {
        return method_14632().stream().map(entry -> entry.getProfile().getName()).toArray(String[]::new);
    }
}
