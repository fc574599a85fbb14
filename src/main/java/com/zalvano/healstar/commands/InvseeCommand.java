/*
 * Registers /invsee, which lets a source passing method_9259(2) open another player's inventory as
 * a container screen and then confirms which one opened. The viewer is always the sender and the
 * single target comes from a selector; choosing oneself is refused before any screen opens.
 */
package com.zalvano.healstar.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_124;
import net.minecraft.class_1707;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2585;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_747;

public class InvseeCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // requires sits on the literal and the only executes is on the argument, so bare /invsee
        // has no executor and the dispatcher rejects it.
        dispatcher.register(
                class_2170.method_9247("invsee")
                        .requires(s -> s.method_9259(2))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .executes(ctx -> {
                                    class_2168 src = ctx.getSource();
                                    class_3222 viewer = src.method_9207();
                                    // method_9315 returns a single class_3222 rather than the
                                    // collection used in HealCommand, so the rest of the handler
                                    // deals with one target only.
                                    class_3222 target = class_2186.method_9315(ctx, "target");

                                    // Compared by reference; when the selector picks the sender,
                                    // the refusal line is shown and 0 is returned, so the result
                                    // reports that nothing was opened.
                                    if (viewer == target) {
                                        viewer.method_7353(
                                                new class_2585("")
                                                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                                                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                                        .method_10852(new class_2585("❌ Нельзя смотреть свой инвентарь!").method_27692(class_124.field_1061)),
                                                false);
                                        return 0;
                                    }

                                    // Открываем инвентарь цели как GUI
                                    viewer.method_17355(new class_747(
                                            (syncId, inv, player) -> new class_1707(
                                                    class_3917.field_18666,
                                                    syncId,
                                                    inv,
                                                    target.field_7514,
                                                    4),
                                            new class_2585("Инвентарь: " + target.method_5477().getString())
                                    ));

                                    // The screen was requested just above through method_17355,
                                    // with a factory lambda that builds a class_1707 over
                                    // target.field_7514; this confirmation takes the name from
                                    // method_5477 on the target, the same text used in the screen
                                    // title.
                                    viewer.method_7353(
                                            new class_2585("")
                                                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                                    .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                                                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                                    .method_10852(new class_2585("👁 Открыт инвентарь: ").method_27692(class_124.field_1080))
                                                    .method_10852(new class_2585(target.method_5477().getString()).method_27692(class_124.field_1075)),
                                            false);

                                    // Returns 1 for the one inventory opened.
                                    return 1;
                                }))
        );
    }
}
