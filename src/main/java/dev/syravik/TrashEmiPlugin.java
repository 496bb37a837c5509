/*
 * Registers an EMI exclusion area on the inventory screen so EMI keeps clear of the trash button.
 * The area is recomputed from TrashClient.placement whenever EMI asks, and none is given when
 * placement is null.
 */
package dev.syravik;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.widget.Bounds;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;

@EmiEntrypoint
public final class TrashEmiPlugin implements EmiPlugin {
    @Override
    public void register(EmiRegistry registry) {
        registry.addExclusionArea(InventoryScreen.class,
            (screen, consumer) -> {
                ButtonPlacement.Rect r = TrashClient.placement(screen);
                if (r != null)
                    consumer.accept(new Bounds(r.x(), r.y(), r.width(), r.height()));
            });
    }
}
