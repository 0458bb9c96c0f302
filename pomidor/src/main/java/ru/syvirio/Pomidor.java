/*
 * Mod entry point that loads the config into the shared CONFIG field, then hooks key input, entity
 * use, client commands and the HUD info element into Fabric events. CONFIG is read by the HUD
 * renderer and the other handlers, so it is set first, before anything that can read it is
 * registered.
 */
package ru.syvirio;

import com.mojang.brigadier.CommandDispatcher;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.syvirio.command.CoordsConvertCommand;
import ru.syvirio.config.PomidorConfig;
import ru.syvirio.event.KeyInputHandler;
import ru.syvirio.event.UseEntityListener;

public class Pomidor implements ModInitializer {
    public static final String MOD_ID = "pomidor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static PomidorConfig CONFIG;

    @Override
    public void onInitialize() {
        // Registration has to come before getConfigHolder, which looks the class up among the
        // registered configs.
        AutoConfig.register(PomidorConfig.class, JanksonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(PomidorConfig.class).getConfig();

        KeyInputHandler.register();
        UseEntityListener.register();

        ClientCommandRegistrationCallback.EVENT.register(Pomidor::registerCommands);

        // The element is attached before the vanilla chat layer, so chat is drawn on top of the
        // info text.
        HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT, Identifier.fromNamespaceAndPath(Pomidor.MOD_ID, "before_chat"), HUDHandler::render);
    }

    private static void registerCommands(
            CommandDispatcher<FabricClientCommandSource> dispatcher,
            CommandBuildContext registryAccess
    ) {
        CoordsConvertCommand.register(dispatcher);
    }
}
