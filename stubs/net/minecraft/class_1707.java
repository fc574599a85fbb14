// Stand-in for Minecraft's GenericContainerScreenHandler (class_1707): a chest screen of rows x 9 slots
// showing an inventory, which must hold at least that many slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type);
        if (inventory.size() < rows * 9) {
            throw new IllegalArgumentException("Container size " + inventory.size() + " is smaller than expected " + rows * 9);
        }
        this.inventory = inventory;
        this.rows = rows;
    }

    @Override
    public List<class_1799> getStacks() {
        List<class_1799> stacks = new ArrayList<>();
        for (int slot = 0; slot < rows * 9; slot++) {
            stacks.add(inventory.getStack(slot));
        }
        return stacks;
    }
}
