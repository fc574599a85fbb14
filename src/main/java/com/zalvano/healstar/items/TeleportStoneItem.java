/*
 * Moves the player to a spawn point and wears the item by one durability per use instead of
 * consuming it. When world.method_8608() is false, it casts the player and world to the class_3222
 * and class_3218 types and reads the player's own spawn position. If a position is present, it
 * teleports the player there; otherwise it uses the world spawn, and each case sends its own chat
 * line. Both cases then play a sound and call method_7956, whose lambda calls method_20236 with
 * the same hand. The tooltip computes the remaining uses from the durability values.
 */
package com.zalvano.healstar.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class TeleportStoneItem extends class_1792 {

    public TeleportStoneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.method_8608()) {
            // Телепортация на точку спавна
            class_3222 serverPlayer = (class_3222) player;
            class_3218 serverWorld = (class_3218) world;
            
            // Получаем точку спавна игрока
            class_2338 spawnPos = serverPlayer.method_26280();
            
            // A null position sends control to the fallback branch. Both branches pass
            // method_36454 and method_36455 back in, so the player keeps the current facing.
            if (spawnPos != null) {
                // Block coordinates are integers, so adding 0.5 targets the block centre. For
                // example, (10, 64, -3) becomes (10.5, 64.5, -3.5). The spawn point's own dimension
                // is the target, whichever one the player stands in.
                serverPlayer.method_14251(serverPlayer.method_5682().method_3847(serverPlayer.method_26281()), spawnPos.method_10263() + 0.5, spawnPos.method_10264() + 0.5, spawnPos.method_10260() + 0.5, serverPlayer.method_36454(), serverPlayer.method_36455());
                // This message appears only after a teleport to the player's own spawn, which
                // tells the player which target was used.
                player.method_7353(
                    new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("Телепорт на точку сна!").method_27692(class_124.field_1076)),
                    false
                );
            } else {
                // Если нет точки спавна, телепортируем на мировой спавн
                class_2338 worldSpawn = serverWorld.method_27911();
                // Applies the same centring to the world spawn when spawnPos is null. Every
                // dimension reports the overworld's spawn, so the overworld is the target.
                serverPlayer.method_14251(serverPlayer.method_5682().method_3847(class_1937.field_25179), worldSpawn.method_10263() + 0.5, worldSpawn.method_10264() + 0.5, worldSpawn.method_10260() + 0.5, serverPlayer.method_36454(), serverPlayer.method_36455());
                // This message differs from the first branch's message so that a teleport to the
                // world spawn can be told apart.
                player.method_7353(
                    new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("Телепорт на мировой спавн!").method_27692(class_124.field_1076)),
                    false
                );
            }
            
            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
            
            // Уменьшаем прочность на 1
            stack.method_7956(1, player, (p) -> p.method_20236(hand));
        }

        // Эффекты частиц
        if (world.method_8608()) {
            // Thirty particles each start within ±0.5 blocks horizontally and 0 to 2 blocks above
            // the player, with an upward velocity of 0.1.
            for (int i = 0; i < 30; i++) {
                world.method_8406(class_2398.field_11214,
                    player.method_23317() + (world.field_9229.nextDouble() - 0.5),
                    player.method_23318() + world.field_9229.nextDouble() * 2,
                    player.method_23321() + (world.field_9229.nextDouble() - 0.5),
                    0, 0.1, 0);
            }
        }

        // The stack returned is the same damaged object on the branch where method_8608 is false,
        // and untouched on the other branch.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - телепорт на спавн").method_27692(class_124.field_1076));
        // Remaining uses are the maximum from method_7936 minus the damage from method_7919. For
        // example, a maximum of 16 and damage of 3 reads 13/16.
        tooltip.add(new class_2585("Использований: " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936()).method_27692(class_124.field_1080));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.3.1 by StarSmith").method_27692(class_124.field_1065));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its damage.
        return true;
    }
}
