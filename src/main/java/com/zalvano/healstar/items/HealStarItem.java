/*
 * On use, the server side sets the user's health to method_6063(), refills method_7344() with 20
 * and 20.0F, applies six timed effects, removes eight others, then sends a message, plays a sound
 * and damages the stack by 1 instead of shrinking it. The client side draws 50 particles around
 * the user. Its removal list includes the two effects FreezeCrystalItem applies, so a star cancels
 * a freeze. It also grants the same effect FireResistanceRingItem toggles.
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

public class HealStarItem extends class_1792 {

    public HealStarItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        if (!world.method_8608()) {
            // Полное исцеление
            player.method_6033(player.method_6063());
            
            // Еда (голод)
            player.method_7344().method_7585(20, 20.0F);
            
            // Дополнительные эффекты
            player.method_6092(new class_1293(class_1294.field_5924, 200, 2));
            // Durations are in ticks. For example, 600 is 30 seconds at 20 ticks per second, and
            // amplifier 1 is level II.
            player.method_6092(new class_1293(class_1294.field_5898, 600, 1));
            player.method_6092(new class_1293(class_1294.field_5910, 300, 0));
            player.method_6092(new class_1293(class_1294.field_5904, 300, 0));
            // This is the 400-tick field_5918 effect that FireResistanceRingItem's presence check
            // will also see.
            player.method_6092(new class_1293(class_1294.field_5918, 400, 0));
            player.method_6092(new class_1293(class_1294.field_5907, 200, 0));
            
            // Убираем негативные эффекты
            player.method_6016(class_1294.field_5899);
            // Removals run after the additions. None of the eight removed constants appears among
            // the six added ones, so no new effect is stripped again here.
            player.method_6016(class_1294.field_5920);
            // field_5909 and field_5911 are exactly the two effects FreezeCrystalItem applies, so
            // using the star clears them.
            player.method_6016(class_1294.field_5909);
            player.method_6016(class_1294.field_5911);
            player.method_6016(class_1294.field_5903);
            player.method_6016(class_1294.field_5919);
            player.method_6016(class_1294.field_5916);
            player.method_6016(class_1294.field_5901);
            
            player.method_7353(new class_2585("")
                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                .method_10852(new class_2585("Вы полностью исцелены!").method_27692(class_124.field_1060)), false);
            
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14709, class_3419.field_15248,
                    1.0F, 1.2F);
            
            // This costs one point of durability per server use rather than one item. The callback
            // receives the player and calls method_20236 with the hand that held the stack.
            stack.method_7956(1, player, p -> p.method_20236(hand));
        }
        
        // Частицы
        if (world.method_8608()) {
            // Each of the 25 iterations spawns two particles, 50 in all.
            for (int i = 0; i < 25; i++) {
                // Spawned within ±1 block in X and Z and 0 to 2 blocks up. The velocity is random:
                // ±0.25 sideways and 0 to 0.3 upward.
                world.method_8406(class_2398.field_11220,
                        player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 2.0,
                        player.method_23318() + world.field_9229.nextDouble() * 2.0,
                        player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 2.0,
                        (world.field_9229.nextDouble() - 0.5) * 0.5,
                        world.field_9229.nextDouble() * 0.3,
                        (world.field_9229.nextDouble() - 0.5) * 0.5);
                
                // Tighter spread of ±0.5 blocks, 1 to 2 blocks above the feet, rising at 0.1.
                world.method_8406(class_2398.field_11201,
                        player.method_23317() + (world.field_9229.nextDouble() - 0.5),
                        player.method_23318() + 1.0 + world.field_9229.nextDouble(),
                        player.method_23321() + (world.field_9229.nextDouble() - 0.5),
                        0.0, 0.1, 0.0);
            }
        }
        
        // Returns the same stack with the client flag, as the other items do.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, 
                            List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - полное исцеление")
                .method_27692(class_124.field_1060));
        tooltip.add(new class_2585("Снимает негативные эффекты")
                .method_27692(class_124.field_1075));
        tooltip.add(new class_2585("Даёт усиления на время")
                .method_27692(class_124.field_1054));
        tooltip.add(new class_2585(" "));
        // The credit line follows a blank spacer, as in the other tooltips.
        tooltip.add(new class_2585("⭐ Heal* v1.1 by ExampleDev")
                .method_27692(class_124.field_1065));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack.
        return true;
    }
}
