// Stand-in for Brigadier's CommandDispatcher: follows space-separated words down the registered tree.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		Map<String, String> arguments = new HashMap<>();
		ArgumentBuilder<S> node = follow(List.of(input.split(" ")), arguments);
		if (node.command == null) {
			// Throws IllegalArgumentException here, where Brigadier throws CommandSyntaxException.
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}

	/**
	 * Takes a raw string and returns a plain list, unlike Brigadier, which takes parse results and
	 * returns a future of Suggestions.
	 */
	public List<String> getCompletionSuggestions(String input, S source) {
		Map<String, String> arguments = new HashMap<>();
		List<String> words = List.of(input.split(" ", -1));
		ArgumentBuilder<S> node = follow(words.subList(0, words.size() - 1), arguments);
		List<String> completions = new ArrayList<>();
		for (ArgumentBuilder<S> child : node.children) {
			if (!child.argument) {
				completions.add(child.name);
			} else if (child.suggestions != null) {
				completions.addAll(child.suggestions.getSuggestions(new CommandContext<>(source, arguments), new SuggestionsBuilder()).join());
			}
		}
		completions.removeIf(completion -> !completion.startsWith(words.get(words.size() - 1)));
		return completions;
	}

	private ArgumentBuilder<S> follow(List<String> words, Map<String, String> arguments) {
		ArgumentBuilder<S> node = root;
		for (String word : words) {
			node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst()
				.orElse(new ArgumentBuilder<>(word, false));
			if (node.argument) {
				arguments.put(node.name, word);
			}
		}
		return node;
	}
}
