/*
 * Toggles a class_1294.field_5918 effect on the user each time the item is used on the server,
 * either removing it or applying it with an effectively unlimited duration. Both cases end with a
 * chat line and a sound. The stack is returned untouched, so the item is never consumed.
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
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class FireResistanceRingItem extends class_1792 {

    public FireResistanceRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        // All state changes happen only where method_8608 is false. The client call falls straight
        // through to the return with no effect.
        if (!world.method_8608()) {
            // Переключаем огнеупорность
            if (player.method_6059(class_1294.field_5918)) {
                player.method_6016(class_1294.field_5918);
                player.method_7353(new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("Огнеупорность выключена!").method_27692(class_124.field_1080)), false);
            } else {
                // Бесконечный эффект по пкм
                player.method_6092(new class_1293(class_1294.field_5918, Integer.MAX_VALUE, 0));
                player.method_5646(); // Сразу тушим если горел
                player.method_7353(new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("Огнеупорность включена!").method_27692(class_124.field_1065)), false);
            }
            
            // This plays after either branch, so switching on and switching off sound the same.
            world.method_8465(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15102, class_3419.field_15248, 0.5F, 1.0F);
        }
        
        // The second argument is world.method_8608(): true on the client and false on the server.
        // The same stack object is handed back unchanged.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, 
                            List<class_2561> tooltip, class_1836 context) {
        tooltip.add(new class_2585("ПКМ - включить/выключить огнеупорность")
                .method_27692(class_124.field_1065));
        tooltip.add(new class_2585("Тушит огонь при включении")
                .method_27692(class_124.field_1061));
        tooltip.add(new class_2585("Не расходуется!")
                .method_27692(class_124.field_1060));
        tooltip.add(new class_2585(" "));
        // The blank line added just above acts as a spacer before this credit line.
        tooltip.add(new class_2585("⭐ Heal* v1.3.1 by ExampleDev")
                .method_27692(class_124.field_1065));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, with no dependence on its state.
        return true;
    }
}
