// Stand-in for Fabric Loader and the Minecraft client: runs the entrypoints in fabric.mod.json (no mixins),
// then chat lines from standard input as client commands.
package net.fabricmc.loader.impl.launch.knot;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public final class KnotClient {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = new JsonParser().parse(new InputStreamReader(KnotClient.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		// Entries must be plain class names, whereas Fabric Loader also accepts objects that name
		// an adapter.
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Passes null as the registry access, where the game passes a real one.
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
		FabricClientCommandSource source = new FabricClientCommandSource() {
			@Override
			public void sendFeedback(class_2561 message) {
				// Prints to standard output, whereas the real client shows feedback in chat.
				System.out.println(message.method_10851());
			}

			@Override
			public void sendError(class_2561 message) {
				System.out.println("Error: " + message.method_10851());
			}
		};
		BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = chat.readLine()) != null;) {
			if (line.startsWith("/") && line.endsWith("\t")) {
				System.out.println(dispatcher.getCompletionSuggestions(line.substring(1, line.length() - 1), source));
			} else if (line.startsWith("/")) {
				try {
					dispatcher.execute(line.substring(1), source);
				} catch (IllegalArgumentException e) {
					source.sendError(class_2561.method_43470(e.getMessage()));
				}
			}
		}
	}
}
