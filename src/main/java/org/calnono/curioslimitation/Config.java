/*
 * Keeps the per-item equip limits for Curios slots. On config load, a Forge list of "id=limit"
 * strings is parsed into the itemLimits map. setItemLimit and removeItemLimit each change the map
 * and then rewrite and save the whole list from it. Events reads limits through getItemLimit, and
 * the command class also reads the map directly, so between loads the map is the working copy.
 */
package org.calnono.curioslimitation;

import com.mojang.text2speech.Narrator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = Curioslimitation.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // 使用字符串列表来存储物品ID和上限，格式为 "modid:itemid=limit"
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_LIMITS =
            BUILDER.comment("允许重复佩戴的饰品id列表 ([\"modid:itemid=3\", \"modid:otheritem=5\"])")
                    .defineList("item_limits", 
                            List.of(),
                            entry -> entry instanceof String);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    // 用于存储解析后的物品上限
    public static Map<String, Integer> itemLimits = new HashMap<>();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Clearing first means ids dropped from the config are also dropped from the map, so after
        // each load the map matches the list.
        itemLimits.clear();
        // 解析配置中的物品上限
        for (String entry : ITEM_LIMITS.get()) {
            try {
                String[] parts = entry.split("=");
                // An entry with no "=" or with two, such as "a:b=2=3", is skipped without a log. "
                // modid:itemid = 3 " gives key "modid:itemid" and limit 3 after trimming. If a key
                // repeats, the later entry wins.
                if (parts.length == 2) {
                    String itemId = parts[0].trim();
                    int limit = Integer.parseInt(parts[1].trim());
                    itemLimits.put(itemId, limit);
                }
            } catch (NumberFormatException e) {
                // 记录格式错误的条目
                Narrator.LOGGER.error("配置格式错误: {}", entry, e);
            }
        }
    }

    // 保存配置的方法
    public static void saveItemLimits() {
        // The list is rebuilt entirely from the map in HashMap order. Entries skipped or rejected
        // at load are therefore gone from the saved config.
        List<String> configEntries = itemLimits.entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.toList());
        ITEM_LIMITS.set(configEntries);
        SPEC.save();
    }

    // 获取物品上限的方法
    public static int getItemLimit(String itemId) {
        // Ids not in the map get 1, so by default Events refuses a second copy in the same slot
        // type.
        return itemLimits.getOrDefault(itemId, 1); // 默认限制为1
    }

    // 设置物品上限的方法
    public static void setItemLimit(String itemId, int limit) {
        itemLimits.put(itemId, limit);
        saveItemLimits();
    }

    // 删除物品上限的方法
    public static void removeItemLimit(String itemId) {
        itemLimits.remove(itemId);
        saveItemLimits();
    }
}
