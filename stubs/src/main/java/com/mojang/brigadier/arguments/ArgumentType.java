// Stands in for Brigadier's ArgumentType: reads its value from the next words, throwing when they don't fit.
package com.mojang.brigadier.arguments;

import java.util.Iterator;

public interface ArgumentType<T> {
	/**
	 * Brigadier's ArgumentType parses from a StringReader rather than from words.
	 */
	T parse(Iterator<String> words);
}
