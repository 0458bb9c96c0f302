/*
 * Draws a configurable block of player and world info onto the HUD each time it is called. render
 * gathers position, clock time, biome, ping, dimension, speed and orientation, and formats each as
 * a string. It passes them as named pairs, together with the configured text lines, to
 * Placeholder, then draws the resulting component with word wrap. The two private helpers turn the
 * facing direction and the ping into display strings. It reads the shared Pomidor.CONFIG, so that
 * must be loaded before the first call.
 */
package ru.syvirio;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import ru.syvirio.util.Placeholder;

public class HUDHandler {
    public static void render(GuiGraphicsExtractor context, DeltaTracker tickCounter) {
        if (!Pomidor.CONFIG.showHUDInfo) {
            return;
        }
        Minecraft client = Minecraft.getInstance();
        Font textRenderer = client.font;
        Player player = client.player;
        ClientLevel world = client.level;
        // Outside a world there is no player or level, so nothing is drawn.
        if (player == null || world == null) {
            return;
        }

        // The int casts truncate toward zero, so an x of -3.7 shows as -3, not -4.
        int posX = (int) player.getX();
        int posY = (int) player.getY();
        int posZ = (int) player.getZ();
        long time = world.getOverworldClockTime();
        // Clock time 0 corresponds to 06:00
        long hours = (time / 1000 + 6) % 24;
        // Each 1000 ticks is one hour, and the remainder scales to minutes: time 6500 gives hours
        // (6+6)%24 = 12 and minutes 500*60/1000 = 30, shown as 12:30.
        long minutes = (time % 1000) * 60 / 1000;
        String timeString = String.format("%02d:%02d", hours, minutes);

        String biome = Component.translatable(world.getBiome(player.blockPosition())
                .unwrapKey()
                .get()
                .identifier()
                .toLanguageKey("biome")).getString();

        ClientPacketListener networkHandler = client.getConnection();
        // Without a connection, or without a tab-list entry for this player, the ping falls back
        // to 0.
        PlayerInfo playerListEntry = networkHandler != null ? networkHandler.getPlayerInfo(player.getUUID()) : null;
        int ping = playerListEntry != null ? playerListEntry.getLatency() : 0;

        String difficulty = world.getDifficulty().getDisplayName().getString();
        String dimension = Component.translatable("dimension." +
                player.level().dimensionTypeRegistration().unwrapKey().get().identifier().toLanguageKey()).getString();

        // This is the distance moved since the previous tick, times 20 ticks per second, so moving
        // 0.1 blocks in one tick shows a speed of 2.00.
        double dx = player.getX() - player.xOld;
        double dy = player.getY() - player.yOld;
        double dz = player.getZ() - player.zOld;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double speedBlocksPerSecond = distance * 20.0;
        String speedBlocksPerSecondStr = String.format("%.2f", speedBlocksPerSecond);

        // wrapDegrees maps angles into the -180 to 180 range, so a yaw of 270 shows as -90.
        float yaw = Mth.wrapDegrees(player.getYRot());
        float pitch = Mth.wrapDegrees(player.getXRot());
        Direction direction = player.getDirection();
        String facing = getFacing(direction);

        // The configured lines are joined with newlines before substitution, and the n pair lets a
        // single line insert its own break.
        Component displayText = Placeholder.replacePlaceholders(String.join("\n", Pomidor.CONFIG.textHUDInfo),
                new Placeholder.PlaceholderPair("posX", String.valueOf(posX)),
                new Placeholder.PlaceholderPair("posY", String.valueOf(posY)),
                new Placeholder.PlaceholderPair("posZ", String.valueOf(posZ)),
                new Placeholder.PlaceholderPair("time", timeString),
                new Placeholder.PlaceholderPair("biome", biome),
                new Placeholder.PlaceholderPair("difficulty", difficulty),
                new Placeholder.PlaceholderPair("days", String.valueOf(world.getGameTime() / 24000L)),
                new Placeholder.PlaceholderPair("ping", String.valueOf(ping)),
                new Placeholder.PlaceholderPair("pingColored", getPingColor(ping) + ping),
                new Placeholder.PlaceholderPair("fps", String.valueOf(client.getFps())),
                new Placeholder.PlaceholderPair("dimension", dimension),
                new Placeholder.PlaceholderPair("speed", speedBlocksPerSecondStr),
                new Placeholder.PlaceholderPair("facing", facing),
                new Placeholder.PlaceholderPair("yaw", String.format("%.1f", yaw)),
                new Placeholder.PlaceholderPair("pitch", String.format("%.1f", pitch)),
                new Placeholder.PlaceholderPair("n", "\n")
        );

        // Text wraps at 200 pixels, and -1 has all ARGB bits set, which is opaque white. The Z
        // offset setting is used as the screen y.
        context.textWithWordWrap(textRenderer, displayText, Pomidor.CONFIG.offsetXHUDInfo, Pomidor.CONFIG.offsetZHUDInfo, 200, -1);
    }

    private static String getFacing(Direction direction) {
        // UP and DOWN fall to the default branch and show Invalid.
        return switch (direction) {
            case SOUTH -> "SOUTH (+Z)";
            case WEST -> "WEST (-X)";
            case EAST -> "EAST (+X)";
            case NORTH -> "NORTH (-Z)";
            default -> "Invalid";
        };
    }

    private static String getPingColor(int ping) {
        // The bands are half-open: 49 gets §a, 50 gets §e, 199 gets §6, and 200 or more gets §c.
        // The code is prepended to the number, so 120 becomes §6120.
        if (ping < 50) {
            return "§a";
        } else if (ping < 100) {
            return "§e";
        } else if (ping < 200) {
            return "§6";
        } else {
            return "§c";
        }
    }
}
