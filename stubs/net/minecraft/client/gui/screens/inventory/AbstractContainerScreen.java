// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    private final int xSize, ySize;

    protected AbstractContainerScreen(T menu, int xSize, int ySize) { this.menu = menu; this.xSize = xSize; this.ySize = ySize; }

    public T m_6262_() { return menu; }
    /**
     * Computed on each call; the game reads leftPos, which it sets in init().
     */
    public int getGuiLeft() { return (f_96543_ - xSize) / 2; }
    public int getGuiTop() { return (f_96544_ - ySize) / 2; }
    public int getXSize() { return xSize; }
    public int getYSize() { return ySize; }
}
