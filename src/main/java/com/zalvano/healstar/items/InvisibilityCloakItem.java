/*
 * Gives the player who uses this item a timed invisibility effect, a chat message and a sound, and
 * spends one item unless the player is in creative mode. All of that work runs only on the server
 * branch. The client branch only spawns a puff of particles around the player. Both sides reach
 * the same return, which hands back the stack in hand. The tooltip repeats the same duration and
 * consumption rule, so a change to either belongs in both places.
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

public class InvisibilityCloakItem extends class_1792 {
    public InvisibilityCloakItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * One right-click runs this on both sides, and the side check below splits the work so the
     * effect, message, sound and stack change happen once rather than twice.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            // Invisibility на 90 секунд (1800 тиков)
            player.method_6092(new class_1293(
                class_1294.field_5905,
                1800, // 90 секунд
                0
            ));

            // Сообщение
            player.method_7353(
                new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("Вы стали невидимы на 90 секунд!").method_27692(class_124.field_1068)),
                false
            );

            // Звук
            world.method_8465(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14879,
                class_3419.field_15248,
                1.0f,
                1.0f
            );

            // Использование предмета
            if (!player.method_7337()) {
                // Skipping this for creative players is what the tooltip's creative-mode line
                // promises; every other use removes exactly one item.
                stack.method_7934(1);
            }
        }

        // Эффекты частиц (только на клиенте)
        if (world.method_8608()) {
            // Twenty-five particles, each offset by nextDouble() - 0.5 on x and z, so up to half a
            // block either side, and 0 to 2 blocks up on y, all given velocity (0, 0.05, 0) so
            // they drift straight up.
            for (int i = 0; i < 25; i++) {
                world.method_8406(
                    class_2398.field_11204,
                    player.method_23317() + (world.field_9229.nextDouble() - 0.5),
                    player.method_23318() + world.field_9229.nextDouble() * 2,
                    player.method_23321() + (world.field_9229.nextDouble() - 0.5),
                    0, 0.05, 0
                );
            }
        }

        // The second argument is true only on the client, so the same call yields a different flag
        // on each side.
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * Four fixed lines; the blank third one only separates the usage text from the signature line.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - Невидимость на 90 секунд").method_27692(class_124.field_1068));
        tooltip.add(new class_2585("Не расходуется в творческом режиме").method_27692(class_124.field_1080));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.3.1 by ExampleAuthor").method_27692(class_124.field_1065));
    }
}
