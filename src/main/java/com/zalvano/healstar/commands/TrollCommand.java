/*
 * Registers four Brigadier literal commands: tnttroll, withertroll, zombietroll and
 * lightningtroll. Each is gated by a requires predicate on source.method_9259(2) and takes one
 * "target" argument built from class_2186. Every executor follows the same path: resolve the
 * target player, construct entities in the target's field_6002 at positions offset from the
 * target's coordinates, then send a styled "Heal*" line to the target and, in three of the four
 * handlers, a report naming the target to the command source. The handlers share no state.
 */
package com.zalvano.healstar.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1528;
import net.minecraft.class_1538;
import net.minecraft.class_1541;
import net.minecraft.class_1642;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class TrollCommand {
    
    /**
     * Each dispatcher.register call adds one independent literal. The requires predicate is
     * checked by Brigadier before the command is offered or run, so a source failing
     * method_9259(2) never reaches any executor.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // TNTTroll - 5 TNT вокруг игрока
        dispatcher.register(class_2170.method_9247("tnttroll")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9244("target", class_2186.method_9305())
                .executes(context -> {
                    // The argument name must match the "target" string passed to method_9244
                    // above. If resolution fails, method_9315 throws out of the lambda before
                    // anything is spawned or sent.
                    class_3222 target = class_2186.method_9315(context, "target");
                    // Kept so the report at the end goes to whoever ran the command, which may
                    // differ from the target.
                    class_2168 source = context.getSource();
                    
                    // Спавним несколько TNT вокруг игрока
                    for (int i = 0; i < 5; i++) {
                        // Every iteration draws fresh X and Z offsets. (nextDouble() - 0.5) * 5.0
                        // lies in [-2.5, 2.5); for example, a draw of 0.9 gives +2.0 blocks. Y is
                        // always 3 blocks above the target. The final constructor argument is
                        // passed as null.
                        class_1541 tnt = new class_1541(target.field_6002,
                            target.method_23317() + (target.field_6002.field_9229.nextDouble() - 0.5) * 5.0,
                            target.method_23318() + 3.0,
                            target.method_23321() + (target.field_6002.field_9229.nextDouble() - 0.5) * 5.0, null);
                        // Spawned into the same field_6002 the coordinates were taken from, so the
                        // entities appear in whatever world the target is currently in.
                        target.field_6002.method_8649(tnt);
                    }
                    
                    // Сообщения
                    target.method_7353(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("💥 Ой...").method_27692(class_124.field_1061)), false);
                    
                    // The target's name is appended as a separate styled segment, so it keeps its
                    // own colour after the red prefix text.
                    source.method_9226(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("💥 TNT заспавнен рядом с ").method_27692(class_124.field_1061))
                        .method_10852(new class_2585(target.method_5477().getString()).method_27692(class_124.field_1075)), false);
                    
                    // Brigadier treats this value as the command's result. It is 1 however many
                    // entities were added.
                    return 1;
                })));
        
        // WitherTroll - спавн визера
        dispatcher.register(class_2170.method_9247("withertroll")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9244("target", class_2186.method_9305())
                .executes(context -> {
                    class_3222 target = class_2186.method_9315(context, "target");
                    class_2168 source = context.getSource();
                    
                    // A single class_1528 is built with the class_1299.field_6119 type. Unlike the
                    // other handlers it uses no randomness.
                    class_1528 wither = new class_1528(class_1299.field_6119, target.field_6002);
                    // The position is set before method_8649 adds the entity. It is always +3 X
                    // and +3 Z at the target's own Y, so repeated runs place every entity on the
                    // same spot.
                    wither.method_30634(target.method_23317() + 3.0, target.method_23318(), target.method_23321() + 3.0);
                    target.field_6002.method_8649(wither);
                    
                    target.method_7353(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("💀 Это что за звук...").method_27692(class_124.field_1064)), false);
                    
                    source.method_9226(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("💀 Визер заспавнен рядом с ").method_27692(class_124.field_1064))
                        .method_10852(new class_2585(target.method_5477().getString()).method_27692(class_124.field_1075)), false);
                    
                    return 1;
                })));
        
        // ZombieTroll - спавн зомби
        dispatcher.register(class_2170.method_9247("zombietroll")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9244("target", class_2186.method_9305())
                .executes(context -> {
                    class_3222 target = class_2186.method_9315(context, "target");
                    class_2168 source = context.getSource();
                    
                    // Ten iterations with a wider spread: (nextDouble() - 0.5) * 8.0 lies in [-4,
                    // 4). For example, a draw of 0.1 gives -3.2 blocks. Y is the target's
                    // unchanged height.
                    for (int i = 0; i < 10; i++) {
                        class_1642 zombie = 
                            new class_1642(class_1299.field_6051, target.field_6002);
                        zombie.method_30634(
                            target.method_23317() + (target.field_6002.field_9229.nextDouble() - 0.5) * 8.0,
                            target.method_23318(),
                            target.method_23321() + (target.field_6002.field_9229.nextDouble() - 0.5) * 8.0
                        );
                        target.field_6002.method_8649(zombie);
                    }
                    
                    target.method_7353(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("🧟 Стоны со всех сторон...").method_27692(class_124.field_1060)), false);
                    
                    // The count "10" is hard-coded in this text and must be kept in step with the
                    // loop bound above.
                    source.method_9226(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("🧟 10 зомби заспавнено рядом с ").method_27692(class_124.field_1060))
                        .method_10852(new class_2585(target.method_5477().getString()).method_27692(class_124.field_1075)), false);
                    
                    return 1;
                })));
        
        // LightningTroll
        dispatcher.register(class_2170.method_9247("lightningtroll")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9244("target", class_2186.method_9305())
                .executes(context -> {
                    // This handler keeps no local source variable and calls context.getSource()
                    // directly when sending the report.
                    class_3222 target = class_2186.method_9315(context, "target");
                    
                    // Five iterations with the same ±2.5 block X/Z spread as the TNT handler, but
                    // at the target's own Y rather than 3 blocks above it.
                    for (int i = 0; i < 5; i++) {
                        class_1538 lightning = new class_1538(
                            class_1299.field_6112, target.field_6002);
                        lightning.method_30634(
                            target.method_23317() + (target.field_6002.field_9229.nextDouble() - 0.5) * 5.0,
                            target.method_23318(),
                            target.method_23321() + (target.field_6002.field_9229.nextDouble() - 0.5) * 5.0
                        );
                        target.field_6002.method_8649(lightning);
                    }
                    
                    target.method_7353(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("⚡ Гроза?!").method_27692(class_124.field_1054)), false);
                    
                    context.getSource().method_9226(new class_2585("")
                        .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                        .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                        .method_10852(new class_2585("⚡ Молнии заспавнены рядом с ").method_27692(class_124.field_1054))
                        .method_10852(new class_2585(target.method_5477().getString()).method_27692(class_124.field_1075)), false);
                    
                    // Returns 1 like the other handlers.
                    return 1;
                })));
    }
}
