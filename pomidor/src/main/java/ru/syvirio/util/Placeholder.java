/*
 * Translates the key and turns each "&" into the section sign used for formatting codes. It then
 * replaces each "{key}" in argument order, so "{posX}" with value "12" becomes "12", and returns
 * the result as literal text.
 */
package ru.syvirio.util;

import net.minecraft.network.chat.Component;

public class Placeholder {

    public record PlaceholderPair(String key, String value) {
    }

    public static Component replacePlaceholders(String text, PlaceholderPair... placeholders) {
        String message = Component.translatable(text).getString();
        message = message.replace("&", "\u00a7");
        for (PlaceholderPair placeholderPair : placeholders) {
            message = message.replace("{" + placeholderPair.key + "}", placeholderPair.value);
        }

        return Component.literal(message);
    }
}
