/*
 * Makes the item held over time rather than used instantly. method_7836 only starts the use with
 * method_6019, method_7881 sets its length to 32 ticks and method_7853 chooses the use action, and
 * the reward sits in method_7861. That method acts only for a class_1657 user. When
 * world.method_8608() is false, it adds five levels, sends a chat line, plays a sound and shrinks
 * the stack unless method_7337 is true; otherwise it spawns 20 particles.
 */
package com.zalvano.healstar.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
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

public class XpElixirItem extends class_1792 {

    public XpElixirItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 32 ticks at 20 per second is 1.6 seconds, which is the time the tooltip tells the player
        // to hold the button.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The value returned here selects the action shown while the item is held, and it is the
        // same for every stack.
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Nothing is granted in this method; it starts the held use and hands back the stack from
        // the same hand unchanged.
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // A user that is not a class_1657 gets nothing, and the stack comes back unchanged.
        if (user instanceof class_1657 player) {
            if (!world.method_8608()) {
                // Добавляем +5 уровней опыта
                player.method_7316(5);
                
                // Сообщение
                player.method_7353(
                    new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("+5 уровней опыта!").method_27692(class_124.field_1060)),
                    false
                );
                
                // Звук
                world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                    class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
                
                // Удаление 1 предмета
                if (!player.method_7337()) {
                    // Only runs when method_7337 is false; otherwise the count is kept and the
                    // elixir can be used again.
                    stack.method_7934(1);
                }
            }

            // Эффекты частиц
            if (world.method_8608()) {
                // Twenty particles start within ±0.5 blocks horizontally and 0 to 2 blocks above
                // the user, each with an upward velocity of 0.1.
                for (int i = 0; i < 20; i++) {
                    world.method_8406(class_2398.field_11211,
                        player.method_23317() + (world.field_9229.nextDouble() - 0.5),
                        player.method_23318() + world.field_9229.nextDouble() * 2,
                        player.method_23321() + (world.field_9229.nextDouble() - 0.5),
                        0, 0.1, 0);
                }
            }
        }

        // The same stack object is returned in every case, already reduced by one whenever the
        // shrink ran.
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // These lines are fixed text, so the five-level figure here must match the argument passed
        // to method_7316 above.
        tooltip.add(new class_2585("Зажми ПКМ чтобы выпить").method_27692(class_124.field_1060));
        tooltip.add(new class_2585("+5 уровней опыта за использование").method_27692(class_124.field_1054));
        tooltip.add(new class_2585(" "));
        tooltip.add(new class_2585("⭐ Heal* v1.5 by StarSmith").method_27692(class_124.field_1065));
    }
}
