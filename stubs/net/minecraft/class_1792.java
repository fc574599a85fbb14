// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1792.class_1793): the group, stack size
// and durability an item is made with, and the hooks the game calls when it is used.
package net.minecraft;

import java.util.List;

public abstract class class_1792 implements class_1935 {
    private final class_1761 group;
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.group = settings.group;
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public class_1761 getGroup() {
        return group;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public abstract class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand);

    public abstract void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context);

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public static class class_1793 {
        private class_1761 group;
        private int maxCount = 64;
        private int maxDamage;

        public class_1793 group(class_1761 group) {
            this.group = group;
            return this;
        }

        /** Refused once a durability is set: an item that wears out never stacks. */
        public class_1793 maxCount(int maxCount) {
            if (maxDamage > 0) {
                throw new RuntimeException("An item with durability cannot stack");
            }
            this.maxCount = maxCount;
            return this;
        }

        /** Also sets the stack size to 1. */
        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
