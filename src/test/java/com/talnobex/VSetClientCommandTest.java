/*
 * Runs the /vset client command end to end by feeding chat lines to the stub launcher, compares
 * the text it prints, and then checks the time and weather left in ClientVisualState. chat() swaps
 * standard input and output around one launcher run. reset() clears the visual state before each
 * test so that overrides do not carry between tests.
 */
package com.talnobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VSetClientCommandTest {
	/**
	 * Each line is read as chat until the input ends, and everything printed meanwhile comes back
	 * as one string with a newline after each line.
	 */
	private static String chat(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		// Autoflush makes each println reach the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		try {
			KnotClient.main(new String[0]);
		} finally {
			// Restores the console even when main throws.
			System.setOut(console);
		}
		return out.toString();
	}

	@BeforeEach
	void reset() {
		ClientVisualState.resetAll();
	}

	@Test
	void timeAloneLeavesWeatherToTheServer() throws Exception {
		// Night is 13000 ticks, and a time given alone leaves weather not overridden.
		assertEquals("VSet: client time set to night (only you see this).\n", chat("/vset night\n"));
		assertEquals(13000L, ClientVisualState.getDayTime());
		assertFalse(ClientVisualState.isWeatherOverridden());
	}

	@Test
	void timeWithWeatherThenReset() throws Exception {
		// The capital N in Noon shows that time words match regardless of case.
		assertEquals("VSet: client time set to noon (only you see this).\nVSet: client weather set (storm).\n", chat("/vset Noon storm\n"));
		assertEquals(6000L, ClientVisualState.getDayTime());
		assertEquals(1.0f, ClientVisualState.getRainLevel(0));
		assertEquals(1.0f, ClientVisualState.getThunderLevel(0));
		chat("/vset reset\n");
		assertFalse(ClientVisualState.isTimeOverridden() || ClientVisualState.isWeatherOverridden());
	}

	@Test
	void unknownTimeSetsNothingAndUnknownWeatherOnlyTheTime() throws Exception {
		// An unknown time stops the command before the weather word is looked at, so nothing is
		// set.
		assertEquals("Error: Unknown time: dusk. Use: day, noon, night, midnight.\n", chat("/vset dusk rain\n"));
		assertFalse(ClientVisualState.isTimeOverridden() || ClientVisualState.isWeatherOverridden());
		// A valid time with unknown weather still applies the time.
		assertEquals("VSet: client time set to day (only you see this).\nError: Unknown weather: fog. Use: clear, rain, thunder.\n",
			chat("/vset day fog\n"));
		assertFalse(ClientVisualState.isWeatherOverridden());
	}

	@Test
	void completesTimeAndWeatherAndRejectsABareCommand() throws Exception {
		// Bare /vset errors, '/vset \t' lists reset and then the time words, and 'day r\t' keeps
		// only the weather suggestions that start with r.
		assertEquals("Error: Unknown or incomplete command: vset\n[reset, day, noon, night, midnight]\n[rain, raining]\n",
			chat("/vset\n/vset \t\n/vset day r\t\n"));
	}
}
