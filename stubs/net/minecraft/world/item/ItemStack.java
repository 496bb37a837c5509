// Minecraft stand-in.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(0);
    private final int count;

    public ItemStack(int count) { this.count = count; }
    public boolean m_41619_() { return count <= 0; }
}
