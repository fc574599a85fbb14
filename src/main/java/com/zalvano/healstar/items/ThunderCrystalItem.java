/*
 * Calls lightning down near the player. When world.method_8608() is false, it creates three
 * class_1538 entities, places each at a random horizontal offset at the player's height and adds
 * them to the world. It then sends a chat line, plays a sound and removes one item unless
 * method_7337 is true. This class has no particle block, so nothing happens when method_8608 is
 * true except returning the result. The tooltip advertises three strikes.
 */
package com.zalvano.healstar.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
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

public class ThunderCrystalItem extends class_1792 {

    public ThunderCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            // Вызываем несколько молний рядом с игроком
            class_1538 lightning1 = new class_1538(class_1299.field_6112, world);
            // (nextDouble() - 0.5) lies in [-0.5, 0.5), and multiplying by 10 puts the first bolt
            // within ±5 blocks in x and z. For example, a roll of 0.8 gives +3 blocks. The y value
            // is the player's own height, with no terrain lookup.
            lightning1.method_30634(
                player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 10,
                player.method_23318(),
                player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 10
            );
            // Each bolt is added only after its position is set, so it appears at the chosen spot.
            world.method_8649(lightning1);
            
            // Two more bolts scaled by 15 spread up to ±7.5 blocks, bringing the total to the
            // three that the tooltip states.
            for (int i = 0; i < 2; i++) {
                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                lightning.method_30634(
                    player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 15,
                    player.method_23318(),
                    player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 15
                );
                world.method_8649(lightning);
            }
            
            // Сообщение
            player.method_7353(
                new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("⚡ Гром и молния!").method_27692(class_124.field_1054)),
                false
            );
            
            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_14865, class_3419.field_15252, 1.0f, 1.0f);
            
            // Удаление 1 предмета
            if (!player.method_7337()) {
                // Skipped when method_7337 is true, so the count stays the same and the crystal
                // can be used again.
                stack.method_7934(1);
            }
        }

        // Unlike the other items, there is no particle block, so this return is the only work done
        // when world.method_8608() is true.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - вызвать 3 молнии вокруг").method_27692(class_124.field_1054));
        tooltip.add(new class_2585("⚡ Опасно для врагов!").method_27692(class_124.field_1061));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.5 by StarSmith").method_27692(class_124.field_1065));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack.
        return true;
    }
}
