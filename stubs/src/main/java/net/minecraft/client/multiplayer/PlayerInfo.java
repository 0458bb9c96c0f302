// Stands in for Minecraft's PlayerInfo: the latency the server reports.
package net.minecraft.client.multiplayer;

public class PlayerInfo {
	public int latency;

	public int getLatency() { return latency; }
}
