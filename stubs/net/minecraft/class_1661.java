// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 4 armour slots and the off hand;
// the main hand is the first hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    public static final int MAIN_HAND_SLOT = 0;
    public static final int OFF_HAND_SLOT = 40;
    private final class_1799[] stacks = new class_1799[41];

    public class_1661() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    @Override
    public int size() {
        return stacks.length;
    }

    @Override
    public class_1799 getStack(int slot) {
        return stacks[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        stacks[slot] = stack.isEmpty() ? class_1799.EMPTY : stack;
    }
}
