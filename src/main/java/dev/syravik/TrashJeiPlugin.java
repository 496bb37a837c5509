/*
 * Gives JEI the trash button's rectangle as an extra area on the inventory screen, so JEI lays out
 * its overlays around it. When placement yields null, the list is empty and JEI sees no extra
 * area.
 */
package dev.syravik;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public final class TrashJeiPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // JEI identifies this plugin by this id, so it must stay stable and unique.
        return new ResourceLocation("syravik", "entry");
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        registration.addGuiContainerHandler(InventoryScreen.class, new IGuiContainerHandler<>() {
            @Override
            public List<Rect2i> getGuiExtraAreas(InventoryScreen screen) {
                ButtonPlacement.Rect r = TrashClient.placement(screen);
                return r == null ? List.of() : List.of(new Rect2i(r.x(), r.y(), r.width(), r.height()));
            }
        });
    }
}
