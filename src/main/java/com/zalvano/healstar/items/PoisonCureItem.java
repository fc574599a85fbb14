/*
 * Makes a drinkable cure: a right-click starts a 32-tick use, and the finishing call removes ten
 * effects from a player, sends a message, plays a sound and takes one item unless the player is
 * creative. All finishing work happens on the server. Unlike the life bottle there is no client
 * particle branch, so the client just gets the stack back. Users that are not players also get the
 * stack back untouched.
 */
package com.zalvano.healstar.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class PoisonCureItem extends class_1792 {
    public PoisonCureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 32 ticks at 20 per second gives the 1.6 seconds in the comment.
        return 32; // 1.6 секунды
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The same use animation constant the life bottle returns.
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only starts holding the item; every effect waits for the finishing method below.
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The type check and the server check share one condition, so failing either one returns
        // the stack unchanged.
        if (user instanceof class_1657 player && !world.method_8608()) {
            // Снимаем отрицательные эффекты
            player.method_6016(class_1294.field_5899);
            player.method_6016(class_1294.field_5920);
            player.method_6016(class_1294.field_5909);
            player.method_6016(class_1294.field_5911);
            player.method_6016(class_1294.field_5903);
            player.method_6016(class_1294.field_5919);
            player.method_6016(class_1294.field_5916);
            player.method_6016(class_1294.field_5901);
            player.method_6016(class_1294.field_5908);
            player.method_6016(class_1294.field_16595);
            
            // Сообщение
            player.method_7353(
                new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("Все негативные эффекты сняты!").method_27692(class_124.field_1076)),
                false
            );
            
            // Звук
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14565, class_3419.field_15248, 1.0f, 1.0f);
            
            // Использование
            if (!player.method_7337()) {
                // Shrinking the stack that is then returned is what uses up the bottle.
                stack.method_7934(1);
            }
        }
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The ten removals above are all that the "removes all negative effects" line covers, so a
        // new effect to cure belongs in that list.
        tooltip.add(new class_2585("Зажми ПКМ чтобы выпить").method_27692(class_124.field_1076));
        tooltip.add(new class_2585("Снимает все негативные эффекты").method_27692(class_124.field_1075));
        tooltip.add(new class_2585("Не расходуется в творческом режиме").method_27692(class_124.field_1080));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.2 by ExampleAuthor").method_27692(class_124.field_1065));
    }
}
