/*
 * Adds client commands that convert a position between Overworld and Nether coordinates at the 8:1
 * horizontal ratio and print the result in chat. register builds /coordsconvert in three forms,
 * all ending in convertAndSend, and adds /cc as an alias. convertAndSend fills a missing dimension
 * or position from the player and picks the direction of conversion by dimension. It then sends a
 * message built from placeholder pairs.
 */
package ru.syvirio.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import dev.xpple.clientarguments.arguments.CBlockPosArgument;
import dev.xpple.clientarguments.arguments.CDimensionArgument;

import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import ru.syvirio.util.Placeholder;

public class CoordsConvertCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        // The forms are dimension plus position, position alone, or no arguments. A missing
        // dimension or position is passed as null, so convertAndSend uses the player's own.
        LiteralCommandNode<FabricClientCommandSource> commandNode = dispatcher.register(ClientCommands.literal("coordsconvert")
                .then(ClientCommands.argument("dimension", CDimensionArgument.dimension())
                        .then(ClientCommands.argument("position", CBlockPosArgument.blockPos())
                                .executes(ctx -> {
                                    LocalPlayer player = ctx.getSource().getPlayer();
                                    ResourceKey<Level> dimensionKey = CDimensionArgument.getDimension(ctx, "dimension");
                                    BlockPos blockPos = CBlockPosArgument.getBlockPos(ctx, "position");

                                    return convertAndSend(player, dimensionKey, blockPos);
                                })))
                .then(ClientCommands.argument("position", CBlockPosArgument.blockPos())
                        .executes(ctx -> {
                            LocalPlayer player = ctx.getSource().getPlayer();
                            BlockPos blockPos = CBlockPosArgument.getBlockPos(ctx, "position");

                            return convertAndSend(player, null, blockPos);
                        }))
                .executes(ctx -> {
                    LocalPlayer player = ctx.getSource().getPlayer();

                    return convertAndSend(player, null, null);
                }));

        // The redirect hands any arguments after /cc to the children of the coordsconvert node.
        // The executes handles a bare /cc using the player's own position and dimension.
        dispatcher.register(ClientCommands.literal("cc")
                .redirect(commandNode)
                .executes(ctx -> {
                    LocalPlayer player = ctx.getSource().getPlayer();

                    return convertAndSend(player, null, null);
                }));
    }

    public static int convertAndSend(Player player, ResourceKey<Level> level, BlockPos pos) {
        // A null level means the player's current dimension, and a null pos means the player's
        // exact, unrounded position.
        if (level == null) {
            level = player.level().dimension();
        }

        double x, y, z;
        if (pos == null) {
            x = player.getX();
            y = player.getY();
            z = player.getZ();
        } else {
            x = pos.getX();
            y = pos.getY();
            z = pos.getZ();
        }

        if (level.equals(Level.OVERWORLD)) {
            // Floor, not truncation, keeps negatives consistent: an x of -20 gives -2.5 and floors
            // to -3, while an x of 20 gives 2. Y is left as it is.
            int netherX = (int) Math.floor(x / 8.0);
            int netherZ = (int) Math.floor(z / 8.0);
            // The shown source coordinates are int casts, so they truncate toward zero, unlike the
            // converted ones.
            Component displayOverworld = Placeholder.replacePlaceholders("message.pomidor.overworld",
                    new Placeholder.PlaceholderPair("posX", String.valueOf((int) x)),
                    new Placeholder.PlaceholderPair("posY", String.valueOf((int) y)),
                    new Placeholder.PlaceholderPair("posZ", String.valueOf((int) z)),
                    new Placeholder.PlaceholderPair("netherX", String.valueOf(netherX)),
                    new Placeholder.PlaceholderPair("netherZ", String.valueOf(netherZ)));
            player.sendSystemMessage(displayOverworld);
        } else if (level.equals(Level.NETHER)) {
            // A Nether x of 12 becomes 96, and a player standing at x 1.3 gives 10.4, which floors
            // to 10.
            int overworldX = (int) Math.floor(x * 8.0);
            int overworldZ = (int) Math.floor(z * 8.0);
            Component displayNether = Placeholder.replacePlaceholders("message.pomidor.nether",
                    new Placeholder.PlaceholderPair("posX", String.valueOf((int) x)),
                    new Placeholder.PlaceholderPair("posY", String.valueOf((int) y)),
                    new Placeholder.PlaceholderPair("posZ", String.valueOf((int) z)),
                    new Placeholder.PlaceholderPair("overworldX", String.valueOf(overworldX)),
                    new Placeholder.PlaceholderPair("overworldZ", String.valueOf(overworldZ)));
            player.sendSystemMessage(displayNether);
        } else {
            // The End and any other dimension get only a fixed message, with no numbers.
            player.sendSystemMessage(Component.translatable("message.pomidor.invalid_world"));
        }

        // Brigadier reads 1 as one successful execution, and every path returns it, including the
        // one for an unsupported dimension.
        return 1;
    }
}
