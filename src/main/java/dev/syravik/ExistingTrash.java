/*
 * Asks the trashslot mod, through reflection, for the rectangle of its visible slot so the button
 * can avoid it. The three methods are looked up once and cached. After any reflective failure, a
 * sticky flag makes each later call return a rectangle covering the whole screen, so placement
 * fails rather than risk an overlap.
 */
package dev.syravik;

import java.lang.reflect.Method;

import net.minecraft.client.renderer.Rect2i;
import net.minecraftforge.fml.ModList;

final class ExistingTrash {
    private static boolean resolved;
    private static boolean failed;
    private static Method component;
    private static Method visible;
    private static Method rectangle;

    static ButtonPlacement.Rect area() {
        if (!ModList.get().isLoaded("trashslot")) return null;
        try {
            if (!resolved) {
                // This is set before the lookups, so a lookup that throws is not retried; failed
                // then carries the outcome into later calls.
                resolved = true;
                component = Class.forName("net.blay09.mods.trashslot.client.TrashSlotGuiHandler").getMethod("getTrashSlotComponent");
                Class<?> type = Class.forName("net.blay09.mods.trashslot.client.gui.TrashSlotComponent");
                visible = type.getMethod("isVisible");
                rectangle = type.getMethod("getRectangle");
            }
            if (failed) return blocked();

            Object value = component.invoke(null);
            // Null here means the other mod has no component or it is hidden, so there is nothing
            // to avoid.
            if (value == null || !(Boolean) visible.invoke(value)) return null;

            Rect2i r = (Rect2i) rectangle.invoke(value);
            return new ButtonPlacement.Rect(r.m_110085_(), r.m_110086_(), r.m_110090_(), r.m_110091_());
        } catch (ReflectiveOperationException | LinkageError | ClassCastException ignored) {
            failed = true;
            return blocked();
        }
    }

    // Covers everything, so no button is placed when the other mod's slot can't be located
    private static ButtonPlacement.Rect blocked() {
        return new ButtonPlacement.Rect(0, 0, Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
    }
}
