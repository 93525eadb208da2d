/*
 * Enforces the per-item limits on Curios equips. For a stack with a registry key, it counts
 * matching stacks already held by the handler for the same slot identifier, and denies the equip
 * once that count reaches the limit from Config. Copies in other slot types are not counted. A
 * denied player gets a message, sent at most once a second per player UUID through
 * LAST_MESSAGE_TIME.
 */
package org.calnono.curioslimitation;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.stream.IntStream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.event.CurioEquipEvent;

@Mod.EventBusSubscriber
public class Events {
    // 存储玩家ID和上次消息发送时间的映射
    private static final Map<UUID, Long> LAST_MESSAGE_TIME = new WeakHashMap<>();
    
    @SubscribeEvent
    public static void onCurioEquip(CurioEquipEvent event) {
        SlotContext slotContext = event.getSlotContext();
        LivingEntity entity = slotContext.entity();
        ItemStack newStack = event.getStack();
        
        if (newStack.m_41619_()) {
            return;
        }

        // 获取物品ID
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(newStack.m_41720_());
        // With no registry key there is no id to look up, so the event is left as it is.
        if (itemId == null) {
            return;
        }

        // 获取该物品的最大允许数量
        int itemLimit = Config.getItemLimit(itemId.toString());

        // 获取实体的饰品栏
        CuriosApi.getCuriosInventory(entity).ifPresent(curiosInventory -> {
            // 获取当前栏位的处理器
            curiosInventory.getStacksHandler(slotContext.identifier()).ifPresent(stacksHandler -> {
                // 计算已装备的相同物品数量
                long currentCount = IntStream.range(0, stacksHandler.getStacks().getSlots())
                        .mapToObj(i -> stacksHandler.getStacks().getStackInSlot(i))
                        .filter(stack -> !stack.m_41619_() && stack.m_150930_(newStack.m_41720_()))
                        .count();

                // 如果已达到上限，拒绝装备并发送消息
                if (currentCount >= itemLimit) {
                    // 检查是否需要发送消息（防止刷屏）
                    if (entity instanceof Player player) {
                        long currentTime = System.currentTimeMillis();
                        // A player with no recorded time reads 0, so the first denial always sends
                        // a message.
                        long lastMessageTime = LAST_MESSAGE_TIME.getOrDefault(player.m_20148_(), 0L);
                        
                        // 如果距离上次消息发送已经超过1秒
                        if (currentTime - lastMessageTime > 1000) {
                            // 0 means the item may not be worn at all, 1 also covers unlisted
                            // items, and larger limits are shown through %d.
                            String message = switch(itemLimit) {
                                case 0 -> "该饰品不允许佩戴";
                                case 1 -> "该饰品不允许重复佩戴";
                                default -> String.format("该饰品最多只能佩戴%d个", itemLimit);
                            };
                            
                            entity.m_213846_(Component.m_130674_(message));
                            // 更新最后消息时间
                            LAST_MESSAGE_TIME.put(player.m_20148_(), currentTime);
                        }
                    }
                    // Example: with limit 2 and two copies already in this slot type, 2 >= 2 gives
                    // DENY, and limit 0 denies even the first copy. Entities that are not players
                    // are denied too, only without a message.
                    event.setResult(Event.Result.DENY);
                }
            });
        });
    }
}
