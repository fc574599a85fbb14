/*
 * Defines a single-use restoring item. When world.method_8608() is false, one use does the
 * following in order: it sets health to the value of method_6063, fills both food fields, adds ten
 * experience levels, clears fire, grants six effects and removes eight others. It then sends a
 * styled chat line, plays a sound and, unless method_7337 is true, shrinks the stack by one. When
 * method_8608 is true, it only spawns particles, so each call runs exactly one of the two blocks.
 * The tooltip restates the rewards, and method_7886 returns true for every stack.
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

public class RevivalStoneItem extends class_1792 {

    public RevivalStoneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The stack is read once from the given hand, so the shrink below and the returned result
        // both act on this same object.
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            // Полное лечение
            player.method_6033(player.method_6063());
            
            // Полный голод
            player.method_7344().method_7585(20, 20.0f);
            
            // +10 уровней опыта
            player.method_7316(10);
            
            // Тушение огня
            player.method_20803(0);
            player.method_5646();
            
            // Добавление хорошего эффекта
            player.method_6092(new class_1293(class_1294.field_5924, 400, 4));
            // Durations are ticks and the last argument is the amplifier. For example, 2400 ticks
            // at 20 per second is 120 seconds, and amplifier 4 is shown as level V, one above the
            // number, as the inline level notes in the crystal items also read it.
            player.method_6092(new class_1293(class_1294.field_5898, 2400, 4));
            player.method_6092(new class_1293(class_1294.field_5907, 1200, 3));
            player.method_6092(new class_1293(class_1294.field_5910, 1200, 3));
            player.method_6092(new class_1293(class_1294.field_5904, 1200, 2));
            player.method_6092(new class_1293(class_1294.field_5918, 2400, 0));
            
            // Сброс отрицательных эффектов
            player.method_6016(class_1294.field_5899);
            // The removals run after the grants, so an effect listed in both groups would end up
            // removed. As written, the two groups share no field.
            player.method_6016(class_1294.field_5920);
            player.method_6016(class_1294.field_5909);
            player.method_6016(class_1294.field_5911);
            player.method_6016(class_1294.field_5903);
            player.method_6016(class_1294.field_5919);
            player.method_6016(class_1294.field_5916);
            player.method_6016(class_1294.field_5901);
            
            // Сообщение
            player.method_7353(
                new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("💎 Камень возрождения использован! +10 уровней!").method_27692(class_124.field_1076)),
                false
            );
            
            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_15195, class_3419.field_15248, 1.0f, 1.0f);
            
            // Удаление 1 предмета
            if (!player.method_7337()) {
                // The shrink is skipped when method_7337 is true, so in that case the count stays
                // the same and the item can be used again.
                stack.method_7934(1);
            }
        }

        // Эффекты частиц
        if (world.method_8608()) {
            // Sixty passes spawn 120 particles, two per pass. The first kind spreads ±1.5 blocks
            // in x and z and 0 to 3 blocks up, with random velocity of up to ±0.25 sideways and 0
            // to 0.5 upward.
            for (int i = 0; i < 60; i++) {
                world.method_8406(class_2398.field_11220,
                    player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 3,
                    player.method_23318() + world.field_9229.nextDouble() * 3,
                    player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 3,
                    (world.field_9229.nextDouble() - 0.5) * 0.5,
                    world.field_9229.nextDouble() * 0.5,
                    (world.field_9229.nextDouble() - 0.5) * 0.5);
                    
                // The second kind uses a tighter 2-block spread (±1 in x and z, 0 to 2 up) and a
                // fixed upward velocity of 0.1.
                world.method_8406(class_2398.field_11201,
                    player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 2,
                    player.method_23318() + world.field_9229.nextDouble() * 2,
                    player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 2,
                    0, 0.1, 0);
            }
        }

        // The flag passed is world.method_8608() itself, so the kind of result follows whichever
        // block ran, while the stack is the same object either way.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Lines appear in the order they are added; the single-space entry further down leaves a
        // gap before the signature line.
        tooltip.add(new class_2585("ПКМ - ПОЛНОЕ возрождение!").method_27692(class_124.field_1076));
        tooltip.add(new class_2585("Здоровье + еда + огонь + эффекты").method_27692(class_124.field_1060));
        tooltip.add(new class_2585("+10 уровней опыта").method_27692(class_124.field_1054));
        tooltip.add(new class_2585("Одноразовый предмет!").method_27692(class_124.field_1061));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.5 by StarSmith").method_27692(class_124.field_1065));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true without looking at the stack, so every stack of this item is treated alike.
        return true;
    }
}
