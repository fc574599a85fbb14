// Stand-in for Minecraft's StatusEffects (class_1294): the effects the mod names.
package net.minecraft;

/**
 * Each effect here is a bare object holding only its id, unlike the game's registered effects,
 * which also carry a category and a colour.
 */
public final class class_1294 {
    public static final class_1291 field_5898 = new class_1291("absorption");
    public static final class_1291 field_5899 = new class_1291("poison");
    public static final class_1291 field_5901 = new class_1291("mining_fatigue");
    public static final class_1291 field_5903 = new class_1291("hunger");
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5905 = new class_1291("invisibility");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5908 = new class_1291("unluck");
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5910 = new class_1291("strength");
    public static final class_1291 field_5911 = new class_1291("weakness");
    public static final class_1291 field_5913 = new class_1291("jump_boost");
    public static final class_1291 field_5916 = new class_1291("nausea");
    public static final class_1291 field_5917 = new class_1291("haste");
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5919 = new class_1291("blindness");
    public static final class_1291 field_5920 = new class_1291("wither");
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5925 = new class_1291("night_vision");
    public static final class_1291 field_5926 = new class_1291("luck");
    public static final class_1291 field_16595 = new class_1291("bad_omen");
    public static final class_1291 field_18980 = new class_1291("hero_of_the_village");

    private class_1294() {
    }
}
