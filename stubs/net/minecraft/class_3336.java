// Stand-in for Minecraft's BannedPlayerEntry (class_3336): who is banned, by whom, until when (null: for
// ever) and why.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.Date;

public class class_3336 {
    private final GameProfile profile;
    private final String source;
    private final Date expiry;
    private final String reason;

    /**
     * The created date is dropped here, while the game's entry keeps it.
     */
    public class_3336(GameProfile profile, Date created, String source, Date expiry, String reason) {
        this.profile = profile;
        this.source = source;
        this.expiry = expiry;
        this.reason = reason;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public String getSource() {
        return source;
    }

    public Date getExpiry() {
        return expiry;
    }

    public String getReason() {
        return reason;
    }

    public boolean isExpired() {
        return expiry != null && expiry.before(new Date());
    }
}
