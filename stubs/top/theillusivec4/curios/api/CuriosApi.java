// Stand-in for the Curios API: four slots of each slot type per entity.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CuriosApi {
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();

    public static Optional<Inventory> getCuriosInventory(LivingEntity entity) {
        return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new Inventory(new HashMap<>())));
    }

    public record Inventory(Map<String, StacksHandler> handlers) {
        public Optional<StacksHandler> getStacksHandler(String identifier) {
            // Any identifier gets four empty slots here, while Curios returns empty for a slot
            // type it does not define.
            return Optional.of(handlers.computeIfAbsent(identifier,
                    id -> new StacksHandler(new Stacks(new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY))))));
        }
    }

    public record StacksHandler(Stacks getStacks) {
    }

    public record Stacks(List<ItemStack> slots) {
        public int getSlots() {
            return slots.size();
        }

        public ItemStack getStackInSlot(int slot) {
            return slots.get(slot);
        }
    }
}
