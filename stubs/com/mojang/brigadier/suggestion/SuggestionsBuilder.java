// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
	private final List<String> suggestions = new ArrayList<>();

	/**
	 * Returns void here, whereas Brigadier's returns the builder.
	 */
	public void suggest(String text) {
		suggestions.add(text);
	}

	public CompletableFuture<List<String>> buildFuture() {
		return CompletableFuture.completedFuture(suggestions);
	}
}
