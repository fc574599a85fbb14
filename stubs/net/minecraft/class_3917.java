// Stand-in for Minecraft's ScreenHandlerType (class_3917): the kind of screen, known by its id.
package net.minecraft;

public final class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_18666 = new class_3917<>("generic_9x4");

    private final String id;

    private class_3917(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
