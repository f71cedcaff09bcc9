// Stand-in for Minecraft's ClientWorld and its level data.
package net.minecraft;

public class class_638 extends class_1937 {
	public static class class_5271 {
		protected long timeOfDay;

		public long method_217() {
			return timeOfDay;
		}
	}
}
