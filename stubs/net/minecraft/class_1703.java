// Stand-in for Minecraft's ScreenHandler (class_1703): an open screen of slots.
package net.minecraft;

import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type) {
        this.type = type;
    }

    public class_3917<?> getType() {
        return type;
    }

    /** The stacks in the screen's own slots, as its viewer sees them. */
    public abstract List<class_1799> getStacks();
}
