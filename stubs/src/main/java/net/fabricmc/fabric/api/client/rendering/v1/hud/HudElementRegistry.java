// Stands in for Fabric API's HudElementRegistry: the HUD's layers, drawn in order each frame.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
	/**
	 * Chat is the only vanilla layer here and it draws nothing; Fabric's registry holds every
	 * vanilla HUD layer.
	 */
	private static final List<Identifier> ORDER = new ArrayList<>(List.of(VanillaHudElements.CHAT));
	private static final Map<Identifier, HudElement> ELEMENTS = new HashMap<>(Map.of(VanillaHudElements.CHAT, (context, tickCounter) -> {}));

	public static void attachElementBefore(Identifier before, Identifier id, HudElement element) {
		ORDER.add(ORDER.indexOf(before), id);
		ELEMENTS.put(id, element);
	}

	public static void render(GuiGraphicsExtractor context, DeltaTracker tickCounter) {
		for (Identifier id : ORDER) { ELEMENTS.get(id).render(context, tickCounter); }
	}
}
