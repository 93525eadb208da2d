// Stand-in for Curios' CurioEquipEvent; DENY keeps the curio out.
package top.theillusivec4.curios.api.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

import top.theillusivec4.curios.api.SlotContext;

public class CurioEquipEvent extends Event {
    private final SlotContext slotContext;
    private final ItemStack stack;

    public CurioEquipEvent(SlotContext slotContext, ItemStack stack) {
        this.slotContext = slotContext;
        this.stack = stack;
    }

    public SlotContext getSlotContext() {
        return slotContext;
    }

    public ItemStack getStack() {
        return stack;
    }
}
