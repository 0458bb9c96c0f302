// Stands in for Fabric API's KeyMappingHelper: the client keeps the registered mappings.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.*;

public class KeyMappingHelper {
	public static KeyMapping registerKeyMapping(KeyMapping mapping) {
		Minecraft.getInstance().keyMappings.add(mapping);
		return mapping;
	}
}
