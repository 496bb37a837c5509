// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
    private final boolean inventoryTab;

    public CreativeModeInventoryScreen(Player player, boolean inventoryTab) {
        super(new ItemPickerMenu(), 195, 136);
        this.inventoryTab = inventoryTab;
        // Added here as slot 0; the game adds it when the inventory tab is selected.
        if (inventoryTab) m_6262_().m_38897_(new Slot(new SimpleContainer(1), 0, 173, 112));
        player.f_36096_ = m_6262_();
    }

    public boolean m_258017_() { return inventoryTab; }

    public static class ItemPickerMenu extends AbstractContainerMenu {
    }
}
