/*
 * Builds the mod's one item group in a static field when the class first loads; registerGroups
 * only logs, but calling it forces that load to happen.
 */
package com.zalvano.healstar.registry;

import com.zalvano.healstar.HealStar;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class ModItemGroup {
    public static final class_1761 HEAL_STAR_GROUP = FabricItemGroupBuilder.build(
        new class_2960("healstar", "healstar_group"),
        () -> new class_1799(ModItems.HEAL_STAR)
    );

    public static void registerGroups() { HealStar.LOGGER.info("[Heal*] Вкладка зарегистрирована!"); }
}
