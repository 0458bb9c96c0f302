// Stands in for Minecraft's CommandBuildContext.
package net.minecraft.commands;

public class CommandBuildContext {
}
