/*
 * Registers chat commands for a per-player currency held in a static map keyed by each player's
 * UUID, with every handler reading through getBalance and writing through setBalance. A player
 * with no entry counts as having 1000, and an entry appears only once something writes a balance
 * for that player. /balance and /bal report the caller's own balance, and /balance with a target
 * reports another player's balance to the command source. /pay moves money between two distinct
 * players after a funds check. /eco give, take, set and reset adjust balances for every selected
 * player, and the commands exist only after register has run on the dispatcher.
 */
package com.zalvano.healstar.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class EcoCommand {
    
    /**
     * Shared by all handlers and public, so any code can read or write it directly; a missing key
     * means the default 1000, not zero.
     */
    public static final Map<UUID, Double> balances = new HashMap<>();

    /**
     * Never inserts, so a player who has never been written reads 1000.0 on every call until
     * setBalance stores a value.
     */
    public static double getBalance(class_3222 player) {
        return balances.getOrDefault(player.method_5667(), 1000.0);
    }

    /**
     * Overwrites with no range check; each caller enforces its own rule: pay checks funds, take
     * clamps at zero, set accepts zero or more.
     */
    public static void setBalance(class_3222 player, double amount) {
        balances.put(player.method_5667(), amount);
    }

    /**
     * Each dispatcher.register call adds one root literal; "balance" and "bal" are separate roots,
     * and only "balance" has the target child.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Команды баланса
        dispatcher.register(class_2170.method_9247("balance").executes(context -> {
            class_3222 player = context.getSource().method_9207();
            double bal = getBalance(player);
            // The amount is formatted with two decimals, e.g. 1234.5 becomes "1234.50$";
            // String.format uses the default locale, so the separator may be a comma.
            player.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💰 Ваш баланс: ").method_27692(class_124.field_1080)).method_10852(new class_2585(String.format("%.2f", bal) + "$").method_27692(class_124.field_1065)), false);
            return 1;
        }).then(class_2170.method_9244("target", class_2186.method_9305()).requires(src -> src.method_9259(2)).executes(context -> {
            // This branch passes Brigadier's requires predicate only for sources where
            // method_9259(2) holds. The reply goes to the command source via method_9226, not to
            // the target.
            class_3222 target = class_2186.method_9315(context, "target");
            double bal = getBalance(target);
            context.getSource().method_9226(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💰 Баланс ").method_27692(class_124.field_1080)).method_10852(new class_2585(target.method_5477().getString()).method_27692(class_124.field_1075)).method_10852(new class_2585(": " + String.format("%.2f", bal) + "$").method_27692(class_124.field_1065)), false);
            return 1;
        })));

        // Same output as the bare "balance" branch, but it takes no target argument at any
        // permission.
        dispatcher.register(class_2170.method_9247("bal").executes(context -> {
            class_3222 player = context.getSource().method_9207();
            double bal = getBalance(player);
            player.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💰 Ваш баланс: ").method_27692(class_124.field_1080)).method_10852(new class_2585(String.format("%.2f", bal) + "$").method_27692(class_124.field_1065)), false);
            return 1;
        }));

        // Команда перевода денег
        dispatcher.register(class_2170.method_9247("pay").then(class_2170.method_9244("target", class_2186.method_9305()).then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0.01)).executes(context -> {
            // DoubleArgumentType.doubleArg(0.01) makes Brigadier reject amounts below 0.01 before
            // this lambda runs, so amount is always positive here.
            class_3222 sender = context.getSource().method_9207();
            class_3222 target = class_2186.method_9315(context, "target");
            double amount = DoubleArgumentType.getDouble(context, "amount");

            // Reference comparison of the resolved player objects; returning 0 ends the command
            // with no transfer and a zero result.
            if (sender == target) {
                sender.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("❌ Нельзя отправить деньги себе!").method_27692(class_124.field_1061)), false);
                return 0;
            }

            double senderBal = getBalance(sender);
            // Only a strictly smaller balance fails, so paying exactly the whole balance is
            // allowed, e.g. 100 minus 100 leaves 0.
            if (senderBal < amount) {
                sender.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("❌ Недостаточно средств! Баланс: " + String.format("%.2f", senderBal) + "$").method_27692(class_124.field_1061)), false);
                return 0;
            }

            setBalance(sender, senderBal - amount);
            setBalance(target, getBalance(target) + amount);

            // The sender's confirmation and the target's notice below both show the amount with
            // two decimals and the other player's name.
            sender.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💸 Отправлено ").method_27692(class_124.field_1080)).method_10852(new class_2585(String.format("%.2f", amount) + "$").method_27692(class_124.field_1065)).method_10852(new class_2585(" → ").method_27692(class_124.field_1080)).method_10852(new class_2585(target.method_5477().getString()).method_27692(class_124.field_1075)), false);
            target.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💰 Получено ").method_27692(class_124.field_1080)).method_10852(new class_2585(String.format("%.2f", amount) + "$").method_27692(class_124.field_1065)).method_10852(new class_2585(" от ").method_27692(class_124.field_1080)).method_10852(new class_2585(sender.method_5477().getString()).method_27692(class_124.field_1075)), false);
            return 1;
        }))));

        // Команда управления экономикой (для админов)
        dispatcher.register(class_2170.method_9247("eco").requires(src -> src.method_9259(2)).then(
        class_2170.method_9247("give").then(class_2170.method_9244("target", class_2186.method_9308()).then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0.01)).executes(context -> {
            // The target argument here can resolve to several players; each is handled
            // independently in the loop.
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            double amount = DoubleArgumentType.getDouble(context, "amount");
            for (class_3222 target : targets) {
                // No upper bound is applied, so repeated gives keep adding to the stored double.
                setBalance(target, getBalance(target) + amount);
                target.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💰 Вам начислено: +" + String.format("%.2f", amount) + "$").method_27692(class_124.field_1060)), false);
            }
            // The echo concatenates the raw double, so 100 shows as "100.0" rather than the
            // two-decimal form players see.
            context.getSource().method_9226(new class_2585("Начислено " + amount + "$ игрокам: " + targets.size()).method_27692(class_124.field_1060), true);
            // The command's result is the number of players affected, not 1.
            return targets.size();
        })))).then(
        class_2170.method_9247("take").then(class_2170.method_9244("target", class_2186.method_9308()).then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0.01)).executes(context -> {
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            double amount = DoubleArgumentType.getDouble(context, "amount");
            for (class_3222 target : targets) {
                // Clamps at zero, e.g. a balance of 30 minus 50 stores 0. The player's message
                // still shows the full requested amount.
                double newBal = Math.max(0.0D, getBalance(target) - amount);
                setBalance(target, newBal);
                target.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💸 У вас снято: -" + String.format("%.2f", amount) + "$").method_27692(class_124.field_1061)), false);
            }
            context.getSource().method_9226(new class_2585("Снято " + amount + "$ у игроков: " + targets.size()).method_27692(class_124.field_1061), true);
            return targets.size();
        })))).then(
        class_2170.method_9247("set").then(class_2170.method_9244("target", class_2186.method_9308()).then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0.0D)).executes(context -> {
            // Unlike give and take, the minimum here is 0.0, so an admin can set a balance to
            // exactly zero.
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            double amount = DoubleArgumentType.getDouble(context, "amount");
            for (class_3222 target : targets) {
                // Replaces the balance outright, ignoring the previous value and the 1000 default.
                setBalance(target, amount);
                target.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💰 Ваш баланс установлен: " + String.format("%.2f", amount) + "$").method_27692(class_124.field_1054)), false);
            }
            context.getSource().method_9226(new class_2585("Баланс установлен: " + amount + "$").method_27692(class_124.field_1054), true);
            return targets.size();
        })))).then(
        class_2170.method_9247("reset").then(class_2170.method_9244("target", class_2186.method_9308()).executes(context -> {
            // Stores an explicit 1000.0 entry instead of removing the key. The visible balance
            // matches the default, and unlike the other eco branches it sends no echo to the
            // source.
            Collection<class_3222> targets = class_2186.method_9312(context, "target");
            for (class_3222 target : targets) {
                setBalance(target, 1000.0);
                target.method_7353(new class_2585("").method_10852(new class_2585("⭐ ").method_27692(class_124.field_1054)).method_10852(new class_2585("Heal*").method_27695(class_124.field_1065, class_124.field_1067)).method_10852(new class_2585(" » ").method_27692(class_124.field_1063)).method_10852(new class_2585("💰 Ваш баланс сброшен до 1000$").method_27692(class_124.field_1054)), false);
            }
            return targets.size();
        }))));
    }
}
