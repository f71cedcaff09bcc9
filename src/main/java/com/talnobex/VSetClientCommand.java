/*
 * Builds the client-side /vset command and turns its words into overrides in ClientVisualState.
 * Brigadier parses a required time word and an optional weather word, and both paths run execute,
 * which maps known words to ticks or weather constants, stores them and reports through the
 * command source. An unknown time word changes nothing.
 */
package com.talnobex;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

/**
 * Client-only {@code /vset} command that overrides the locally rendered time and weather.
 */
final class VSetClientCommand {
	private VSetClientCommand() {
	}

	/**
	 * These are only completion hints; word() still accepts any single word, so execute has to
	 * validate the text itself.
	 */
	private static final SuggestionProvider<FabricClientCommandSource> TIME_SUGGESTIONS = (ctx, builder) -> {
		builder.suggest("reset");
		builder.suggest("day");
		builder.suggest("noon");
		builder.suggest("night");
		builder.suggest("midnight");
		return builder.buildFuture();
	};

	private static final SuggestionProvider<FabricClientCommandSource> WEATHER_SUGGESTIONS = (ctx, builder) -> {
		builder.suggest("clear");
		builder.suggest("rain");
		builder.suggest("raining");
		builder.suggest("thunder");
		builder.suggest("storm");
		return builder.buildFuture();
	};

	/**
	 * The weather argument hangs beneath time, so both /vset time and /vset time weather run
	 * execute, with null standing for an absent weather word.
	 */
	static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
		var timeArg = ClientCommandManager.argument("time", StringArgumentType.word())
			.suggests(TIME_SUGGESTIONS)
			.executes(ctx -> execute(ctx.getSource(), StringArgumentType.getString(ctx, "time"), null))
			.then(ClientCommandManager.argument("weather", StringArgumentType.word())
				.suggests(WEATHER_SUGGESTIONS)
				.executes(ctx -> execute(
					ctx.getSource(),
					StringArgumentType.getString(ctx, "time"),
					StringArgumentType.getString(ctx, "weather")
				)));

		dispatcher.register(
			ClientCommandManager.literal("vset")
				.then(timeArg)
		);
	}

	private static int execute(FabricClientCommandSource source, String timeRaw, String weatherRaw) {
		// reset returns before the weather word is read, so /vset reset rain clears both overrides
		// and ignores rain.
		if (timeRaw.equalsIgnoreCase("reset")) {
			ClientVisualState.resetAll();
			source.sendFeedback(class_2561.method_43470("VSet: client visuals reset (time and weather follow the server again)."));
			return Command.SINGLE_SUCCESS;
		}

		// Long.MIN_VALUE marks an unknown word, since no named time maps to it; for example, night
		// gives 13000 and midnight gives 18000.
		long ticks = switch (timeRaw.toLowerCase()) {
			case "day" -> 1000L;
			case "noon" -> 6000L;
			case "night" -> 13000L;
			case "midnight" -> 18000L;
			default -> Long.MIN_VALUE;
		};
		if (ticks == Long.MIN_VALUE) {
			source.sendError(class_2561.method_43470("Unknown time: " + timeRaw + ". Use: day, noon, night, midnight."));
			return 0;
		}
		ClientVisualState.setTime(ticks);
		source.sendFeedback(class_2561.method_43470("VSet: client time set to " + timeRaw.toLowerCase() + " (only you see this)."));

		// The time override is already stored at this point, so an unknown weather word returns 0
		// with the new time still in effect; the switch also accepts sun and sunny, which the
		// suggestions do not offer.
		if (weatherRaw != null) {
			ClientVisualState.WeatherOverride w = switch (weatherRaw.toLowerCase()) {
				case "clear", "sun", "sunny" -> ClientVisualState.WeatherOverride.CLEAR;
				case "rain", "raining" -> ClientVisualState.WeatherOverride.RAIN;
				case "thunder", "storm" -> ClientVisualState.WeatherOverride.THUNDER;
				default -> null;
			};
			if (w == null) {
				source.sendError(class_2561.method_43470("Unknown weather: " + weatherRaw + ". Use: clear, rain, thunder."));
				return 0;
			}
			ClientVisualState.setWeather(w);
			source.sendFeedback(class_2561.method_43470("VSet: client weather set (" + weatherRaw.toLowerCase() + ")."));
		}

		return Command.SINGLE_SUCCESS;
	}
}
