// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab with a lazily made icon; its items are
// the registered items made with this group, in registration order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public static final List<class_1761> GROUPS = new ArrayList<>();

    private final class_2960 id;
    private final Supplier<class_1799> iconSupplier;
    private class_1799 icon;

    public class_1761(class_2960 id, Supplier<class_1799> iconSupplier) {
        this.id = id;
        this.iconSupplier = iconSupplier;
        GROUPS.add(this);
    }

    public class_2960 getId() {
        return id;
    }

    public class_1799 getIcon() {
        if (icon == null) {
            icon = iconSupplier.get();
        }
        return icon;
    }

    public List<class_1792> getItems() {
        List<class_1792> items = new ArrayList<>();
        for (class_2960 itemId : class_2378.field_11142.getIds()) {
            class_1792 item = class_2378.field_11142.get(itemId);
            if (item.getGroup() == this) {
                items.add(item);
            }
        }
        return items;
    }
}
