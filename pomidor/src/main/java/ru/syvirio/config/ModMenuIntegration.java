/*
 * Gives Mod Menu a config screen for PomidorConfig, built by AutoConfig with the previous screen
 * as its parent.
 */
package ru.syvirio.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(
                PomidorConfig.class,
                parent
        ).get();
    }
}
