// Stand-in for Minecraft's SoundEvents (class_3417): the sounds the mod names.
package net.minecraft;

/**
 * None is registered, unlike the game's SoundEvents, which registers each sound under its id.
 */
public final class class_3417 {
    public static final class_3414 field_14565 = new class_3414("entity.witch.drink");
    public static final class_3414 field_14703 = new class_3414("block.beacon.activate");
    public static final class_3414 field_14709 = new class_3414("entity.player.levelup");
    public static final class_3414 field_14779 = new class_3414("item.bottle.fill");
    public static final class_3414 field_14865 = new class_3414("entity.lightning_bolt.thunder");
    public static final class_3414 field_14879 = new class_3414("entity.enderman.teleport");
    public static final class_3414 field_14908 = new class_3414("entity.evoker.prepare_attack");
    public static final class_3414 field_15081 = new class_3414("block.glass.break");
    public static final class_3414 field_15102 = new class_3414("block.fire.extinguish");
    public static final class_3414 field_15150 = new class_3414("item.shield.block");
    public static final class_3414 field_15195 = new class_3414("ui.toast.challenge_complete");

    private class_3417() {
    }
}
