// Stand-in for Minecraft's EntityType (class_1299): the kinds of entity the mod and the host create.
package net.minecraft;

/**
 * Holds only an id, without the game's entity factory and size.
 */
public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = new class_1299<>("zombie");
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt");
    public static final class_1299<class_1528> field_6119 = new class_1299<>("wither");
    public static final class_1299<class_1531> field_6131 = new class_1299<>("armor_stand");
    public static final class_1299<class_1541> TNT = new class_1299<>("tnt");
    public static final class_1299<class_3222> PLAYER = new class_1299<>("player");

    private final String id;

    private class_1299(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
