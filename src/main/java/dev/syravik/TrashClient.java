/*
 * Client side of the trash button. placement picks its rectangle: on the creative screen it sits
 * over the delete slot, after that slot is swapped for a LockedSlot. On the inventory screen it is
 * a ButtonPlacement tab that avoids widgets, slots and the other mod's trash slot. render draws
 * the button and records its rectangle per screen. click and release swallow mouse events on the
 * button, and a left press requests the menu only where the current rectangle equals the drawn
 * one.
 */
package dev.syravik;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "syravik", value = Dist.CLIENT)
public final class TrashClient {
    /**
     * Holds the rectangle last drawn for each screen; weak keys let closed screens drop out
     * without cleanup.
     */
    private static final Map<Screen, ButtonPlacement.Rect> drawn = new WeakHashMap<>();
    /**
     * Stores the mouse button whose press was swallowed, so release can swallow the matching
     * release.
     */
    private static final Map<Screen, Integer> pressed = new WeakHashMap<>();

    /**
     * Built from the replaced slot's constructor values; both overrides answer false for every
     * player and stack.
     */
    private static final class LockedSlot extends Slot {
        LockedSlot(Slot original) {
            super(original.f_40218_, original.m_150661_(), original.f_40220_, original.f_40221_);
        }

        @Override public boolean m_8010_(Player player) { return false; }

        @Override public boolean m_5857_(ItemStack stack) { return false; }
    }

    // Finds the creative inventory's delete slot and swaps it for one that can't take or hold items
    private static Slot deleteSlot(CreativeModeInventoryScreen screen) {
        if (!screen.m_258017_()) return null;
        NonNullList<Slot> slots = screen.m_6262_().f_38839_;
        for (int i = 0; i < slots.size(); i++) {
            Slot slot = slots.get(i);
            // Matched by its fixed position and by exact Slot class, so subclasses are left alone.
            // A LockedSlot matches again, so the swap happens only once.
            if (slot.f_40220_ == 173 && slot.f_40221_ == 112 && (slot.getClass() == Slot.class
                    || slot instanceof LockedSlot)) {
                if (!(slot instanceof LockedSlot)) {
                    LockedSlot replacement = new LockedSlot(slot);
                    // This field is copied after construction because it is not a constructor
                    // argument.
                    replacement.f_40219_ = slot.f_40219_;
                    slots.set(i, replacement);
                    slot = replacement;
                }
                return slot;
            }
        }
        return null;
    }

    static ButtonPlacement.Rect placement(Screen screen) {
        // eligible ignores the cursor, so the button stays shown while an item is held; request
        // checks the cursor.
        if (!LocalTrash.eligible(Minecraft.m_91087_())) return null;

        if (screen instanceof CreativeModeInventoryScreen creative) {
            Slot slot = deleteSlot(creative);
            // The button covers the slot's 18×18 frame, one pixel up and left of its position:
            // guiLeft 100 with the slot at 173 gives x = 272.
            return slot == null ? null : new ButtonPlacement.Rect(
                creative.getGuiLeft() + slot.f_40220_ - 1, creative.getGuiTop() + slot.f_40221_ - 1,
                18, 18);
        }

        if (screen instanceof InventoryScreen container) {
            ArrayList<ButtonPlacement.Rect> occupied = new ArrayList<>();
            ButtonPlacement.Rect existing = ExistingTrash.area();
            if (existing != null) occupied.add(existing);
            // Widgets with f_93624_ set and slots passing m_6659_ all count as occupied, each slot
            // as its 18×18 frame.
            for (GuiEventListener child : screen.m_6702_()) {
                if (child instanceof AbstractWidget w && w.f_93624_)
                    occupied.add(new ButtonPlacement.Rect(w.m_252754_(), w.m_252907_(), w.m_5711_(), w.m_93694_()));
            }
            for (Slot slot : container.m_6262_().f_38839_)
                if (slot.m_6659_())
                    occupied.add(new ButtonPlacement.Rect(container.getGuiLeft() + slot.f_40220_ - 1,
                        container.getGuiTop() + slot.f_40221_ - 1, 18, 18));
            return ButtonPlacement.find(screen.f_96543_, screen.f_96544_, new ButtonPlacement.Rect(
                container.getGuiLeft(), container.getGuiTop(), container.getXSize(), container.getYSize()), occupied);
        }
        return null;
    }

    @SubscribeEvent
    public static void render(ScreenEvent.Render.Post event) {
        ButtonPlacement.Rect r = placement(event.getScreen());
        // Removing the entry stops a stale rectangle from authorising a later click.
        if (r == null) { drawn.remove(event.getScreen()); return; }
        drawn.put(event.getScreen(), r);

        GuiGraphics g = event.getGuiGraphics();
        int x = r.x(), y = r.y();
        boolean hover = r.contains(event.getMouseX(), event.getMouseY());

        g.m_280168_().m_85836_();
        // The z offset of 600 lifts the button above what the screen already drew.
        g.m_280168_().m_252880_(0, 0, 600);
        // Only the inventory tab is 26 wide; the 18-wide creative button skips the frame.
        if (r.width() == 26) {
            g.m_280509_(x, y, x + 26, y + 24, 0xFF000000);
            g.m_280509_(x + 1, y, x + 25, y + 23, 0xFF555555);
            g.m_280509_(x + 2, y, x + 24, y + 22, 0xFFFFFFFF);
            g.m_280509_(x + 3, y, x + 23, y + 21, 0xFFC6C6C6);
            g.m_280509_(x + 2, y, x + 24, y + 4, 0xFFC6C6C6);
            g.m_280509_(x + 24, y + 1, x + 25, y + 22, 0xFF555555);
            g.m_280509_(x + 2, y + 22, x + 24, y + 23, 0xFF555555);
            x += 4; y += 3;
        }
        g.m_280509_(x, y, x + 18, y + 18, hover ? 0xFFB0B0B0 : 0xFF8B8B8B);
        g.m_280509_(x, y, x + 18, y + 1, 0xFF373737);
        g.m_280509_(x, y, x + 1, y + 18, 0xFF373737);
        g.m_280509_(x + 1, y + 17, x + 18, y + 18, 0xFFFFFFFF);
        g.m_280509_(x + 17, y + 1, x + 18, y + 17, 0xFFFFFFFF);
        g.m_280509_(x + 6, y + 3, x + 12, y + 4, 0xFF373737);
        g.m_280509_(x + 4, y + 4, x + 14, y + 6, 0xFF373737);
        g.m_280509_(x + 5, y + 7, x + 13, y + 14, 0xFF373737);
        g.m_280509_(x + 6, y + 14, x + 12, y + 15, 0xFF373737);
        g.m_280509_(x + 7, y + 8, x + 8, y + 13, 0xFFB0B0B0);
        g.m_280509_(x + 10, y + 8, x + 11, y + 13, 0xFFB0B0B0);
        g.m_280168_().m_85849_();
    }

    @SubscribeEvent
    public static void click(ScreenEvent.MouseButtonPressed.Pre event) {
        Screen screen = event.getScreen();
        ButtonPlacement.Rect current = placement(screen);
        if (current == null || !current.contains(event.getMouseX(), event.getMouseY())) return;
        // Outside creative, a press counts only over the rectangle that was drawn. In creative, a
        // press over the delete slot is swallowed either way.
        if (!(screen instanceof CreativeModeInventoryScreen) && !current.equals(drawn.get(screen))) return;
        event.setCanceled(true);
        pressed.put(screen, event.getButton());
        // Only button 0 opens the menu, and only when the drawn rectangle matches; other buttons
        // are just swallowed.
        if (event.getButton() == 0 && current.equals(drawn.get(screen))) LocalTrash.request();
    }

    @SubscribeEvent
    public static void release(ScreenEvent.MouseButtonReleased.Pre event) {
        // Removing first clears each tracked press even if placement has changed since.
        Integer button = pressed.remove(event.getScreen());
        ButtonPlacement.Rect current = placement(event.getScreen());
        // A release is swallowed after a swallowed press, and in creative whenever the pointer is
        // over the button, keeping it from the delete slot.
        if (button != null || event.getScreen() instanceof CreativeModeInventoryScreen && current != null
                && current.contains(event.getMouseX(), event.getMouseY()))
            event.setCanceled(true);
    }
}
