// Stand-in for Minecraft's RegistryKey (class_5321): the key of a registry entry, here a dimension's id.
package net.minecraft;

public record class_5321<T>(class_2960 id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
