// Stand-in for Minecraft's Entity (class_1297), with the members of EntityLike and Nameable that the mod
// calls: a position and facing in a world, a few flags, fire and the entity it rides.
package net.minecraft;

import java.util.Locale;
import java.util.UUID;

/**
 * Holds state only: nothing ticks, so fire ticks never count down and the flags change only the
 * printed description, whereas the game updates entities every tick.
 */
public class class_1297 {
    public class_1937 field_6002;
    private final class_1299<?> type;
    protected UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    protected float yaw;
    protected float pitch;
    private int fireTicks;
    private boolean invisible;
    private boolean silent;
    private boolean noGravity;
    private boolean customNameVisible = true;
    private class_1297 vehicle;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_30634(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_20620(double x, double y, double z) {
        method_30634(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return new class_2585(type.toString());
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5880(boolean visible) {
        this.customNameVisible = visible;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    /**
     * Always succeeds and ignores force, unlike the game, which can refuse to start riding.
     */
    public boolean method_5873(class_1297 entity, boolean force) {
        vehicle = entity;
        return true;
    }

    public void method_5848() {
        vehicle = null;
    }

    /** Takes the entity out of its world. */
    public void method_31472() {
        field_6002.getEntities().remove(this);
        System.out.println("[world] removed " + this);
    }

    public String position() {
        return String.format(Locale.ROOT, "(%.1f, %.1f, %.1f)", x, y, z);
    }

    @Override
    public String toString() {
        return type + " at " + position() + (invisible ? " invisible" : "") + (noGravity ? " no-gravity" : "")
                + (silent ? " silent" : "") + (customNameVisible ? "" : " name-hidden");
    }
}
