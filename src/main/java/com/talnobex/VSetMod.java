/*
 * Common entry point that only logs a load message under the vset logger; it registers no command
 * and sets no state.
 */
package com.talnobex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VSetMod implements ModInitializer {
	public static final String MOD_ID = "vset";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("VSet loaded (client visuals: /vset on the client).");
	}
}
