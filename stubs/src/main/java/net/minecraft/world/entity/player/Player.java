// Stands in for Minecraft's Player: its chat and overlay messages are printed.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	public Player() { super(0.42, 0.1, 20); }
	public void sendSystemMessage(Component message) { Minecraft.show("chat", message.getString()); }
	public void sendOverlayMessage(Component message) { Minecraft.show("overlay", message.getString()); }
}
