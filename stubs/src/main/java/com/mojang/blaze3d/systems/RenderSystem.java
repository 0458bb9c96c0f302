// Stands in for Minecraft's RenderSystem: knows the thread that runs the client.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static Thread renderThread;

	public static void initRenderThread() { renderThread = Thread.currentThread(); }
	public static boolean isOnRenderThread() { return Thread.currentThread() == renderThread; }
}
