// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    void m_6836_(int slot, ItemStack stack);
    boolean m_7983_();
    void m_6211_();
}
