/*
 * Makes a drinkable item: a right-click only starts using it, and the effects land when the
 * 32-tick use finishes. On finishing, the server applies three timed effects, sends a chat
 * message, plays a sound and removes one item unless the player is creative. The client instead
 * spawns particles above the player's head. A user that is not a player gets nothing, and the
 * stack is returned in every case.
 */
package com.zalvano.healstar.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class LifeBottleItem extends class_1792 {
    public LifeBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * 32 ticks is 1.6 seconds at 20 ticks per second, the same hold time the poison cure uses.
     */
    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The returned constant picks the use animation and is the same one the poison cure
        // returns.
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only starts holding the item in this hand and returns at once; the effects wait for the
        // finishing method below.
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The pattern binding limits everything, particles included, to players, so any other
        // living user reaching this method gets its stack back unchanged.
        if (user instanceof class_1657 player) {
            if (!world.method_8608()) {
                // Эффекты жизни
                player.method_6092(new class_1293(class_1294.field_5924, 600, 2));
                player.method_6092(new class_1293(class_1294.field_5898, 1200, 3));
                player.method_6092(new class_1293(class_1294.field_5907, 400, 1));
                
                // Сообщение
                player.method_7353(
                    new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("Бутылка жизни выпита!").method_27692(class_124.field_1061)),
                    false
                );
                
                // Звук
                world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14779, class_3419.field_15248, 1.0f, 0.8f);
                
                // Использование
                if (!player.method_7337()) {
                    // Decrementing the same stack that is returned below is what shrinks the held
                    // item.
                    stack.method_7934(1);
                }
            }
            
            // Эффекты частиц
            if (world.method_8608()) {
                // Fifteen particles start 1 to 2 blocks above the player's feet and within half a
                // block horizontally, and rise at 0.15 on y.
                for (int i = 0; i < 15; i++) {
                    world.method_8406(
                        class_2398.field_11201,
                        player.method_23317() + (world.field_9229.nextDouble() - 0.5),
                        player.method_23318() + 1.0 + world.field_9229.nextDouble(),
                        player.method_23321() + (world.field_9229.nextDouble() - 0.5),
                        0, 0.15, 0
                    );
                }
            }
        }
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The second to fourth lines restate the levels and durations from the finishing method in
        // readable form, so they have to be edited together with those numbers.
        tooltip.add(new class_2585("Зажми ПКМ чтобы выпить").method_27692(class_124.field_1061));
        tooltip.add(new class_2585("Regeneration III на 30 секунд").method_27692(class_124.field_1060));
        tooltip.add(new class_2585("Absorption IV на 60 секунд").method_27692(class_124.field_1054));
        tooltip.add(new class_2585("Resistance II на 20 секунд").method_27692(class_124.field_1078));
        tooltip.add(new class_2585("Не расходуется в творческом режиме").method_27692(class_124.field_1080));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.2 by ExampleAuthor").method_27692(class_124.field_1065));
    }
}
