// Minecraft stand-in.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        m_6211_();
    }

    /**
     * Stores the stack as given; the game's also calls setChanged.
     */
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
    public boolean m_7983_() { return Arrays.stream(items).allMatch(ItemStack::m_41619_); }
    public void m_6211_() { Arrays.fill(items, ItemStack.f_41583_); }
}
