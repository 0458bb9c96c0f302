// Stands in for Minecraft's ClientboundPlayerCombatKillPacket.
package net.minecraft.network.protocol.game;

/**
 * Carries no player id or death message, unlike vanilla's packet.
 */
public class ClientboundPlayerCombatKillPacket {
}
