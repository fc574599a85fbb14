// Stand-in for Minecraft's LivingEntity (class_1309): health and status effects, and the hand in use.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores effects without ticking them, so their durations never run down, unlike the game.
 */
public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private float health = 20.0f;
    private class_1268 activeHand;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Fixed at 20 for every kind, whereas the game reads each entity's max-health attribute, which
     * is 300 for a wither.
     */
    public float method_6063() {
        return 20.0f;
    }

    public float getHealth() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0f, Math.min(health, method_6063()));
    }

    // As in the game, an effect of a type already held replaces it only when stronger, or as strong and longer.
    public boolean method_6092(class_1293 effect) {
        class_1293 held = effects.get(effect.getEffectType());
        if (held != null && (effect.getAmplifier() < held.getAmplifier()
                || effect.getAmplifier() == held.getAmplifier() && effect.getDuration() <= held.getDuration())) {
            return false;
        }
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public boolean method_6016(class_1291 type) {
        return effects.remove(type) != null;
    }

    public boolean method_6059(class_1291 type) {
        return effects.containsKey(type);
    }

    public class_1293 getEffect(class_1291 type) {
        return effects.get(type);
    }

    public Collection<class_1293> getEffects() {
        return effects.values();
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public class_1268 getActiveHand() {
        return activeHand;
    }

    public void clearActiveItem() {
        activeHand = null;
    }

    public void method_20236(class_1268 hand) {
        System.out.println("[" + method_5477().getString() + "] the item in " + hand + " broke");
    }
}
