package ru.syvirio.config;

import java.util.Arrays;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * The name "pomidor" sets the config file name. Each Category value groups its fields onto one tab
 * of the config screen.
 * The name keys the saved settings, so changing it makes the mod start again from defaults.
 */
@Config(name = "pomidor")
public class PomidorConfig implements ConfigData {
    @ConfigEntry.Category("Rendering")
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public Choices playersNameTags = Choices.DEFAULT; // Players Name Tags

    @ConfigEntry.Category("Rendering")
    public boolean forceShowMobNameTags = false; // Force Show Mob Name Tags

    @ConfigEntry.Category("Rendering")
    public boolean lightBlockVisible = false; // Light Block Visible

    @ConfigEntry.Category("HUDInfo")
    public boolean showHUDInfo = true; // Show HUD Info

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException
     * until the loaded config replaces it.
     */
    @ConfigEntry.Category("HUDInfo")
    public List<String> textHUDInfo = Arrays.asList(// Text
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
    );

    @ConfigEntry.Category("HUDInfo")
    public int offsetXHUDInfo = 2;

    /**
     * Despite the Z in its name, this value is used as the vertical screen offset.
     */
    @ConfigEntry.Category("HUDInfo")
    public int offsetZHUDInfo = 2;

    @ConfigEntry.Category("DeathMessage")
    public boolean showDeathMessage = true; // Show Death Message

    /**
     * Fixed-size too, like textHUDInfo.
     */
    @ConfigEntry.Category("DeathMessage")
    public List<String> textDeathMessage = Arrays.asList(// Text
            "&8&m        &r &c☠ You died! &8&m        ",
            "&7XYZ: &f{posX} {posY} {posZ}",
            "&7Dimension: &f{dimension}"
    );

    /**
     * The options offered for playersNameTags, shown as a button that cycles through them.
     * The constant names end up in the saved file, so renaming one leaves old saved choices
     * unreadable.
     */
    public enum Choices {
        DEFAULT,
        HIDE,
        FORCE;
    }
}
