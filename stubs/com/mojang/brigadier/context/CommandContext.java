// Stand-in for Brigadier's CommandContext: the source and the words that the arguments took.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, String> arguments) {
}
