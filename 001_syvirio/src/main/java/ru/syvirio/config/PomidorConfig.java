package ru.syvirio.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * The name "pomidor" sets the config file name. Each Category value groups its fields onto one tab
 * of the config screen.
 */
@Config(name = "pomidor")
public class PomidorConfig implements ConfigData {
    @ConfigEntry.Category("Rendering")
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public Choices playersNameTags = Choices.DEFAULT;

    @ConfigEntry.Category("Rendering")
    public boolean forceShowMobNameTags = false;

    @ConfigEntry.Category("Rendering")
    public boolean lightBlockVisible = false;

    @ConfigEntry.Category("HUDInfo")
    public boolean showHUDInfo = true;

    @ConfigEntry.Category("HUDInfo")
    public String[] textHUDInfo = {
            "&7Facing: &f{facing}",
            "&7Pitch: &f{pitch}",
            "&7Yaw: &f{yaw}",
            "&7Speed: &f{speed}",
            "&7FPS: &f{fps}",
            "&7Biome: &f{biome}",
            "&7XYZ: &f{posX} {posY} {posZ}",
            "&7Time: &f{time}",
            "&7Days: &f{days}",
            "&7Dimension: &f{dimension}",
            "&7Difficulty: &f{difficulty}",
            "&7Ping: &f{ping}",
            "&7Ping Colored: &f{pingColored}"
    };

    @ConfigEntry.Category("HUDInfo")
    public int offsetXHUDInfo = 2;

    /**
     * Despite the Z in its name, this value is used as the vertical screen offset.
     */
    @ConfigEntry.Category("HUDInfo")
    public int offsetZHUDInfo = 2;

    @ConfigEntry.Category("DeathMessage")
    public boolean showDeathMessage = true;

    @ConfigEntry.Category("DeathMessage")
    public String[] textDeathMessage = {
            "&8&m        &r &c☠ You died! &8&m        ",
            "&7XYZ: &f{posX} {posY} {posZ}",
            "&7Dimension: &f{dimension}"
    };

    /**
     * The options offered for playersNameTags, shown as a button that cycles through them.
     */
    public enum Choices {
        DEFAULT,
        HIDE,
        FORCE;
    }
}
