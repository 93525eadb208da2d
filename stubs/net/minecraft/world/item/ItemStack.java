// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * Records compare by item, while Minecraft's ItemStack keeps identity equals.
 */
public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean m_41619_() {
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return other.equals(item);
    }
}
