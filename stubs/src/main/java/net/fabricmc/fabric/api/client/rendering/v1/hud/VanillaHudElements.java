// Stands in for Fabric API's VanillaHudElements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public class VanillaHudElements {
	public static final Identifier CHAT = Identifier.withDefaultNamespace("chat");
}
