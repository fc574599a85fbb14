// Stand-in for Minecraft's ServerWorld (class_3218): one of the server's dimensions, with the spawn position,
// which every dimension reports from the overworld, as the game's do.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_5321<class_1937> key;
    private final class_2338 spawnPos = new class_2338(0, 64, 0);

    public class_3218(class_5321<class_1937> key) {
        super(false);
        this.key = key;
    }

    public class_5321<class_1937> getRegistryKey() {
        return key;
    }

    public class_2338 method_27911() {
        return spawnPos;
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
