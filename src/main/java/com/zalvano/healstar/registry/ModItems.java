/*
 * Registers fifteen mod items in static fields when the class first loads, and puts each one in
 * ModItemGroup.HEAL_STAR_GROUP with its own stack limit. Reading that group field makes
 * ModItemGroup load too. The group's icon lambda reads HEAL_STAR only when it is called, so the
 * two classes can refer to each other while they start. registerItems only logs a message; calling
 * it is what makes the static fields run. Each field keeps the value that method_10230 returns,
 * and other code should use that stored value.
 */
package com.zalvano.healstar.registry;

import com.zalvano.healstar.HealStar;
import com.zalvano.healstar.items.FireResistanceRingItem;
import com.zalvano.healstar.items.FreezeCrystalItem;
import com.zalvano.healstar.items.HealStarItem;
import com.zalvano.healstar.items.InvisibilityCloakItem;
import com.zalvano.healstar.items.LifeBottleItem;
import com.zalvano.healstar.items.LuckShieldItem;
import com.zalvano.healstar.items.LuckyStarItem;
import com.zalvano.healstar.items.NightVisionGogglesItem;
import com.zalvano.healstar.items.PoisonCureItem;
import com.zalvano.healstar.items.RevivalStoneItem;
import com.zalvano.healstar.items.SpeedCrystalItem;
import com.zalvano.healstar.items.StrengthCrystalItem;
import com.zalvano.healstar.items.TeleportStoneItem;
import com.zalvano.healstar.items.ThunderCrystalItem;
import com.zalvano.healstar.items.XpElixirItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Every field follows the same pattern: a healstar identifier, a new item built from
 * FabricItemSettings, and the registration call whose result is stored. To add an item, copy one
 * line, give it a new identifier path and add its import. Fields are set in the order they appear.
 */
public class ModItems {
    /**
     * The heal star takes a damage value of 50 on top of a limit of 16 per stack.
     */
    public static final class_1792 HEAL_STAR = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "heal_star"), new HealStarItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(16).maxDamage(50)));
    public static final class_1792 POISON_CURE = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "poison_cure"), new PoisonCureItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(32)));
    public static final class_1792 LIFE_BOTTLE = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "life_bottle"), new LifeBottleItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(16)));
    public static final class_1792 SPEED_CRYSTAL = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "speed_crystal"), new SpeedCrystalItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(16)));
    public static final class_1792 STRENGTH_CRYSTAL = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "strength_crystal"), new StrengthCrystalItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(16)));
    public static final class_1792 INVISIBILITY_CLOAK = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "invisibility_cloak"), new InvisibilityCloakItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(8)));
    public static final class_1792 NIGHT_VISION_GOGGLES = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "night_vision_goggles"), new NightVisionGogglesItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(8)));
    public static final class_1792 LUCKY_STAR = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "lucky_star"), new LuckyStarItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(4)));
    public static final class_1792 FIRE_RESISTANCE_RING = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "fire_resistance_ring"), new FireResistanceRingItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(8)));
    /**
     * The teleport stone is the other item given a damage value (10), and it is held to one per
     * stack.
     */
    public static final class_1792 TELEPORT_STONE = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "teleport_stone"), new TeleportStoneItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(1).maxDamage(10)));
    public static final class_1792 THUNDER_CRYSTAL = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "thunder_crystal"), new ThunderCrystalItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(8)));
    public static final class_1792 LUCK_SHIELD = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "luck_shield"), new LuckShieldItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(4)));
    public static final class_1792 FREEZE_CRYSTAL = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "freeze_crystal"), new FreezeCrystalItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(8)));
    public static final class_1792 XP_ELIXIR = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "xp_elixir"), new XpElixirItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(16)));
    /**
     * The revival stone is also capped at one per stack but has no damage value.
     */
    public static final class_1792 REVIVAL_STONE = class_2378.method_10230(class_2378.field_11142, new class_2960("healstar", "revival_stone"), new RevivalStoneItem(new FabricItemSettings().group(ModItemGroup.HEAL_STAR_GROUP).maxCount(1)));

    /**
     * The v1.5 text appears only in this log message; nothing else here reads it.
     */
    public static void registerItems() { HealStar.LOGGER.info("[Heal*] v1.5 Предметы зарегистрированы!"); }
}
