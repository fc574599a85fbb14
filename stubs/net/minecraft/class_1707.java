// Stand-in for Minecraft's GenericContainerScreenHandler (class_1707): a chest screen of rows x 9 slots
// showing an inventory; slots past the inventory's size show empty.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type);
        this.inventory = inventory;
        this.rows = rows;
    }

    @Override
    public List<class_1799> getStacks() {
        List<class_1799> stacks = new ArrayList<>();
        for (int slot = 0; slot < rows * 9; slot++) {
            stacks.add(slot < inventory.size() ? inventory.getStack(slot) : class_1799.EMPTY);
        }
        return stacks;
    }
}
