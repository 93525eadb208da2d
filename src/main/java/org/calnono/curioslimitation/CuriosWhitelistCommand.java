/*
 * Defines the curios_whitelist command with set <limit>, remove and list branches, all behind the
 * requires check. set and remove take the item id of the stack obtained through m_21205_ and pass
 * it to Config, which saves the change; list only reads Config.itemLimits. set and remove return 1
 * on success and 0 on any rejection, while list returns the number of entries.
 */
package org.calnono.curioslimitation;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CuriosWhitelistCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // integer(0) makes Brigadier reject negative limits before setItemLimit runs. 0 is
        // accepted, and Events then refuses the item entirely.
        dispatcher.register(Commands.m_82127_("curios_whitelist")
                .requires(source -> source.m_6761_(2)) // OP权限
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("limit", IntegerArgumentType.integer(0))
                                .executes(context -> setItemLimit(
                                        context.getSource(),
                                        IntegerArgumentType.getInteger(context, "limit")
                                ))))
                .then(Commands.m_82127_("remove")
                        .executes(context -> removeItemLimit(context.getSource())))
                .then(Commands.m_82127_("list")
                        .executes(context -> listItemLimits(context.getSource())))
        );
    }

    private static int setItemLimit(CommandSourceStack source, int limit) {
        // The held stack is read from the player, so any other source falls through to the message
        // at the end and returns 0.
        if (source.m_81373_() instanceof Player player) {
            ItemStack heldItem = player.m_21205_();
            if (heldItem.m_41619_()) {
                source.m_81352_(Component.m_237113_("请手持要设置佩戴上限的饰品"));
                return 0;
            }

            // 获取物品ID
            ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(heldItem.m_41720_());
            if (itemId == null) {
                source.m_81352_(Component.m_237113_("无法获取物品ID"));
                return 0;
            }

            // The string form of the registry key, e.g. "modid:itemid", is the same key Config
            // stores and Events looks up.
            String itemIdStr = itemId.toString();
            // This overwrites any earlier limit for the id and saves the config straight away.
            Config.setItemLimit(itemIdStr, limit);

            source.m_288197_(() -> Component.m_237113_(
                    "已设置 " + itemIdStr + " 的佩戴上限为 " + limit), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("只有玩家可以使用此命令"));
        return 0;
    }

    private static int removeItemLimit(CommandSourceStack source) {
        if (source.m_81373_() instanceof Player player) {
            ItemStack heldItem = player.m_21205_();
            if (heldItem.m_41619_()) {
                source.m_81352_(Component.m_237113_("请手持要移除额外佩戴上限的饰品"));
                return 0;
            }

            ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(heldItem.m_41720_());
            if (itemId == null) {
                source.m_81352_(Component.m_237113_("无法获取物品ID"));
                return 0;
            }

            String itemIdStr = itemId.toString();
            // Unlisted ids already fall back to a limit of 1, so removing one is reported as a
            // failure instead of rewriting the config.
            if (!Config.itemLimits.containsKey(itemIdStr)) {
                source.m_81352_(Component.m_237113_("该饰品没有设置额外佩戴上限，默认为1"));
                return 0;
            }

            Config.removeItemLimit(itemIdStr);
            source.m_288197_(() -> Component.m_237113_(
                    "已移除 " + itemIdStr + " 的额外佩戴上限"), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("只有玩家可以使用此命令"));
        return 0;
    }

    private static int listItemLimits(CommandSourceStack source) {
        // An empty map returns 0, the same result the other handlers use for failure.
        if (Config.itemLimits.isEmpty()) {
            source.m_288197_(() -> Component.m_237113_("没有任何饰品有额外的佩戴上限"), false);
            return 0;
        }

        source.m_288197_(() -> Component.m_237113_("饰品佩戴上限设置:"), false);
        // Entries come out in HashMap order, not sorted by id.
        Config.itemLimits.forEach((itemId, limit) -> {
            source.m_288197_(() -> Component.m_237113_("- " + itemId + ": " + limit), false);
        });
        // The result is the entry count, e.g. 3 when three items are listed.
        return Config.itemLimits.size();
    }
}
