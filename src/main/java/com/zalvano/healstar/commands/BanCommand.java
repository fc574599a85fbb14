/*
 * Registers four commands (ban, tempban, unban and unbanip) and carries out the bans. The ban and
 * tempban nodes read the target player, the minutes and the reason from the command context and
 * pass them to banPlayer or tempBanPlayer. Those helpers refuse a self-ban, add an entry to the
 * list from method_14563, kick the target through its field_13987 connection and send a styled
 * notice to each player from method_14571. Unban searches that same list by name, and unbanip
 * removes a string from the list returned by method_14585. Each root node is guarded by
 * requires(method_9259(3)), so Brigadier runs none of them for a source that fails that predicate.
 */
package com.zalvano.healstar.commands;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Date;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2585;
import net.minecraft.class_3222;
import net.minecraft.class_3335;
import net.minecraft.class_3336;

public class BanCommand {

    /**
     * Must be given the dispatcher during command registration. Each of the four register calls
     * builds one literal tree whose callbacks return the helper's result or 1.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // /ban <игрок> [причина]
        dispatcher.register(
                class_2170.method_9247("ban")
                        .requires(src -> src.method_9259(3))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    // Anything method_9315 throws while resolving the target
                                    // leaves the callback before banPlayer runs, so the helper is
                                    // always handed a resolved player.
                                    class_3222 target  = class_2186.method_9315(ctx, "target");
                                    // Without a reason argument this node supplies a fixed default
                                    // text, which then appears in the kick message and the
                                    // broadcast as the reason.
                                    return banPlayer(source, target, "Вы забанены!");
                                })
                                .then(class_2170.method_9244("reason", StringArgumentType.greedyString())
                                        .executes(ctx -> {
                                            class_2168 source = ctx.getSource();
                                            class_3222 target  = class_2186.method_9315(ctx, "target");
                                            // greedyString takes the rest of the input, so the
                                            // reason may contain spaces and has to be the last
                                            // argument.
                                            String reason      = StringArgumentType.getString(ctx, "reason");
                                            return banPlayer(source, target, reason);
                                        })
                                )
                        )
        );

        // /tempban <игрок> <минуты> [причина]
        dispatcher.register(
                class_2170.method_9247("tempban")
                        .requires(src -> src.method_9259(3))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .then(class_2170.method_9244("minutes", IntegerArgumentType.integer(1))
                                        .executes(ctx -> {
                                            class_2168 source = ctx.getSource();
                                            class_3222 target  = class_2186.method_9315(ctx, "target");
                                            // IntegerArgumentType.integer(1) rejects values below
                                            // 1 at parse time, so minutes is at least 1 here.
                                            // There is no upper bound.
                                            int minutes        = IntegerArgumentType.getInteger(ctx, "minutes");
                                            // The default reason used when none is typed differs
                                            // from the one the ban command uses.
                                            return tempBanPlayer(source, target, minutes, "Временная блокировка");
                                        })
                                        .then(class_2170.method_9244("reason", StringArgumentType.greedyString())
                                                .executes(ctx -> {
                                                    class_2168 source = ctx.getSource();
                                                    class_3222 target  = class_2186.method_9315(ctx, "target");
                                                    int minutes        = IntegerArgumentType.getInteger(ctx, "minutes");
                                                    String reason      = StringArgumentType.getString(ctx, "reason");
                                                    return tempBanPlayer(source, target, minutes, reason);
                                                })
                                        )
                                )
                        )
        );

        // /unban <ник>
        dispatcher.register(
                class_2170.method_9247("unban")
                        .requires(src -> src.method_9259(3))
                        .then(class_2170.method_9244("name", StringArgumentType.word())
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    String name       = StringArgumentType.getString(ctx, "name");
                                    // method_14563 returns the same list that banPlayer and
                                    // tempBanPlayer add to, so unban lifts both permanent and
                                    // timed entries.
                                    class_3335 banList = source
                                            .method_9211().method_3760().method_14563();

                                    // Entry names are matched ignoring case. The profile, with
                                    // the id that the list keys on, is looked up in the user cache
                                    // under the stored spelling, so the later check and removal find
                                    // the entry. For example, typing steve finds an entry stored as
                                    // Steve.
                                    GameProfile foundProfile = null;
                                    // Only the first name that matches ignoring case is used. If
                                    // the method_14515 lookup comes back empty, foundProfile stays
                                    // null and the not-found message is sent even though a listed
                                    // name matched.
                                    for (String entryName : banList.method_14636()) {
                                        if (entryName.equalsIgnoreCase(name)) {
                                            foundProfile = source.method_9211().method_3793()
                                                    .method_14515(entryName).orElse(null);
                                            break;
                                        }
                                    }

                                    // The null check short-circuits, so method_14650 is only
                                    // reached with a profile found for a listed name.
                                    if (foundProfile != null && banList.method_14650(foundProfile)) {
                                        // Removal uses the profile found above, not the typed
                                        // name, so the entry is matched by the same id it was
                                        // stored under.
                                        banList.method_14635(foundProfile);
                                        // The reply echoes the name as typed. For example, typing
                                        // steve reports steve even when the stored entry reads
                                        // Steve.
                                        source.method_9226(new class_2585("")
                                                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                                .method_10852(new class_2585("Heal*").method_27695(
                                                        class_124.field_1065, class_124.field_1067))
                                                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                                .method_10852(new class_2585("✅ Игрок " + name + " разбанен!")
                                                        .method_27692(class_124.field_1060)), true);
                                    } else {
                                        source.method_9226(new class_2585("")
                                                .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                                .method_10852(new class_2585("Heal*").method_27695(
                                                        class_124.field_1065, class_124.field_1067))
                                                .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                                .method_10852(new class_2585("❌ Игрок " + name + " не найден в бан-листе!")
                                                        .method_27692(class_124.field_1061)), false);
                                    }
                                    // Both branches return 1, so a name that was not found still
                                    // counts as a successful execution, and only the chat message
                                    // tells the cases apart.
                                    return 1;
                                })
                        )
        );

        // /unbanip <ip>
        dispatcher.register(
                class_2170.method_9247("unbanip")
                        .requires(src -> src.method_9259(3))
                        .then(class_2170.method_9244("ip", StringArgumentType.word())
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    String ip          = StringArgumentType.getString(ctx, "ip");

                                    // The typed string goes straight to method_14635 without
                                    // checking that it is listed, so the success message below is
                                    // sent whether or not anything was removed.
                                    source.method_9211().method_3760()
                                            .method_14585().method_14635(ip);

                                    source.method_9226(new class_2585("")
                                            .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                                            .method_10852(new class_2585("Heal*").method_27695(
                                                    class_124.field_1065, class_124.field_1067))
                                            .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                                            .method_10852(new class_2585("✅ IP " + ip + " разбанен!")
                                                    .method_27692(class_124.field_1060)), true);
                                    return 1;
                                })
                        )
        );
    }

    /**
     * Returns 0 when the source's entity has the same method_5667 id as the target, otherwise 1. A
     * source whose method_9228 is null skips the self-ban check entirely.
     */
    private static int banPlayer(class_2168 source, class_3222 target, String reason) {
        // Нельзя забанить самого себя
        if (source.method_9228() != null &&
                source.method_9228().method_5667().equals(target.method_5667())) {
            source.method_9226(new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(
                            class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("❌ Нельзя забанить самого себя!")
                            .method_27692(class_124.field_1061)), false);
            // Returning early means no list entry, kick or broadcast happens for a self-ban.
            return 0;
        }

        class_3335 banList = source.method_9211().method_3760().method_14563();
        // The entry holds the target's method_7334 profile, the source's method_9214 and the
        // reason. Its fourth argument is null here, where tempBanPlayer passes an expiry Date, and
        // its second argument is null in both helpers.
        class_3336 entry   = new class_3336(
                target.method_7334(), null, source.method_9214(), null, reason);
        // The entry is added before the kick, so the player is already listed when the connection
        // is closed.
        banList.method_14633(entry);

        // Кикаем
        target.field_13987.method_14367(
                new class_2585("§cВы забанены!\n§7Причина: §f" + reason));

        // The notice is rebuilt for each player in method_14571, with the target's display name
        // and the reason in separate colours.
        for (class_3222 p : source.method_9211().method_3760().method_14571()) {
            p.method_7353(new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(
                            class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("🔨 ").method_27692(class_124.field_1061))
                    .method_10852(new class_2585(target.method_5477().getString())
                            .method_27692(class_124.field_1075))
                    .method_10852(new class_2585(" забанен! Причина: ")
                            .method_27692(class_124.field_1061))
                    .method_10852(new class_2585(reason)
                            .method_27692(class_124.field_1068)), false);
        }
        return 1;
    }

    /**
     * Follows the same sequence as banPlayer: self-ban check, list entry, kick, then broadcast.
     * The differences are that the entry carries an expiry time and that minutes appears in both
     * messages.
     */
    private static int tempBanPlayer(class_2168 source, class_3222 target,
                                     int minutes, String reason) {
        // This is the same check as in banPlayer. A source with no entity bypasses it.
        if (source.method_9228() != null &&
                source.method_9228().method_5667().equals(target.method_5667())) {
            source.method_9226(new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(
                            class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("❌ Нельзя забанить самого себя!")
                            .method_27692(class_124.field_1061)), false);
            return 0;
        }

        class_3335 banList = source.method_9211().method_3760().method_14563();
        // minutes is widened to long before the multiplication so the product cannot overflow int.
        // For minutes = 30 it adds 30 × 60 × 1000 = 1,800,000 ms. For minutes = 2,147,483,647 the
        // long product is 128,849,018,820,000 ms, which int arithmetic would have wrapped.
        Date expiry = new Date(
                System.currentTimeMillis() + (long) minutes * 60 * 1000);
        class_3336 entry = new class_3336(
                target.method_7334(), null, source.method_9214(), expiry, reason);
        banList.method_14633(entry);

        // The kick text states the duration in minutes as given, not the computed expiry time.
        target.field_13987.method_14367(
                new class_2585("§cВы временно забанены на " + minutes + " мин!\n§7Причина: §f" + reason));

        for (class_3222 p : source.method_9211().method_3760().method_14571()) {
            p.method_7353(new class_2585("")
                    .method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585("Heal*").method_27695(
                            class_124.field_1065, class_124.field_1067))
                    .method_10852(new class_2585(" » ").method_27692(class_124.field_1063))
                    .method_10852(new class_2585("⏱ ").method_27692(class_124.field_1054))
                    .method_10852(new class_2585(target.method_5477().getString())
                            .method_27692(class_124.field_1075))
                    .method_10852(new class_2585(" временно забанен на " + minutes + " мин! Причина: ")
                            .method_27692(class_124.field_1054))
                    .method_10852(new class_2585(reason)
                            .method_27692(class_124.field_1068)), false);
        }
        // Returns 1 after the entry, kick and broadcast. Only the self-ban case returns 0.
        return 1;
    }
}
