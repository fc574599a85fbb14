// Stand-in for Minecraft's UseAction (class_1839): how an item is held while in use.
package net.minecraft;

public enum class_1839 {
    NONE("none"),
    field_8946("drink");

    private final String name;

    class_1839(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
