/*
 * Drives each mod item the way a player does: the test gives a stack and then issues "use" through
 * the console. It then checks health, food, effect durations and amplifiers, stack count or
 * damage, chat, and spawned entities. hurtAndPoison applies the HARMFUL effects and low stats to
 * Steve, and assertHealedAndCleaned requires them all restored. A few tests call item methods
 * directly on a client-side world or a bare stack to check holding, particles, tooltips and glint.
 */
package com.zalvano.healstar;

import static com.zalvano.healstar.TestServer.hand;
import static com.zalvano.healstar.TestServer.lastChat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvano.healstar.registry.ModItems;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Eight effect types, each applied by hurtAndPoison for 600 ticks at amplifier 1, which the
     * cleansing items must remove.
     */
    private static final List<class_1291> HARMFUL = List.of(class_1294.field_5899, class_1294.field_5920,
            class_1294.field_5909, class_1294.field_5911, class_1294.field_5903, class_1294.field_5919,
            class_1294.field_5916, class_1294.field_5901);

    private final TestServer host = new TestServer();
    /**
     * Steve joins without op, so no item here needs permission.
     */
    private final class_3222 steve = host.join("Steve", false);

    /** Gives the stack and right-clicks it in the console, as a player does. */
    private void use(String path, int count) {
        // The later checks read the main hand through hand(), expecting the given stack to be the
        // one that was used.
        host.line("Steve give healstar:" + path + " " + count);
        host.line("Steve use");
    }

    private void hurtAndPoison() {
        // Health 3 and food 1 leave room for the full restore that assertHealedAndCleaned demands.
        steve.method_6033(3.0f);
        steve.method_7344().setFoodLevel(1);
        HARMFUL.forEach(type -> steve.method_6092(new class_1293(type, 600, 1)));
    }

    private void assertEffect(class_1291 type, int duration, int amplifier) {
        // A missing effect makes getEffect's result fail on dereference, before the assertion. The
        // type string labels real mismatches.
        class_1293 effect = steve.getEffect(type);
        assertEquals(duration, effect.getDuration(), type.toString());
        assertEquals(amplifier, effect.getAmplifier(), type.toString());
    }

    private void assertHealedAndCleaned() {
        assertEquals(20.0f, steve.getHealth());
        assertEquals(20, steve.method_7344().getFoodLevel());
        HARMFUL.forEach(type -> assertFalse(steve.method_6059(type), type.toString()));
    }

    @Test
    void healStarHealsFeedsBoostsAndSpendsDurability() {
        hurtAndPoison();
        use("heal_star", 1);
        // All eight HARMFUL effects must be gone while the six added ones remain, so the cleanse
        // runs before the boosts are applied.
        assertHealedAndCleaned();
        assertEffect(class_1294.field_5924, 200, 2);
        assertEffect(class_1294.field_5898, 600, 1);
        assertEffect(class_1294.field_5910, 300, 0);
        assertEffect(class_1294.field_5904, 300, 0);
        assertEffect(class_1294.field_5918, 400, 0);
        assertEffect(class_1294.field_5907, 200, 0);
        assertEquals(6, steve.getEffects().size());
        // One use adds 1 damage. durableItemsBreakAtTheirLastUse shows that this item breaks on
        // its 50th use.
        assertEquals(1, hand(steve).method_7919());
        assertEquals("⭐ Heal* » Вы полностью исцелены!", lastChat(steve));
    }

    @Test
    void poisonCureClearsTenHarmfulEffectsWhenDrunk() {
        hurtAndPoison();
        // These two extra effects bring the harmful set to ten, and the cure must remove all of
        // them.
        steve.method_6092(new class_1293(class_1294.field_5908, 600, 0));
        steve.method_6092(new class_1293(class_1294.field_16595, 600, 0));
        use("poison_cure", 2);
        assertTrue(steve.getEffects().isEmpty());
        // One of the two cures is used up.
        assertEquals(1, hand(steve).getCount());
        assertEquals("⭐ Heal* » Все негативные эффекты сняты!", lastChat(steve));
    }

    @Test
    void lifeBottleGivesItsThreeEffectsWhenDrunk() {
        use("life_bottle", 1);
        assertEffect(class_1294.field_5924, 600, 2);
        assertEffect(class_1294.field_5898, 1200, 3);
        assertEffect(class_1294.field_5907, 400, 1);
        // A single drink empties the hand.
        assertTrue(hand(steve).isEmpty());
    }

    @Test
    void speedCrystalGivesSpeedAndJumpBoost() {
        use("speed_crystal", 5);
        assertEffect(class_1294.field_5904, 1200, 3);
        assertEffect(class_1294.field_5913, 1200, 2);
        // Five crystals become four: one use consumes one item.
        assertEquals(4, hand(steve).getCount());
    }

    @Test
    void strengthCrystalGivesStrengthResistanceAndAbsorption() {
        use("strength_crystal", 1);
        assertEffect(class_1294.field_5910, 1200, 4);
        assertEffect(class_1294.field_5907, 1200, 2);
        assertEffect(class_1294.field_5898, 600, 3);
        assertTrue(hand(steve).isEmpty());
    }

    @Test
    void invisibilityCloakMakesInvisibleFor90Seconds() {
        use("invisibility_cloak", 2);
        // 1800 ticks is 90 seconds at 20 ticks per second.
        assertEffect(class_1294.field_5905, 1800, 0);
        assertEquals(1, hand(steve).getCount());
    }

    @Test
    void nightVisionGogglesToggleEndlessNightVision() {
        use("night_vision_goggles", 1);
        assertEffect(class_1294.field_5925, Integer.MAX_VALUE, 0);
        assertEquals("⭐ Heal* » Ночное зрение включено!", lastChat(steve));
        host.line("Steve use");
        assertFalse(steve.method_6059(class_1294.field_5925));
        assertEquals("⭐ Heal* » Ночное зрение выключено!", lastChat(steve));
        assertEquals(1, hand(steve).getCount());
    }

    @Test
    void luckyStarHealsAndGivesTenEffectsForTwoMinutes() {
        hurtAndPoison();
        use("lucky_star", 1);
        assertHealedAndCleaned();
        assertEquals(10, steve.getEffects().size());
        // All ten effects last 2400 ticks, which is two minutes.
        assertTrue(steve.getEffects().stream().allMatch(e -> e.getDuration() == 2400));
        assertEffect(class_1294.field_5926, 2400, 4);
        assertEffect(class_1294.field_5917, 2400, 2);
        assertTrue(hand(steve).isEmpty());
    }

    @Test
    void fireResistanceRingTogglesAndPutsOutFire() {
        // The value passed to method_20803 must end as getFireTicks 0 once the ring is used.
        steve.method_20803(100);
        use("fire_resistance_ring", 1);
        assertEffect(class_1294.field_5918, Integer.MAX_VALUE, 0);
        assertEquals(0, steve.getFireTicks());
        host.line("Steve use");
        assertFalse(steve.method_6059(class_1294.field_5918));
        assertEquals("⭐ Heal* » Огнеупорность выключена!", lastChat(steve));
    }

    @Test
    void teleportStoneGoesToTheSpawnPointOrTheWorldSpawn() {
        // Steve starts in the nether with no spawn point set, so the stone falls back to the
        // overworld's world spawn at (0.5, 64.5, 0.5).
        host.line("Steve tp 300 80 -40 the_nether");
        use("teleport_stone", 1);
        assertEquals("(0.5, 64.5, 0.5)", steve.position());
        assertEquals("minecraft:overworld", steve.field_6002.toString());
        assertEquals("⭐ Heal* » Телепорт на мировой спавн!", lastChat(steve));
        // Once the spawn point is set, the stone goes there instead, into that point's own
        // dimension. Block (10, 70, -3) is centred by adding 0.5 to each axis, which gives (10.5,
        // 70.5, -2.5).
        host.line("Steve spawnpoint 10 70 -3 the_nether");
        host.line("Steve use");
        assertEquals("(10.5, 70.5, -2.5)", steve.position());
        assertEquals("minecraft:the_nether", steve.field_6002.toString());
        assertEquals("⭐ Heal* » Телепорт на точку сна!", lastChat(steve));
        // Two uses leave damage 2.
        assertEquals(2, hand(steve).method_7919());
    }

    @Test
    void thunderCrystalCallsThreeLightningBolts() {
        use("thunder_crystal", 1);
        // Three class_1538 entities appear, and the crystal is consumed.
        assertEquals(3, steve.field_6002.getEntities().stream().filter(e -> e instanceof class_1538).count());
        assertTrue(hand(steve).isEmpty());
    }

    @Test
    void luckShieldGivesFourEffectsForThreeMinutes() {
        use("luck_shield", 1);
        assertEffect(class_1294.field_5926, 3600, 4);
        assertEffect(class_1294.field_18980, 3600, 4);
        assertEffect(class_1294.field_5907, 3600, 3);
        assertEffect(class_1294.field_5898, 3600, 4);
        assertTrue(hand(steve).isEmpty());
    }

    @Test
    void freezeCrystalSlowsEveryLivingThingInItsBoxButTheUser() {
        class_3222 alex = host.join("Alex", false);
        // The positions straddle the box edge. Alex and near are counted, while far, at z 11.0, is
        // just outside it. near is 9 blocks lower, so the box reaches that far vertically as well.
        alex.method_30634(10.4, 70.0, 10.4);
        class_1642 near = new class_1642(class_1299.field_6051, steve.field_6002);
        near.method_30634(-9.4, 55.0, 10.4);
        class_1642 far = new class_1642(class_1299.field_6051, steve.field_6002);
        far.method_30634(0.5, 64.0, 11.0);
        steve.field_6002.method_8649(near);
        steve.field_6002.method_8649(far);
        use("freeze_crystal", 1);
        // The count of 2 covers Alex and near but not Steve, so the user is excluded by identity,
        // not by position.
        assertEquals("⭐ Heal* » ❄ Заморожено существ: 2", lastChat(steve));
        for (var frozen : List.of(alex, near)) {
            assertEquals(10, frozen.getEffect(class_1294.field_5909).getAmplifier());
            assertEquals(5, frozen.getEffect(class_1294.field_5911).getAmplifier());
        }
        assertFalse(far.method_6059(class_1294.field_5909));
        // Steve stands inside his own box yet gets no slowness.
        assertFalse(steve.method_6059(class_1294.field_5909));
    }

    @Test
    void xpElixirGivesFiveLevelsWhenDrunk() {
        use("xp_elixir", 3);
        // Five levels come from a single drink, which takes the stack from 3 to 2.
        assertEquals(5, steve.getExperienceLevel());
        assertEquals(2, hand(steve).getCount());
    }

    @Test
    void revivalStoneRevivesFullyWithTenLevels() {
        hurtAndPoison();
        // The value set here must end as getFireTicks 0, alongside the 10 levels and the six
        // effects.
        steve.method_20803(200);
        use("revival_stone", 1);
        assertHealedAndCleaned();
        assertEquals(10, steve.getExperienceLevel());
        assertEquals(0, steve.getFireTicks());
        assertEquals(6, steve.getEffects().size());
        assertEffect(class_1294.field_5898, 2400, 4);
        assertTrue(hand(steve).isEmpty());
    }

    @Test
    void creativePlayersKeepSingleUseItems() {
        // This is the same game mode that gm1 sets in CommandsTest. In it, each single-use item
        // keeps its count of 1.
        steve.method_7336(net.minecraft.class_1934.field_9220);
        for (String path : List.of("poison_cure", "life_bottle", "speed_crystal", "strength_crystal",
                "invisibility_cloak", "lucky_star", "thunder_crystal", "luck_shield", "freeze_crystal", "xp_elixir",
                "revival_stone")) {
            use(path, 1);
            assertEquals(1, hand(steve).getCount(), path);
        }
    }

    @Test
    void durableItemsBreakAtTheirLastUse() {
        // The teleport stone has ten uses. Nine uses leave damage 9, and the tenth empties the
        // hand, matching the "7/10" tooltip after 3 damage.
        use("teleport_stone", 1);
        for (int i = 1; i < 9; i++) {
            host.line("Steve use");
        }
        assertEquals(9, hand(steve).method_7919());
        host.line("Steve use");
        assertTrue(hand(steve).isEmpty());

        // The heal star has fifty uses. Forty-nine uses leave damage 49, and the fiftieth empties
        // the hand even though the give asked for 16.
        use("heal_star", 16);
        for (int i = 1; i < 49; i++) {
            host.line("Steve use");
        }
        assertEquals(49, hand(steve).method_7919());
        host.line("Steve use");
        assertTrue(hand(steve).isEmpty());
    }

    @Test
    void drinksAreConsumedOnlyWhenTheHoldCompletes() {
        for (class_1792 drink : List.of(ModItems.LIFE_BOTTLE, ModItems.POISON_CURE, ModItems.XP_ELIXIR)) {
            class_1799 stack = new class_1799(drink, 2);
            steve.setStackInHand(class_1268.MAIN_HAND, stack);
            steve.method_6092(new class_1293(class_1294.field_5899, 600, 0));
            // method_7836 only starts the hold and returns the same stack. Count, levels and
            // effects are unchanged until method_7861 completes it.
            assertSame(stack, drink.method_7836(steve.field_6002, steve, class_1268.MAIN_HAND).getValue());
            assertSame(class_1268.MAIN_HAND, steve.getActiveHand());
            assertEquals(2, stack.getCount());
            // method_7881 reports 32 for each of the three drinks.
            assertEquals(32, drink.method_7881(stack));
            assertEquals(0, steve.getExperienceLevel());
            assertEquals(1, steve.getEffects().size());
            drink.method_7861(stack, steve.field_6002, steve);
            assertEquals(1, stack.getCount());
            // Clearing effects and taking five levels back resets Steve before the next drink's
            // pre-completion checks.
            steve.getEffects().clear();
            steve.method_7316(-5);
        }
    }

    @Test
    void theClientSideOnlyShowsParticles() {
        // This world is built with true, making it the client side. There, using an item only
        // records particles by name and count.
        class_1937 client = new class_1937(true);
        hurtAndPoison();
        class_1799 stack = new class_1799(ModItems.HEAL_STAR);
        steve.setStackInHand(class_1268.MAIN_HAND, stack);
        assertTrue(ModItems.HEAL_STAR.method_7836(client, steve, class_1268.MAIN_HAND).swingsHand());
        assertEquals(Map.of("totem_of_undying", 25, "heart", 25), client.takeParticles());
        // Health, stack damage, levels and chat are all untouched on the client. lastChat returns
        // null because no message was sent.
        assertEquals(3.0f, steve.getHealth());
        assertEquals(0, stack.method_7919());
        ModItems.REVIVAL_STONE.method_7836(client, steve, class_1268.MAIN_HAND);
        // The revival stone emits 120 particles in total across its kinds.
        assertEquals(120, client.takeParticles().values().stream().mapToInt(Integer::intValue).sum());
        assertEquals(0, steve.getExperienceLevel());
        assertNull(lastChat(steve));
    }

    @Test
    void tooltipsAndGlint() {
        List<class_2561> lines = new ArrayList<>();
        class_1799 stone = new class_1799(ModItems.TELEPORT_STONE);
        // After 3 damage, the second tooltip line shows the remaining uses as 10 - 3 = 7 out of
        // 10.
        stone.method_7956(3, steve, p -> { });
        ModItems.TELEPORT_STONE.method_7851(stone, null, lines, () -> false);
        assertEquals("Использований: 7/10", lines.get(1).getString());
        // The damaged stone shows glint, but a plain life bottle does not.
        assertTrue(ModItems.TELEPORT_STONE.method_7886(stone));
        assertFalse(ModItems.LIFE_BOTTLE.method_7886(new class_1799(ModItems.LIFE_BOTTLE)));
    }

    @Test
    void everyItemHasItsModelAndTexture() throws IOException {
        // Every registered id needs a model that refers to its own texture and a texture 16 pixels
        // wide. A missing file gives a null stream and fails the test.
        for (class_2960 id : class_2378.field_11142.getIds()) {
            try (InputStream model = getClass().getResourceAsStream("/assets/healstar/models/item/" + id.path() + ".json");
                 InputStream texture = getClass().getResourceAsStream("/assets/healstar/textures/item/" + id.path() + ".png")) {
                assertTrue(new String(model.readAllBytes(), StandardCharsets.UTF_8).contains("\"healstar:item/" + id.path() + "\""));
                assertEquals(16, ImageIO.read(texture).getWidth(), id.toString());
            }
        }
    }
}
