// Stand-in for Minecraft's SoundCategory (class_3419).
package net.minecraft;

/**
 * Only two of the game's categories.
 */
public enum class_3419 {
    field_15248("players"),
    field_15252("weather");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
