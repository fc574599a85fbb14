/*
 * Checks what loading the mod registers: the item ids in order, the item group's id, icon and
 * contents, the root command names, and two resource files that set up a widened field. Building a
 * TestServer triggers its one-time mod loading and starts the server whose dispatcher is inspected
 * here.
 */
package com.zalvano.healstar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvano.healstar.registry.ModItemGroup;
import com.zalvano.healstar.registry.ModItems;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class HealStarLoadTest {
    @Test
    void entrypointRegistersGroupItemsAndCommands() {
        // The constructor is needed for its static mod loading and for the server whose command
        // tree is checked further down.
        TestServer host = new TestServer();

        List<String> ids = new ArrayList<>();
        for (class_2960 id : class_2378.field_11142.getIds()) {
            ids.add(id.toString());
        }
        // Comparing whole lists fixes both which fifteen ids exist and the order they were
        // registered in, each with the "healstar:" prefix.
        assertEquals(List.of("heal_star", "poison_cure", "life_bottle", "speed_crystal", "strength_crystal",
                "invisibility_cloak", "night_vision_goggles", "lucky_star", "fire_resistance_ring", "teleport_stone",
                "thunder_crystal", "luck_shield", "freeze_crystal", "xp_elixir", "revival_stone")
                .stream().map(path -> "healstar:" + path).toList(), ids);
        // A lookup by namespace and path returns the very ModItems instance.
        assertSame(ModItems.REVIVAL_STONE, class_2378.field_11142.get(new class_2960("healstar", "revival_stone")));

        assertEquals(new class_2960("healstar", "healstar_group"), ModItemGroup.HEAL_STAR_GROUP.getId());
        assertSame(ModItems.HEAL_STAR, ModItemGroup.HEAL_STAR_GROUP.getIcon().getItem());
        List<class_1792> all = new ArrayList<>();
        ids.forEach(id -> all.add(class_2378.field_11142.get(class_2960.parse(id))));
        // The group must list exactly the registered items, in registry order.
        assertEquals(all, ModItemGroup.HEAL_STAR_GROUP.getItems());

        for (String command : List.of("heal", "feed", "god", "ungod", "healstar", "gm0", "gm1", "gm2", "gm3", "invsee",
                "sit", "stand", "balance", "bal", "pay", "eco", "tnttroll", "withertroll", "zombietroll",
                "lightningtroll", "ban", "tempban", "unban", "unbanip")) {
            // Brigadier's getChild returns null for a name that has no root literal, so each
            // missing command fails here, labelled with its name.
            assertNotNull(host.server.getCommandManager().getDispatcher().getRoot().getChild(command), command);
        }
    }

    @Test
    void accessWidenerOpensThePlayerInventoryForInvsee() throws IOException {
        assertTrue(read("fabric.mod.json").contains("\"accessWidener\": \"healstar.accesswidener\""));
        // The access widener file is compared byte for byte, so the tabs, the header and the
        // trailing newline all matter.
        assertEquals("accessWidener v1 intermediary\naccessible\tfield\tnet/minecraft/class_1657\tfield_7514\t"
                + "Lnet/minecraft/class_1661;\n", read("healstar.accesswidener"));
    }

    private static String read(String resource) throws IOException {
        // A missing resource gives a null stream, and readAllBytes then throws, failing the test.
        try (InputStream in = HealStarLoadTest.class.getClassLoader().getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
