/*
 * On use, the server side collects every class_1309 inside a box reaching 10 blocks in each
 * direction around the user, skipping the user, and applies two class_1293 effects to each for 200
 * ticks. It then reports how many were hit, plays a sound and removes one item unless method_7337
 * is true. The client side only spawns particles. The two branches are mutually exclusive on
 * world.method_8608().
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
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class FreezeCrystalItem extends class_1792 {

    public FreezeCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        // The box is a cube 20 blocks on each side, not a sphere. An entity near a corner, about
        // 17.3 blocks away (10 × √3), is still included.
        if (!world.method_8608()) {
            // Ищем всех живых существ (кроме игрока) в радиусе 10 блоков
            class_238 box = new class_238(player.method_23317() - 10.0, player.method_23318() - 10.0, player.method_23321() - 10.0,
                             player.method_23317() + 10.0, player.method_23318() + 10.0, player.method_23321() + 10.0);
            
            // The predicate excludes only the user, so other players inside the box are affected
            // too. An empty result still sends a message reporting 0, plays the sound and consumes
            // the crystal.
            List<class_1309> entities = world.method_8390(class_1309.class, box, 
                e -> e != player); // Исключаем игрока
            
            // The duration of 200 and the amplifiers 10 and 5 match the tooltip's "XI", "VI" and
            // "10 сек" (level = amplifier + 1, 20 ticks per second).
            for (class_1309 entity : entities) {
                // Замедление
                entity.method_6092(new class_1293(class_1294.field_5909, 200, 10));
                // Слабость
                entity.method_6092(new class_1293(class_1294.field_5911, 200, 5));
            }
            
            // The count is read from the same list that was just iterated, so it equals the number
            // of entities that received the effects.
            player.method_7353(new class_2585("")
                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                .method_10852(new class_2585("❄ Заморожено существ: " + entities.size())
                .method_27692(class_124.field_1075)), false);
            
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15081, class_3419.field_15248, 1.0F, 0.5F);
            
            // В креативе кристалл не тратится
            if (!player.method_7337()) {
                // One item is removed on each server use outside the method_7337 case, even when
                // nothing was caught in the box.
                stack.method_7934(1);
            }
        }
        
        // Эффект частиц на клиенте
        if (world.method_8608()) {
            // Thirty particles spread ±5 blocks in X and Z and 0 to 3 blocks above the user, each
            // given a velocity of -0.1 in Y.
            for (int i = 0; i < 30; i++) {
                world.method_8406(class_2398.field_11230,
                        player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 10.0,
                        player.method_23318() + world.field_9229.nextDouble() * 3.0,
                        player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 10.0,
                        0.0, -0.1, 0.0);
            }
        }
        
        // The same client/server flag convention as the ring: true on the client, false on the
        // server.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, 
                            List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - заморозить всех в радиусе 10 блоков")
                .method_27692(class_124.field_1075));
        tooltip.add(new class_2585("Slowness XI + Weakness VI на 10 сек")
                .method_27692(class_124.field_1078));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.5 by ExampleDev")
                .method_27692(class_124.field_1065));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack.
        return true;
    }
}
