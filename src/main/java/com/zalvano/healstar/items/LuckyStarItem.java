/*
 * Fully heals and feeds the player on use, grants ten effects for 2400 ticks and clears eight
 * others. It then sends a message, plays a sound and removes one item outside creative mode. All
 * of that runs only on the server. The client instead throws fifty particles in a wide random
 * burst. The item always glints, and the tooltip names only part of what it grants.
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
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class LuckyStarItem extends class_1792 {
    public LuckyStarItem(class_1792.class_1793 settings) {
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
            // Полное лечение
            player.method_6033(player.method_6063());
            // Passes 20 and 20.0f to the object returned by method_7344; this is the food part the
            // tooltip calls "+ еда".
            player.method_7344().method_7585(20, 20.0f);

            // Супер-эффекты на 2 минуты
            player.method_6092(new class_1293(class_1294.field_5926, 2400, 4));
            player.method_6092(new class_1293(class_1294.field_5904, 2400, 2));
            player.method_6092(new class_1293(class_1294.field_5910, 2400, 2));
            player.method_6092(new class_1293(class_1294.field_5907, 2400, 2));
            player.method_6092(new class_1293(class_1294.field_5924, 2400, 2));
            player.method_6092(new class_1293(class_1294.field_5898, 2400, 4));
            player.method_6092(new class_1293(class_1294.field_5918, 2400, 0));
            player.method_6092(new class_1293(class_1294.field_5925, 2400, 0));
            player.method_6092(new class_1293(class_1294.field_5913, 2400, 2));
            player.method_6092(new class_1293(class_1294.field_5917, 2400, 2));

            // Удаляем негативные эффекты
            player.method_6016(class_1294.field_5899);
            player.method_6016(class_1294.field_5920);
            player.method_6016(class_1294.field_5909);
            player.method_6016(class_1294.field_5911);
            player.method_6016(class_1294.field_5903);
            player.method_6016(class_1294.field_5919);
            player.method_6016(class_1294.field_5916);
            player.method_6016(class_1294.field_5901);

            // Сообщение
            player.method_7353(
                new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("★ Счастливая звезда активирована! Все эффекты на 2 минуты!").method_27692(class_124.field_1065)),
                false
            );

            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15195, class_3419.field_15248, 1.0f, 1.0f);

            // Использование
            if (!player.method_7337()) {
                // One item per use, except for creative players.
                stack.method_7934(1);
            }
        }

        // Эффекты частиц (только на клиенте)
        if (world.method_8608()) {
            // Fifty particles spread through a cube 3 blocks across: x and z offsets (nextDouble()
            // - 0.5) * 3 fall between -1.5 and 1.5, y runs 0 to 3 above the feet, and each
            // particle gets a random velocity of up to 0.25 sideways and up to 0.5 upward.
            for (int i = 0; i < 50; i++) {
                world.method_8406(
                    class_2398.field_11220,
                    player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 3,
                    player.method_23318() + world.field_9229.nextDouble() * 3,
                    player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 3,
                    (world.field_9229.nextDouble() - 0.5) * 0.5,
                    world.field_9229.nextDouble() * 0.5,
                    (world.field_9229.nextDouble() - 0.5) * 0.5
                );
            }
        }

        // The second argument is true only on the client, so each side gets its own flag.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The third line names three of the ten granted effects and ends with an ellipsis for the
        // rest.
        tooltip.add(new class_2585("ПКМ - ВСЕ эффекты на 2 минуты!").method_27692(class_124.field_1065));
        tooltip.add(new class_2585("Полное исцеление + еда").method_27692(class_124.field_1060));
        tooltip.add(new class_2585("Luck V, Speed III, Strength III...").method_27692(class_124.field_1054));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.3.1 by ExampleAuthor").method_27692(class_124.field_1065));
    }
}
