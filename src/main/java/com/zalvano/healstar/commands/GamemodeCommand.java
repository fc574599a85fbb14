/*
 * Registers commands gm0 to gm3, each setting one fixed class_1934 value through method_7336 on
 * the calling player or on every player resolved from an optional target argument. Each change is
 * reported to the affected player through sendMessage. Gating differs: gm0's own form has no
 * requires, while its target form requires method_9259(2). gm1 to gm3 put that requirement on the
 * root literal, so their target children are reachable only through it. Own-player forms return 1
 * and target forms return the number of players changed.
 */
package com.zalvano.healstar.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.class_124;
import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class GamemodeCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // No requires on this literal, so any source that can supply a player via method_9207 can
        // use the self form.
        dispatcher.register(class_2170.method_9247("gm0").executes(context -> {
            class_3222 player = context.getSource().method_9207();
            player.method_7336(class_1934.field_9215);
            sendMessage(player, "Режим: Выживание", class_124.field_1060);
            return 1;
        }).then(class_2170.method_9244("target", class_2186.method_9308()).requires(src -> src.method_9259(2)).executes(context -> {
            // The target may resolve to several players; each gets the mode and its own message,
            // and the loop count becomes the command result.
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            for (class_3222 target : targets) {
                target.method_7336(class_1934.field_9215);
                sendMessage(target, "Режим изменён на: Выживание", class_124.field_1060);
            }
            return targets.size();
        })));

        // The requires on the literal gates both the self form and the target child; the child's
        // repeated requires adds the same check again.
        dispatcher.register(class_2170.method_9247("gm1").requires(src -> src.method_9259(2)).executes(context -> {
            class_3222 player = context.getSource().method_9207();
            player.method_7336(class_1934.field_9220);
            sendMessage(player, "Режим: Творческий", class_124.field_1075);
            return 1;
        }).then(class_2170.method_9244("target", class_2186.method_9308()).requires(src -> src.method_9259(2)).executes(context -> {
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            for (class_3222 target : targets) {
                target.method_7336(class_1934.field_9220);
                sendMessage(target, "Режим изменён на: Творческий", class_124.field_1075);
            }
            return targets.size();
        })));

        dispatcher.register(class_2170.method_9247("gm2").requires(src -> src.method_9259(2)).executes(context -> {
            // Unlike gm0 and gm1, the target child below carries no requires of its own and relies
            // on this literal's check to be reached.
            class_3222 player = context.getSource().method_9207();
            player.method_7336(class_1934.field_9216);
            sendMessage(player, "Режим: Приключение", class_124.field_1054);
            return 1;
        }).then(
        class_2170.method_9244("target", class_2186.method_9308()).executes(context -> {
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            for (class_3222 target : targets) {
                target.method_7336(class_1934.field_9216);
                sendMessage(target, "Режим изменён на: Приключение", class_124.field_1054);
            }
            return targets.size();
        })));

        dispatcher.register(class_2170.method_9247("gm3").requires(src -> src.method_9259(2)).executes(context -> {
            // Same pattern as gm2: the root requires alone gates the target child.
            class_3222 player = context.getSource().method_9207();
            player.method_7336(class_1934.field_9219);
            sendMessage(player, "Режим: Наблюдатель", class_124.field_1080);
            return 1;
        }).then(
        class_2170.method_9244("target", class_2186.method_9308()).executes(context -> {
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            for (class_3222 target : targets) {
                target.method_7336(class_1934.field_9219);
                sendMessage(target, "Режим изменён на: Наблюдатель", class_124.field_1080);
            }
            return targets.size();
        })));
    }

    /**
     * Prepends the shared prefix pieces to the given text in the given color and sends it to that
     * player only.
     */
    private static void sendMessage(class_3222 player, String text, class_124 color) {
        player.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585(text).method_27692(color)), false);
    }
}
