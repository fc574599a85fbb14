// Stand-in for Minecraft's TypedActionResult (class_1271): what an item's use hands back, and whether the
// hand swings.
package net.minecraft;

public final class class_1271<T> {
    private final T value;
    private final boolean swingHand;

    private class_1271(T value, boolean swingHand) {
        this.value = value;
        this.swingHand = swingHand;
    }

    public static <T> class_1271<T> method_29237(T data, boolean swingHand) {
        return new class_1271<>(data, swingHand);
    }

    public static <T> class_1271<T> method_22428(T data) {
        return new class_1271<>(data, false);
    }

    public T getValue() {
        return value;
    }

    public boolean swingsHand() {
        return swingHand;
    }
}
