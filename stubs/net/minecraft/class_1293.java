// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with its duration in ticks and
// its amplifier (0 is level I).
package net.minecraft;

public final class class_1293 {
    private final class_1291 type;
    private final int duration;
    private final int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 getEffectType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    @Override
    public String toString() {
        return type + " " + (amplifier + 1) + " " + (duration == Integer.MAX_VALUE ? "endless" : duration + "t");
    }
}
