// Stands in for Minecraft's ClientPacketListener: the player's tab-list entry and the death packet.
package net.minecraft.client.multiplayer;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerCombatKillPacket;

public class ClientPacketListener {
	public final PlayerInfo playerInfo = new PlayerInfo();

	/**
	 * Only the local player is listed, so every other id gives null.
	 */
	public PlayerInfo getPlayerInfo(UUID id) { return id.equals(Minecraft.getInstance().player.getUUID()) ? playerInfo : null; }

	public void handlePlayerCombatKill(ClientboundPlayerCombatKillPacket packet) {
		LocalPlayer player = Minecraft.getInstance().player;
		if (player.shouldShowDeathScreen()) { Minecraft.getInstance().setScreen(new Screen(Component.translatable("deathScreen.title"))); }
	}
}
