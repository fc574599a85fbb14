/*
 * Runs the mod's chat commands end to end and checks their effects. Each test gets a new
 * TestServer with two joined players. Commands are dispatched as a player, as a permission-level-2
 * source or as the server source, and the tests then check player state, spawned entities, ban
 * lists, balances and the last chat line each player received. Steve joins as an operator and Alex
 * does not, and the permission tests depend on that split. The spawned helper searches Steve's
 * world, and the tests expect Alex's entities to show up there too.
 */
package com.zalvano.healstar;

import static com.zalvano.healstar.TestServer.lastChat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalvano.healstar.commands.EcoCommand;
import com.zalvano.healstar.registry.ModItems;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1528;
import net.minecraft.class_1531;
import net.minecraft.class_1538;
import net.minecraft.class_1541;
import net.minecraft.class_1642;
import net.minecraft.class_1707;
import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_3336;
import org.junit.jupiter.api.Test;

class CommandsTest {
    /**
     * JUnit's default per-method lifecycle builds a new instance for each test. So every test
     * starts a new server, and the TestServer constructor empties the shared balance map.
     */
    private final TestServer host = new TestServer();
    /**
     * Steve's op flag is true, which lets him pass the gated forms. Alex joins with false and is
     * the ordinary player throughout.
     */
    private final class_3222 steve = host.join("Steve", true);
    private final class_3222 alex = host.join("Alex", false);

    /**
     * Casting to class_1297 lets a result be compared with mixed lists such as List.of(chair).
     * Passing class_1297.class returns every entity, players included, which is why the troll test
     * skips Steve and Alex by identity.
     */
    private List<class_1297> spawned(Class<? extends class_1297> type) {
        return steve.field_6002.getEntities().stream().filter(type::isInstance).map(class_1297.class::cast).toList();
    }

    @Test
    void healRestoresAndCleansSelfAndTargets() throws CommandSyntaxException {
        // Health 4, food 2 and two timed effects give the self heal something to restore and
        // something to strip.
        alex.method_6033(4.0f);
        alex.method_7344().setFoodLevel(2);
        alex.method_6092(new class_1293(class_1294.field_5899, 100, 0));
        alex.method_6092(new class_1293(class_1294.field_5901, 100, 0));
        // With no target the command acts on the sender, and the returned 1 is the number of
        // players healed.
        assertEquals(1, host.run(alex, "heal"));
        assertEquals(20.0f, alex.getHealth());
        assertEquals(20, alex.method_7344().getFoodLevel());
        // Comparing sets shows that both effects added above are gone and exactly these two remain
        // afterwards. The next line checks that the first of them is at amplifier 1.
        assertEquals(Set.of(class_1294.field_5924, class_1294.field_5898),
                Set.of(alex.getEffects().stream().map(class_1293::getEffectType).toArray()));
        assertEquals(1, alex.getEffect(class_1294.field_5924).getAmplifier());
        assertEquals("⭐ Heal* » ❤ Вы исцелены!", lastChat(alex));

        alex.method_6033(1.0f);
        // "@a" matches both online players, so the result is 2. Each target gets the wording that
        // names an administrator, and the sender gets a count summary.
        assertEquals(2, host.run(steve, "heal @a"));
        assertEquals(20.0f, alex.getHealth());
        assertEquals("⭐ Heal* » ❤ Вас исцелил администратор!", lastChat(alex));
        assertEquals("Исцелено: 2 игрок(ов)", lastChat(steve));
    }

    @Test
    void feedFillsFoodOfSelfAndTargets() throws CommandSyntaxException {
        alex.method_7344().setFoodLevel(3);
        host.run(alex, "feed");
        assertEquals(20, alex.method_7344().getFoodLevel());
        alex.method_7344().setFoodLevel(3);
        // Naming a player by plain name resolves to that one online player, so the result is 1.
        assertEquals(1, host.run(steve, "feed Alex"));
        assertEquals(20, alex.method_7344().getFoodLevel());
        assertEquals("⭐ Heal* » 🍖 Вас накормил администратор!", lastChat(alex));
    }

    @Test
    void godAddsSevenEndlessEffectsAndUngodRemovesThem() throws CommandSyntaxException {
        host.run(steve, "god Alex");
        // All seven effects must have duration Integer.MAX_VALUE, which is how the command makes
        // them endless.
        assertEquals(7, alex.getEffects().size());
        assertTrue(alex.getEffects().stream().allMatch(e -> e.getDuration() == Integer.MAX_VALUE));
        assertEquals("Режим бога выдан: 1 игрок(ам)", lastChat(steve));
        // Plain "god" applies to Steve himself. The two ungod forms then clear the sender and the
        // named target, so both effect lists end empty.
        host.run(steve, "god");
        host.run(steve, "ungod");
        host.run(steve, "ungod Alex");
        assertTrue(alex.getEffects().isEmpty());
        assertTrue(steve.getEffects().isEmpty());
        assertEquals("⭐ Heal* » Режим бога снят администратором!", lastChat(alex));
    }

    @Test
    void healstarShowsTheInfoBlock() throws CommandSyntaxException {
        host.run(alex, "healstar");
        // Comparing the whole chat list means any other message sent to Alex earlier in this test
        // would break the match. The two blank entries frame the version and author lines.
        assertEquals(List.of("", "⭐ Heal* v1.5", "Автор: SampleDev", ""), alex.getChat());
    }

    @Test
    void gamemodeShortcutsChangeTheMode() throws CommandSyntaxException {
        host.run(steve, "gm1");
        assertSame(class_1934.field_9220, steve.getGameMode());
        assertTrue(steve.method_7337());
        // "@a" changes both players, so the result is 2 even though Steve is one of the targets.
        assertEquals(2, host.run(steve, "gm2 @a"));
        assertSame(class_1934.field_9216, alex.getGameMode());
        host.run(steve, "gm3 Alex");
        assertSame(class_1934.field_9219, alex.getGameMode());
        assertEquals("⭐ Heal* » Режим изменён на: Наблюдатель", lastChat(alex));
        // Alex can run the self form of gm0 without op. permissionGates shows that the targeted
        // form "gm0 Steve" is gated.
        host.run(alex, "gm0");
        assertSame(class_1934.field_9215, alex.getGameMode());
        assertFalse(alex.method_7337());
    }

    @Test
    void invseeOpensTheTargetsInventoryButNotYourOwn() throws CommandSyntaxException {
        // Console syntax gives Alex three items, and the test then expects them in slot 0 of the
        // opened screen.
        host.line("Alex give healstar:lucky_star 3");
        assertEquals(1, host.run(steve, "invsee Alex"));
        class_1707 screen = (class_1707) steve.getCurrentScreen();
        // The screen shows 36 stacks of the target. The given stack sits at index 0 with its count
        // of 3 intact.
        assertEquals(36, screen.getStacks().size());
        assertSame(ModItems.LUCKY_STAR, screen.getStacks().get(0).getItem());
        assertEquals(3, screen.getStacks().get(0).getCount());
        assertEquals("⭐ Heal* » 👁 Открыт инвентарь: Alex", lastChat(steve));

        // A new operator starts with no screen open, so assertNull can prove that the refused call
        // opened nothing. Steve still has Alex's inventory open at this point.
        class_3222 op = host.join("Op", true);
        assertEquals(0, host.run(op, "invsee Op"));
        assertNull(op.getCurrentScreen());
        assertEquals("⭐ Heal* » ❌ Нельзя смотреть свой инвентарь!", lastChat(op));
    }

    @Test
    void sitRidesAnArmorStandUntilSitAgainOrStand() throws CommandSyntaxException {
        // The odd coordinates show how the seat is placed. x 10.3 gives floor 10 + 0.5 = 10.5, z
        // -2.7 gives floor -3 + 0.5 = -2.5, and y 64.0 gives 62.8, which is 1.2 lower.
        alex.method_30634(10.3, 64.0, -2.7);
        host.run(alex, "sit");
        class_1297 chair = alex.method_5854();
        assertTrue(chair instanceof class_1531);
        // Exactly one class_1531 exists, and it is the entity Alex rides, so sitting never leaves
        // a spare seat behind.
        assertEquals(List.of(chair), spawned(class_1531.class));
        assertEquals(10.5, chair.method_23317());
        // The 1e-9 tolerance lets any floating-point rounding in producing 62.8 pass.
        assertEquals(62.8, chair.method_23318(), 1e-9);
        assertEquals(-2.5, chair.method_23321());
        // A second sit while seated acts as a toggle: it dismounts Alex, removes the seat and
        // sends the standing message.
        host.run(alex, "sit");
        assertFalse(alex.method_5765());
        assertTrue(spawned(class_1531.class).isEmpty());
        assertEquals("⭐ Heal* » Вы встали!", lastChat(alex));

        host.run(alex, "sit");
        // stand does the same cleanup as a second sit and returns 1.
        assertEquals(1, host.run(alex, "stand"));
        assertFalse(alex.method_5765());
        assertTrue(spawned(class_1531.class).isEmpty());
        int messages = alex.getChat().size();
        // stand while not seated still returns 1 but sends nothing, which the unchanged chat size
        // proves.
        assertEquals(1, host.run(alex, "stand"));
        assertEquals(messages, alex.getChat().size());
    }

    @Test
    void balanceStartsAtOneThousand() throws CommandSyntaxException {
        // A player with no stored entry reads the starting 1000. The reply formats the amount with
        // two decimals, so 12.5 shows as "12.50$".
        host.run(alex, "balance");
        assertEquals("⭐ Heal* » 💰 Ваш баланс: 1000.00$", lastChat(alex));
        // setBalance writes straight into EcoCommand's static store, bypassing the commands, to
        // set up the next check.
        EcoCommand.setBalance(alex, 12.5);
        host.run(alex, "bal");
        assertEquals("⭐ Heal* » 💰 Ваш баланс: 12.50$", lastChat(alex));
        // The targeted form reads another player's balance. permissionGates shows it needs level
        // 2.
        host.run(steve, "balance Alex");
        assertEquals("⭐ Heal* » 💰 Баланс Alex: 12.50$", lastChat(steve));
    }

    @Test
    void payMovesMoneyButNotToYourselfOrBeyondTheBalance() throws CommandSyntaxException {
        // 1000 - 250.5 = 749.5 for the sender and 1000 + 250.5 = 1250.5 for the receiver. The
        // receiver is told the amount and the sender's name.
        assertEquals(1, host.run(alex, "pay Steve 250.5"));
        assertEquals(749.5, EcoCommand.getBalance(alex));
        assertEquals(1250.5, EcoCommand.getBalance(steve));
        assertEquals("⭐ Heal* » 💰 Получено 250.50$ от Alex", lastChat(steve));

        // 749.51 is one hundredth over the 749.5 balance, and that is enough to refuse the payment
        // and return 0.
        assertEquals(0, host.run(alex, "pay Steve 749.51"));
        assertEquals("⭐ Heal* » ❌ Недостаточно средств! Баланс: 749.50$", lastChat(alex));
        assertEquals(0, host.run(alex, "pay Alex 1"));
        assertEquals("⭐ Heal* » ❌ Нельзя отправить деньги себе!", lastChat(alex));
        // Neither refused payment changed the sender's balance.
        assertEquals(749.5, EcoCommand.getBalance(alex));
    }

    @Test
    void ecoGivesTakesSetsAndResetsEachTarget() throws CommandSyntaxException {
        // "@a" credits both players, so each goes 1000 + 5 = 1005 and the command returns 2.
        assertEquals(2, host.run(steve, "eco give @a 5"));
        assertEquals(1005.0, EcoCommand.getBalance(alex));
        assertEquals(1005.0, EcoCommand.getBalance(steve));
        // Taking 5000 from 1005 leaves 0.0 rather than a negative balance.
        host.run(steve, "eco take Alex 5000");
        assertEquals(0.0, EcoCommand.getBalance(alex));
        host.run(steve, "eco set Alex 42");
        assertEquals(42.0, EcoCommand.getBalance(alex));
        // reset returns every target to 1000 and tells each of them.
        assertEquals(2, host.run(steve, "eco reset @a"));
        assertEquals(1000.0, EcoCommand.getBalance(alex));
        assertEquals(1000.0, EcoCommand.getBalance(steve));
        assertEquals("⭐ Heal* » 💰 Ваш баланс сброшен до 1000$", lastChat(alex));
    }

    @Test
    void trollsSpawnNearTheTargetAndTellBothSides() throws CommandSyntaxException {
        // The target is moved to (100, 70, 100) so that spawn offsets can be measured from a known
        // point.
        alex.method_30634(100.0, 70.0, 100.0);
        host.run(steve, "tnttroll Alex");
        host.run(steve, "withertroll Alex");
        host.run(steve, "zombietroll Alex");
        host.run(steve, "lightningtroll Alex");
        // These are the totals left by all four commands together: 5, 1, 10 and 5 entities of the
        // four types.
        assertEquals(5, spawned(class_1541.class).size());
        assertEquals(1, spawned(class_1528.class).size());
        assertEquals(10, spawned(class_1642.class).size());
        assertEquals(5, spawned(class_1538.class).size());
        // Every entity other than the two players must lie within 4.25 blocks of the target on x
        // and on z.
        for (class_1297 entity : spawned(class_1297.class)) {
            if (entity != steve && entity != alex) {
                assertTrue(Math.abs(entity.method_23317() - 100.0) <= 4.25 && Math.abs(entity.method_23321() - 100.0) <= 4.25);
            }
        }
        // The first class_1541 sits at y 73.0, three above the target's 70.0.
        assertEquals(73.0, spawned(class_1541.class).get(0).method_23318());
        // Both last messages come from lightningtroll, the last command run. Each troll tells the
        // target and the sender separately.
        assertEquals("⭐ Heal* » ⚡ Гроза?!", lastChat(alex));
        assertEquals("⭐ Heal* » ⚡ Молнии заспавнены рядом с Alex", lastChat(steve));
    }

    @Test
    void banListsKicksAndTellsEveryone() throws CommandSyntaxException {
        // Bob is a bystander, neither the source nor the target, so he shows that the ban notice
        // is broadcast.
        class_3222 bob = host.join("Bob", false);
        assertEquals(1, host.run(steve, "ban Alex griefing the spawn"));
        // The entry is looked up by Alex's method_7334 value in the list returned by method_14563.
        class_3336 entry = host.server.method_3760().method_14563().get(alex.method_7334());
        assertEquals("griefing the spawn", entry.getReason());
        assertEquals("Steve", entry.getSource());
        // A null expiry marks the ban as permanent. The source records the banning player's name.
        assertNull(entry.getExpiry());
        // The banned player is kicked, so he is no longer in method_14571.
        assertFalse(host.server.method_3760().method_14571().contains(alex));
        assertEquals("⭐ Heal* » 🔨 Alex забанен! Причина: griefing the spawn", lastChat(bob));
        // join returns null for a banned name, and unbanFindsTheEntryWhateverTheCase uses the same
        // fact in reverse.
        assertNull(host.join("Alex", false));

        // With no reason given, the console ban falls back to the default reason checked next.
        host.console("ban Bob");
        assertEquals("Вы забанены!", host.server.method_3760().method_14563().get(bob.method_7334()).getReason());
    }

    @Test
    void unbanFindsTheEntryWhateverTheCase() throws CommandSyntaxException {
        host.run(steve, "ban Alex");
        // The name "aLeX" still matches the entry made for "Alex", so the lookup ignores case.
        host.console("unban aLeX");
        // The list method_14636 returns is empty, and the next join succeeds again.
        assertEquals(0, host.server.method_3760().method_14563().method_14636().length);
        assertNotNull(host.join("Alex", false));
        // An unknown name is reported back to the sender instead of throwing.
        host.run(steve, "unban Nobody");
        assertEquals("⭐ Heal* » ❌ Игрок Nobody не найден в бан-листе!", lastChat(steve));
    }

    @Test
    void tempbanExpiresThatManyMinutesAhead() throws CommandSyntaxException {
        // The timestamp is taken before the command runs, so the expiry minus it is at least 30 ×
        // 60,000 = 1,800,000 ms. The 5,000 ms of slack allows for the time the test itself takes.
        long before = System.currentTimeMillis();
        host.run(steve, "tempban Alex 30");
        class_3336 entry = host.server.method_3760().method_14563().get(alex.method_7334());
        long ahead = entry.getExpiry().getTime() - before;
        assertTrue(ahead >= 30 * 60_000 && ahead < 30 * 60_000 + 5_000);
        // tempban without a reason stores its own default reason.
        assertEquals("Временная блокировка", entry.getReason());
        assertNull(host.join("Alex", false));
    }

    @Test
    void banningYourselfIsRefused() throws CommandSyntaxException {
        // Both the permanent and the timed form refuse the sender as target, return 0 and leave
        // the ban list empty.
        assertEquals(0, host.run(steve, "ban Steve"));
        assertEquals(0, host.run(steve, "tempban Steve 5 test"));
        assertEquals("⭐ Heal* » ❌ Нельзя забанить самого себя!", lastChat(steve));
        assertEquals(0, host.server.method_3760().method_14563().method_14636().length);
    }

    @Test
    void unbanipRemovesTheAddress() throws CommandSyntaxException {
        // The address is added directly through method_14633, so only the unbanip command is under
        // test.
        host.server.method_3760().method_14585().method_14633("10.0.0.7");
        host.run(steve, "unbanip 10.0.0.7");
        assertEquals(0, host.server.method_3760().method_14585().method_14636().length);
        assertEquals("⭐ Heal* » ✅ IP 10.0.0.7 разбанен!", lastChat(steve));
    }

    @Test
    void permissionGates() throws CommandSyntaxException {
        // This source acts as Alex but at permission level 2, between his own level and the
        // operator's.
        class_2168 level2 = new class_2168(host.server, alex, "Alex", 2);
        // These forms need no permission and return 1 for Alex. "pay Steve 1" really moves one
        // unit.
        for (String open : List.of("heal", "feed", "gm0", "balance", "bal", "sit", "healstar", "pay Steve 1")) {
            assertEquals(1, host.run(alex, open), open);
        }
        // Brigadier skips nodes whose requirement fails, so each gated form fails to parse and
        // throws instead of running.
        for (String gated : List.of("heal Steve", "feed Steve", "god", "ungod Steve", "gm1", "gm2 Steve", "gm3",
                "gm0 Steve", "invsee Steve", "balance Steve", "eco give Steve 1", "tnttroll Steve", "ban Steve")) {
            host.failure(alex.getCommandSource(), gated);
        }
        // Level 2 is enough for the self god and for reading another player's balance.
        assertEquals(1, host.run(level2, "god"));
        assertEquals(1, host.run(level2, "balance Steve"));
        // The ban family needs more than level 2. Each of these forms fails for the level-2
        // source.
        for (String level3 : List.of("ban Steve", "tempban Steve 1", "unban Steve", "unbanip 1.2.3.4")) {
            host.failure(level2, level3);
        }
        // Steve still being online shows that none of the gated ban attempts took effect.
        assertTrue(host.server.method_3760().method_14571().contains(steve));
    }

    @Test
    void argumentBoundsAndReasons() throws CommandSyntaxException {
        class_2168 op = steve.getCommandSource();
        // The minutes argument has a minimum of 1, so 0 fails.
        assertTrue(host.failure(op, "tempban Alex 0").startsWith("Integer must not be less than 1, found 0"));
        // pay and eco give need at least 0.01, so an amount of 0 fails for both.
        assertTrue(host.failure(op, "pay Alex 0").startsWith("Double must not be less than 0.01, found 0.0"));
        assertTrue(host.failure(op, "eco give Alex 0").startsWith("Double must not be less than 0.01"));
        // eco set allows 0.0 but not below, so -1 fails while 0 succeeds on the next line.
        assertTrue(host.failure(op, "eco set Alex -1").startsWith("Double must not be less than 0.0, found -1.0"));
        assertEquals(1, host.run(op, "eco set Alex 0"));
        // unban takes exactly one name, and trailing text makes the parse fail.
        host.failure(op, "unban Alex Bob");
        // "::1" fails to parse as an address for unbanip.
        host.failure(op, "unbanip ::1");
        // The reason is a greedy string, so commas and spaces are kept as typed.
        host.run(op, "tempban Alex 1 spam, caps and flood");
        assertEquals("spam, caps and flood", host.server.method_3760().method_14563().get(alex.method_7334()).getReason());
    }

    @Test
    void playerArgumentsResolveAgainstTheOnlinePlayers() {
        class_2168 op = steve.getCommandSource();
        // A plain name with no online match fails when the player argument resolves.
        assertEquals("No player was found", host.failure(op, "heal Nobody"));
        // invsee accepts one player only, so a selector that may match several is rejected.
        assertEquals("Only one player is allowed, but the provided selector allows more than one",
                host.failure(op, "invsee @a"));
        // The server source has no entity, so "@s" resolves to no player.
        assertEquals("No player was found", host.failure(host.server.getCommandSource(), "heal @s"));
        // "@e" fails with an unknown selector type.
        assertTrue(host.failure(op, "heal @e").startsWith("Unknown selector type '@e'"));
        assertTrue(host.failure(op, "nosuchcommand").startsWith("Unknown or incomplete command"));
        // "eco" on its own is incomplete without a subcommand.
        assertTrue(host.failure(op, "eco").startsWith("Unknown or incomplete command"));
    }

    @Test
    void selfFormsNeedAPlayer() throws CommandSyntaxException {
        // Every self form needs a player entity, so the server source gets the same error from
        // each one.
        for (String self : List.of("heal", "feed", "god", "gm1", "sit", "balance", "pay Alex 5")) {
            assertEquals("A player is required to run this command here", host.failure(host.server.getCommandSource(), self));
        }
        // The console can still target a named player. That returns 1 and uses the administrator
        // wording.
        assertEquals(1, host.console("heal Alex"));
        assertEquals("⭐ Heal* » ❤ Вас исцелил администратор!", lastChat(alex));
    }
}
