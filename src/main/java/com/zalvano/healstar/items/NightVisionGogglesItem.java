/*
 * Toggles one effect on use. On the server it removes the effect if the player has it, and
 * otherwise adds it with the largest int duration, then sends the message for whichever way it
 * went. A sound plays in both cases. The stack is never decremented, which is what the tooltip
 * states. The client only returns the same kind of result.
 */
package com.zalvano.healstar.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class NightVisionGogglesItem extends class_1792 {
    public NightVisionGogglesItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * True for every stack, so each copy glints.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Всегда светится!
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            // The on/off state lives only in the player's effect list, not on the item, so the
            // same effect from any source counts. The lucky star grants it for 2400 ticks, and a
            // use here would then remove it. The "on" branch adds it for Integer.MAX_VALUE ticks,
            // over three years at 20 ticks per second, so in practice it stays until this check
            // removes it.
            if (player.method_6059(class_1294.field_5925)) {
                // Выключить
                player.method_6016(class_1294.field_5925);

                // The switch-off message; the switch-on one below differs only in its text and
                // colour constant.
                player.method_7353(
                    new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("Ночное зрение выключено!").method_27692(class_124.field_1080)),
                    false
                );
            } else {
                // Включить
                player.method_6092(new class_1293(
                    class_1294.field_5925,
                    Integer.MAX_VALUE,
                    0
                ));

                player.method_7353(
                    new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("Ночное зрение включено!").method_27692(class_124.field_1054)),
                    false
                );
            }

            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14703, class_3419.field_15248, 0.5f, 2.0f);
        }

        // The second argument is true only on the client; the stack is returned unchanged because
        // nothing here consumes it.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - включить/выключить ночное зрение").method_27692(class_124.field_1054));
        // The use method has no decrement at all, which is what backs this line.
        tooltip.add(new class_2585("Не расходуется!").method_27692(class_124.field_1060));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.3.1 by ExampleAuthor").method_27692(class_124.field_1065));
    }
}
