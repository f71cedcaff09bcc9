package com.talnobex;

/**
 * Client-local time/weather overrides. {@code /vset} overrides what the local client renders
 * (sky, rain, thunder).
 */
public final class ClientVisualState {
	private ClientVisualState() {
	}

	public enum WeatherOverride {
		CLEAR,
		RAIN,
		THUNDER
	}

	/**
	 * Only the flags gate reads, so a cleared override leaves its stored value behind until the
	 * next set call overwrites it.
	 */
	private static boolean timeOverridden;
	private static long dayTime;
	private static boolean weatherOverridden;
	private static WeatherOverride weather = WeatherOverride.CLEAR;

	public static boolean isTimeOverridden() {
		return timeOverridden;
	}

	public static long getDayTime() {
		return dayTime;
	}

	public static void setTime(long ticks) {
		timeOverridden = true;
		dayTime = ticks;
	}

	public static void clearTime() {
		timeOverridden = false;
	}

	public static boolean isWeatherOverridden() {
		return weatherOverridden;
	}

	public static WeatherOverride getWeather() {
		return weather;
	}

	public static void setWeather(WeatherOverride w) {
		weatherOverridden = true;
		weather = w;
	}

	public static void clearWeather() {
		weatherOverridden = false;
	}

	public static void resetAll() {
		timeOverridden = false;
		weatherOverridden = false;
	}

	/** Rain level in the range 0..1. */
	public static float getRainLevel(float partialTick) {
		// partialTick is ignored, so levels switch straight between 0 and 1 with no fade.
		return switch (weather) {
			case CLEAR -> 0.0f;
			case RAIN, THUNDER -> 1.0f;
		};
	}

	/** Thunder level in the range 0..1; thunder also reports full rain in {@link #getRainLevel(float)}. */
	public static float getThunderLevel(float partialTick) {
		return weather == WeatherOverride.THUNDER ? 1.0f : 0.0f;
	}
}
