// EMI stand-in.
package dev.emi.emi.api;

import net.minecraft.client.gui.screens.Screen;

public interface EmiRegistry {
    <T extends Screen> void addExclusionArea(Class<T> clazz, EmiExclusionArea<T> area);
}
