/*
 * Registers /sit as a toggle and /stand as a one-way exit, both acting only on the sender. Sitting
 * creates a class_1531, places and configures it, adds it to the player's world and mounts the
 * player on it; leaving dismounts the player and, when the vehicle is a class_1531, calls
 * method_31472 on it. Success messages use the same inline prefix as HealCommand.sendMessage.
 */
package com.zalvano.healstar.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class SitCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(
                class_2170.method_9247("sit")
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_9207();
                            // method_5765 picks the branch, so a player already riding anything,
                            // not only a seat made here, gets the stand-up path instead of a new
                            // seat.
                            if (player.method_5765()) {
                                // This is the same exit path as /stand, so keep the two branches
                                // and their messages in step.
                                // The chair goes with the rider; any other vehicle stays.
                                if (player.method_5854() instanceof class_1531 chair) {
                                    chair.method_31472();
                                }
                                // Runs whatever the vehicle is, so /sit still dismounts a player
                                // riding some other entity; only the class_1531 check above
                                // decides whether method_31472 is called.
                                player.method_5848();
                                player.method_7353(
                                        new class_2585("")
                                                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                                .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                                                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                                .method_10852(new class_2585("Вы встали!").method_27692(class_124.field_1060)),
                                        false);
                            } else {
                                // Спавним невидимый стул под ногами
                                class_1531 chair = new class_1531(class_1299.field_6131, player.field_6002);
                                // method_24515 gives a whole-block position; adding 0.5 to the
                                // first and third coordinates centres the seat in that block, and
                                // the second is lowered by 1.2. For a player at block 10, 64, -3
                                // the seat lands at 10.5, 62.8, -2.5.
                                class_2338 pos = player.method_24515();
                                chair.method_30634(pos.method_10263() + 0.5, pos.method_10264() - 1.2, pos.method_10260() + 0.5);
                                // These four setters run before method_8649 adds the entity, so it
                                // enters the world already configured.
                                chair.method_5648(true);
                                chair.method_5875(true);
                                chair.method_5803(true);
                                chair.method_5880(false);
                                player.field_6002.method_8649(chair);
                                // Mounting comes only after method_8649, so the player is attached
                                // to an entity already in the world.
                                player.method_5873(chair, true);

                                player.method_7353(
                                        new class_2585("")
                                                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                                .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                                                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                                .method_10852(new class_2585("Вы сели! Введите /sit ещё раз чтобы встать").method_27692(class_124.field_1060)),
                                        false);
                            }
                            // Both branches return 1, so the result does not tell sitting from
                            // standing.
                            return 1;
                        })
        );

        dispatcher.register(
                class_2170.method_9247("stand")
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_9207();
                            // /stand has no else branch, so a player who is not riding gets no
                            // message, yet the command still returns 1.
                            if (player.method_5765()) {
                                // The chair goes with the rider; any other vehicle stays.
                                if (player.method_5854() instanceof class_1531 chair) {
                                    chair.method_31472();
                                }
                                player.method_5848();
                                player.method_7353(
                                        new class_2585("")
                                                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                                .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                                                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                                .method_10852(new class_2585("Вы встали!").method_27692(class_124.field_1060)),
                                        false);
                            }
                            return 1;
                        })
        );
    }
}
