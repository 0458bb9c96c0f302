/*
 * Shows the stats of a horse-family animal or pig when the player right-clicks it while sneaking.
 * The message gives jump height, max health and speed, converted by Converter and filled into a
 * translated template by Placeholder. Every path returns PASS, so normal interaction with the
 * entity still goes ahead.
 */
package ru.syvirio.event;

import java.text.DecimalFormat;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.pig.Pig;

import ru.syvirio.util.Converter;
import ru.syvirio.util.Placeholder;

public class UseEntityListener {
    public static void register() {
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            if (!player.isShiftKeyDown()) {
                return InteractionResult.PASS;
            }
            if (entity instanceof LivingEntity entityLiving) {
                if (!(entityLiving instanceof AbstractHorse) && !(entityLiving instanceof Pig))
                    return InteractionResult.PASS;
                // Keeps at most one decimal and drops a trailing zero, so 12.0 prints "12" and
                // 22.36 prints "22.4".
                DecimalFormat df = new DecimalFormat("#.#");
                String jumpHeight = df.format(Converter.jumpStrengthToJumpHeight(entityLiving.getAttribute(Attributes.JUMP_STRENGTH).getValue()));
                String maxHealth = df.format(entityLiving.getMaxHealth());
                // The raw speed attribute is scaled by a fixed factor to give blocks per second.
                String movementSpeed = df.format(Converter.genericSpeedToBlocPerSec(entityLiving.getAttributeValue(Attributes.MOVEMENT_SPEED)));
                player.sendOverlayMessage(Placeholder.replacePlaceholders("text.pomidor.horse_stats", new Placeholder.PlaceholderPair("speed", movementSpeed), new Placeholder.PlaceholderPair("jump", jumpHeight), new Placeholder.PlaceholderPair("health", maxHealth)));
                return InteractionResult.PASS;
            } else return InteractionResult.PASS;
        });
    }
}
