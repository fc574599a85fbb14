/*
 * Registers five chat commands with a Brigadier dispatcher: /heal and /feed act on the sender, or
 * on a set of selected players when the caller passes the method_9259(2) check; /god and /ungod
 * are gated by that check as a whole and add or strip one fixed list of class_1294 effects;
 * /healstar prints an info block. Every per-player change goes through healPlayer, applyGod,
 * removeGod or a direct method_7585 call, and each affected player is told through sendMessage,
 * which builds the shared prefixed chat line.
 */
package com.zalvano.healstar.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class HealCommand {

    /**
     * Each dispatcher.register call adds one literal root; the optional "target" argument is
     * attached with then, so the bare literal and the argument form are separate executable nodes,
     * each with its own executes.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // /heal
        dispatcher.register(
                class_2170.method_9247("heal")
                        .executes(ctx -> {
                            // The bare form has no requires, so anyone may run it, but it acts
                            // only on the sender, taken from the source through method_9207.
                            class_3222 me = ctx.getSource().method_9207();
                            healPlayer(me);
                            sendMessage(me, "❤ Вы исцелены!", class_124.field_1060);
                            // Returning 1 reports one affected player as the command result,
                            // matching the count the target branch returns.
                            return 1;
                        })
                        .then(class_2170.method_9244("target", class_2186.method_9308())
                                .requires(s -> s.method_9259(2))
                                .executes(ctx -> {
                                    // method_9312 resolves the "target" selector into a
                                    // collection; the requires just above keeps sources failing
                                    // method_9259(2) out of this branch, so other users can only
                                    // heal themselves.
                                    Collection<class_3222> targets = class_2186.method_9312(ctx, "target");
                                    for (class_3222 p : targets) {
                                        healPlayer(p);
                                        sendMessage(p, "❤ Вас исцелил администратор!", class_124.field_1060);
                                    }
                                    // The summary and the result both use the collection size, so
                                    // a selector matching three players yields "Исцелено: 3
                                    // игрок(ов)" and a command result of 3.
                                    ctx.getSource().method_9226(
                                            new class_2585("Исцелено: " + targets.size() + " игрок(ов)")
                                                    .method_27692(class_124.field_1060), true);
                                    return targets.size();
                                }))
        );

        // /feed
        dispatcher.register(
                class_2170.method_9247("feed")
                        .executes(ctx -> {
                            class_3222 me = ctx.getSource().method_9207();
                            // Feeding makes only the same method_7585(20, 20.0f) call that
                            // healPlayer also makes, and none of healPlayer's effect changes.
                            me.method_7344().method_7585(20, 20.0f);
                            sendMessage(me, "🍖 Вы накормлены!", class_124.field_1060);
                            return 1;
                        })
                        .then(class_2170.method_9244("target", class_2186.method_9308())
                                .requires(s -> s.method_9259(2))
                                .executes(ctx -> {
                                    Collection<class_3222> targets = class_2186.method_9312(ctx, "target");
                                    for (class_3222 p : targets) {
                                        p.method_7344().method_7585(20, 20.0f);
                                        sendMessage(p, "🍖 Вас накормил администратор!", class_124.field_1060);
                                    }
                                    // Unlike /heal, the target form sends no summary back to the
                                    // sender; the visible results are each target's own message
                                    // and the returned count.
                                    return targets.size();
                                }))
        );

        // /god
        dispatcher.register(
                class_2170.method_9247("god")
                        .requires(s -> s.method_9259(2))
                        .executes(ctx -> {
                            // Here requires sits on the literal itself, so both /god and /god
                            // <target> are limited to sources passing method_9259(2), whereas
                            // /heal and /feed gate only their target forms.
                            class_3222 me = ctx.getSource().method_9207();
                            applyGod(me);
                            sendMessage(me, "⚡ Режим БОГА активирован!", class_124.field_1065);
                            return 1;
                        })
                        .then(class_2170.method_9244("target", class_2186.method_9308())
                                .executes(ctx -> {
                                    Collection<class_3222> targets = class_2186.method_9312(ctx, "target");
                                    for (class_3222 p : targets) {
                                        applyGod(p);
                                        sendMessage(p, "⚡ Вам дан режим БОГА администратором!", class_124.field_1065);
                                    }
                                    ctx.getSource().method_9226(
                                            new class_2585("Режим бога выдан: " + targets.size() + " игрок(ам)")
                                                    .method_27692(class_124.field_1065), true);
                                    return targets.size();
                                }))
        );

        // /ungod
        dispatcher.register(
                class_2170.method_9247("ungod")
                        .requires(s -> s.method_9259(2))
                        .executes(ctx -> {
                            class_3222 me = ctx.getSource().method_9207();
                            // removeGod works from the same seven class_1294 entries that applyGod
                            // adds, so the two lists must be changed together.
                            removeGod(me);
                            sendMessage(me, "Режим бога снят!", class_124.field_1061);
                            return 1;
                        })
                        .then(class_2170.method_9244("target", class_2186.method_9308())
                                .executes(ctx -> {
                                    Collection<class_3222> targets = class_2186.method_9312(ctx, "target");
                                    for (class_3222 p : targets) {
                                        removeGod(p);
                                        sendMessage(p, "Режим бога снят администратором!", class_124.field_1061);
                                    }
                                    return targets.size();
                                }))
        );

        // /healstar — информация о моде
        dispatcher.register(
                class_2170.method_9247("healstar")
                        .executes(ctx -> {
                            // Needs no player, since it never calls method_9207, and has no
                            // requires, so any source can run it; the block is framed by an empty
                            // line above and below.
                            class_2168 src = ctx.getSource();
                            src.method_9226(new class_2585(""), false);
                            src.method_9226(
                                    new class_2585("⭐ Heal* v1.5")
                                            .method_27695(class_124.field_1065, class_124.field_1067),
                                    false);
                            src.method_9226(
                                    new class_2585("Автор: ").method_27692(class_124.field_1080)
                                            .method_10852(new class_2585("SampleDev").method_27692(class_124.field_1075)),
                                    false);
                            src.method_9226(new class_2585(""), false);
                            return 1;
                        })
        );
    }

    /**
     * Public, unlike the god helpers, so it can be reused outside this command tree. The two
     * entries it adds are not among the eight it strips, so the order of adds and removals does
     * not change the outcome.
     */
    public static void healPlayer(class_3222 p) {
        p.method_6033(p.method_6063());
        p.method_7344().method_7585(20, 20.0f);
        // field_5924 and field_5898 are also added by applyGod, there with Integer.MAX_VALUE
        // instead of 100 or 400.
        p.method_6092(new class_1293(class_1294.field_5924, 100, 1));
        p.method_6092(new class_1293(class_1294.field_5898, 400, 1));
        p.method_6016(class_1294.field_5899);
        p.method_6016(class_1294.field_5920);
        p.method_6016(class_1294.field_5909);
        p.method_6016(class_1294.field_5911);
        p.method_6016(class_1294.field_5903);
        p.method_6016(class_1294.field_5919);
        p.method_6016(class_1294.field_5916);
        p.method_6016(class_1294.field_5901);
    }

    private static void applyGod(class_3222 p) {
        p.method_6033(p.method_6063());
        // Every instance here passes Integer.MAX_VALUE, the largest int, where healPlayer passes
        // 100 or 400; the last argument differs per entry, from 0 up to 4. The method_6033 call
        // matches healPlayer's first step, but there is no feeding.
        p.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 4));
        p.method_6092(new class_1293(class_1294.field_5924, Integer.MAX_VALUE, 3));
        p.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 2));
        p.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 1));
        p.method_6092(new class_1293(class_1294.field_5918, Integer.MAX_VALUE, 0));
        p.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0));
        p.method_6092(new class_1293(class_1294.field_5898, Integer.MAX_VALUE, 4));
    }

    private static void removeGod(class_3222 p) {
        p.method_6016(class_1294.field_5907);
        p.method_6016(class_1294.field_5924);
        p.method_6016(class_1294.field_5910);
        p.method_6016(class_1294.field_5904);
        p.method_6016(class_1294.field_5918);
        p.method_6016(class_1294.field_5925);
        p.method_6016(class_1294.field_5898);
    }

    /**
     * Builds one text from an empty root with four appended parts: a star, the "Heal*" name styled
     * with two class_124 values, a separator and the message in the given color, the only part
     * that varies. The same prefix is rebuilt inline in InvseeCommand and SitCommand, so a change
     * to its look must be made in all three places.
     */
    public static void sendMessage(class_3222 p, String msg, class_124 color) {
        class_2561 full = new class_2585("")
                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                .method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067))
                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                .method_10852(new class_2585(msg).method_27692(color));
        p.method_7353(full, false);
    }
}
