/*
 * Sets up the mod when it loads. It registers item groups first, then items, then hooks a
 * command-registration callback that adds the seven command trees to the dispatcher, and it logs a
 * message before and after. The command classes are not called during onInitialize itself. Their
 * register methods run inside the lambda each time the registration event fires.
 */
package com.zalvano.healstar;

import com.mojang.brigadier.CommandDispatcher;
import com.zalvano.healstar.commands.BanCommand;
import com.zalvano.healstar.commands.EcoCommand;
import com.zalvano.healstar.commands.GamemodeCommand;
import com.zalvano.healstar.commands.HealCommand;
import com.zalvano.healstar.commands.InvseeCommand;
import com.zalvano.healstar.commands.SitCommand;
import com.zalvano.healstar.commands.TrollCommand;
import com.zalvano.healstar.registry.ModItemGroup;
import com.zalvano.healstar.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HealStar implements ModInitializer {

    /**
     * MOD_ID also names the logger below, so every message from LOGGER carries the mod id.
     */
    public static final String MOD_ID      = "healstar";
    public static final String MOD_VERSION = "1.5.0";
    public static final Logger LOGGER      = LogManager.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[Heal*] Загрузка версии " + MOD_VERSION + "...");
        ModItemGroup.registerGroups();
        ModItems.registerItems();
        // The lambda ignores the dedicated flag, so the same seven command trees are added
        // whatever value the event passes for it.
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
            HealCommand.register(dispatcher);
            GamemodeCommand.register(dispatcher);
            InvseeCommand.register(dispatcher);
            SitCommand.register(dispatcher);
            EcoCommand.register(dispatcher);
            TrollCommand.register(dispatcher);
            BanCommand.register(dispatcher);
        });
        LOGGER.info("[Heal*] v" + MOD_VERSION + " загружен! Автор: DevExample");
    }
}
