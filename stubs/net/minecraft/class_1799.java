// Stand-in for Minecraft's ItemStack (class_1799): an item with a count and, for items with durability,
// the damage taken.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return item.getMaxDamage();
    }

    /** Adds damage to an item with durability; at its maximum the stack loses one item and starts again. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (method_7936() <= 0) {
            return;
        }
        damage += amount;
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "empty";
        }
        return class_2378.field_11142.getId(item) + " x" + count
                + (method_7936() > 0 ? " (damage " + damage + "/" + method_7936() + ")" : "");
    }
}
