/*
 * Registers the /vset command tree from VSetClientCommand each time the client command
 * registration event fires.
 */
package com.talnobex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

public class VSetClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
			VSetClientCommand.register(dispatcher));
	}
}
