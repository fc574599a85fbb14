// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod names.
package net.minecraft;

/**
 * None is registered, unlike the game's ParticleTypes, which registers each particle.
 */
public final class class_2398 {
    public static final class_2400 field_11201 = new class_2400("heart");
    public static final class_2400 field_11204 = new class_2400("cloud");
    public static final class_2400 field_11211 = new class_2400("happy_villager");
    public static final class_2400 field_11214 = new class_2400("portal");
    public static final class_2400 field_11220 = new class_2400("totem_of_undying");
    public static final class_2400 field_11230 = new class_2400("item_snowball");
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11245 = new class_2400("effect");

    private class_2398() {
    }
}
