// Stand-in for Minecraft's ServerWorld (class_3218): the server's world, with its spawn position.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_2338 spawnPos = new class_2338(0, 64, 0);

    public class_3218() {
        super(false);
    }

    public class_2338 method_27911() {
        return spawnPos;
    }
}
