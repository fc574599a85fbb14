// Stand-in for Minecraft's PlayerEntity (class_1657): profile, hunger, levels, inventory and hands, the chat
// it receives and the screen it has open.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

/**
 * Keeps received chat in a list and prints opened screens, where the game would send them to a
 * client.
 */
public abstract class class_1657 extends class_1309 {
    // Public, as the game is once healstar.accesswidener is applied.
    public final class_1661 field_7514 = new class_1661();
    private final GameProfile profile;
    private final class_1702 hungerManager = new class_1702();
    private final List<String> chat = new ArrayList<>();
    private int experienceLevel;
    private int screenSyncId;
    private class_1703 currentScreen;

    protected class_1657(class_1299<?> type, class_1937 world, GameProfile profile) {
        super(type, world);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public GameProfile method_7334() {
        return profile;
    }

    @Override
    public class_2561 method_5477() {
        return new class_2585(profile.getName());
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public int getExperienceLevel() {
        return experienceLevel;
    }

    public void method_7316(int levels) {
        experienceLevel = Math.max(0, experienceLevel + levels);
    }

    public abstract boolean method_7337();

    public class_1799 method_5998(class_1268 hand) {
        return field_7514.getStack(slot(hand));
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        field_7514.setStack(slot(hand), stack);
    }

    private static int slot(class_1268 hand) {
        // The main hand is always slot 0 here, while the game uses the selected hotbar slot.
        return hand == class_1268.MAIN_HAND ? class_1661.MAIN_HAND_SLOT : class_1661.OFF_HAND_SLOT;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        String line = class_2561.plain(message);
        chat.add(line);
        System.out.println("[" + profile.getName() + (actionBar ? " action bar] " : " chat] ") + line);
    }

    public List<String> getChat() {
        return chat;
    }

    public OptionalInt method_17355(class_3908 factory) {
        // The id rises without wrapping, whereas the game's server player cycles it from 1 to 100.
        currentScreen = factory.createMenu(++screenSyncId, field_7514, this);
        List<class_1799> stacks = currentScreen.getStacks();
        StringBuilder shown = new StringBuilder();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).isEmpty()) {
                shown.append(" [").append(slot).append("] ").append(stacks.get(slot));
            }
        }
        System.out.println("[" + profile.getName() + " screen] " + class_2561.plain(factory.getDisplayName()) + " ("
                + currentScreen.getType() + ", " + stacks.size() + " slots):" + (shown.length() == 0 ? " empty" : shown));
        return OptionalInt.of(screenSyncId);
    }

    public class_1703 getCurrentScreen() {
        return currentScreen;
    }
}
