// Stands in for Minecraft's ResourceKey, and for the holders that unwrap to one.
package net.minecraft.resources;

import java.util.Optional;

/**
 * Keeps no registry name, whereas vanilla keys also name their registry.
 */
public record ResourceKey<T>(Identifier identifier) {
	public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(this); }
}
