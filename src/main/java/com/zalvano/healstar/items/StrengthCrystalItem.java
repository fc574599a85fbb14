/*
 * Applies a strength effect, a resistance effect and an absorption effect when world.method_8608()
 * is false. On that branch it also sends a red-styled chat line, plays a sound and removes one
 * item unless method_7337 is true. When method_8608 is true, it only spawns 20 particles. The
 * tooltip lists the three effects with their two different lengths, and method_7886 returns true
 * for every stack.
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

public class StrengthCrystalItem extends class_1792 {

    public StrengthCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            // Эффекты
            player.method_6092(new class_1293(class_1294.field_5910, 1200, 4)); // Strength V
            player.method_6092(new class_1293(class_1294.field_5907, 1200, 2)); // Resistance III
            // Absorption lasts half as long as the others: 600 / 20 = 30 seconds, which matches
            // the tooltip's second line.
            player.method_6092(new class_1293(class_1294.field_5898, 600, 3)); // Absorption IV
            
            // Сообщение
            player.method_7353(
                new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("Кристалл силы активирован!").method_27692(class_124.field_1061)),
                false
            );
            
            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_14908, class_3419.field_15248, 1.0f, 1.0f);
            
            // Удаление 1 предмета
            if (!player.method_7337()) {
                // Skipped when method_7337 is true, so the count is unchanged and the crystal
                // stays usable.
                stack.method_7934(1);
            }
        }

        // Эффекты частиц
        if (world.method_8608()) {
            // The particles use the same ±0.5-block horizontal and 0-to-2-block vertical spread as
            // the speed crystal, differing only in the particle field.
            for (int i = 0; i < 20; i++) {
                world.method_8406(class_2398.field_11240,
                    player.method_23317() + (world.field_9229.nextDouble() - 0.5),
                    player.method_23318() + world.field_9229.nextDouble() * 2,
                    player.method_23321() + (world.field_9229.nextDouble() - 0.5),
                    0, 0.1, 0);
            }
        }

        // The result kind follows world.method_8608(), and the same stack object is returned from
        // both blocks.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - Strength V + Resistance III").method_27692(class_124.field_1061));
        // The two durations here are literal text and only stay accurate while the tick counts
        // above remain 600 and 1200.
        tooltip.add(new class_2585("Absorption IV на 30 секунд").method_27692(class_124.field_1054));
        tooltip.add(new class_2585("Длительность: 60 секунд").method_27692(class_124.field_1080));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.3.1 by StarSmith").method_27692(class_124.field_1065));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack.
        return true;
    }
}
