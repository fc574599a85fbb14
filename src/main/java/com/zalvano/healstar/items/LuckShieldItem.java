/*
 * Applies four long effects to the player on use, each for 3600 ticks. It then sends a message,
 * plays a sound and removes one item unless the player is in creative mode. Only the server branch
 * does this work. On the client the call just returns the stack with its result flag. The item is
 * always drawn with the enchantment glint.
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

public class LuckShieldItem extends class_1792 {
    public LuckShieldItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returning true for every stack makes each copy glint whether or not it carries enchantments.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Всегда светится!
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // 3600 ticks at 20 per second is 180 seconds, the three minutes stated in the message and
        // tooltip.
        if (!world.method_8608()) {
            // Долгие эффекты на 3 минуты
            player.method_6092(new class_1293(
                class_1294.field_5926,
                3600, // 3 МИНУТЫ!
                4 // Luck V
            ));

            // This second effect also uses amplifier 4 for 3600 ticks, but the tooltip does not
            // name it.
            player.method_6092(new class_1293(
                class_1294.field_18980,
                3600,
                4
            ));

            player.method_6092(new class_1293(
                class_1294.field_5907,
                3600,
                3 // Resistance IV
            ));

            // Amplifier 4 is level V because amplifiers count from zero, which is how the tooltip
            // shows Absorption V.
            player.method_6092(new class_1293(
                class_1294.field_5898,
                3600,
                4 // Absorption V
            ));

            // Сообщение
            player.method_7353(
                new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("🛡 Щит удачи активирован на 3 минуты!").method_27692(class_124.field_1065)),
                false
            );

            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15150, class_3419.field_15248, 1.0f, 1.0f);

            // Использование
            if (!player.method_7337()) {
                // One item per use, except for creative players.
                stack.method_7934(1);
            }
        }

        // The second argument is true only on the client, so the server and client get different
        // flags from this call.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // These lines quote the amplifiers and duration above as levels and minutes, so changing
        // those numbers means changing this text too.
        tooltip.add(new class_2585("ПКМ - Luck V + Resistance IV").method_27692(class_124.field_1065));
        tooltip.add(new class_2585("Absorption V на 3 минуты").method_27692(class_124.field_1054));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.5 by ExampleAuthor").method_27692(class_124.field_1065));
    }
}
