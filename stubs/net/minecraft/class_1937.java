// Stand-in for Minecraft's World: the time and weather that the server sent.
package net.minecraft;

public class class_1937 {
	protected long timeOfDay;
	protected float rainLevel;
	protected float thunderLevel;

	public long method_8532() {
		return timeOfDay;
	}

	/**
	 * delta is ignored here; Minecraft interpolates with it.
	 */
	public float method_8430(float delta) {
		return rainLevel;
	}

	public float method_8478(float delta) {
		return thunderLevel;
	}
}
