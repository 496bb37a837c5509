/*
 * JUnit 5 tests that drive the mod through Example. Because JUnit creates a new instance for each
 * test method, each test gets a fresh world, server player and 427 x 240 survival screen from the
 * field initializers. Clicks are posted as screen events. opened() then runs the server's queued
 * tasks and checks whether the server player's menu is a TrashMenu. Other tests change one
 * condition (held item, LAN, spectator, TrashSlot's component, widgets, creative mode) and check
 * the tab's placement, whether clicks are cancelled, or the areas given to JEI and EMI.
 */
package dev.syravik;

import static dev.syravik.Example.*;
import static dev.syravik.TrashClient.placement;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import dev.emi.emi.api.widget.*;
import dev.syravik.ButtonPlacement.Rect;
import net.blay09.mods.trashslot.client.*;
import net.blay09.mods.trashslot.client.gui.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.renderer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import org.junit.jupiter.api.*;

class TrashTest {
    // On a 427 x 240 screen the survival panel is at (125, 37), its tab at (275, 199): (288, 211) is on the tab.
    final Minecraft mc = world();
    /**
     * This runs after world(), so it finds the player that world() registered.
     */
    final ServerPlayer server = serverPlayer(mc);
    final InventoryScreen screen = open(new InventoryScreen(mc.f_91074_), 427, 240);

    /**
     * The open request takes effect only when the server's queued tasks run, so the queue is
     * drained first.
     */
    boolean opened() {
        mc.server.m_18699_();
        return server.f_36096_ instanceof TrashMenu;
    }

    @Test
    void modsTomlNamesTheModsId() throws Exception {
        // The id comes from the @Mod annotation, and mods.toml must contain exactly modId =
        // "<id>". The path is relative to the working directory.
        String id = TrashMod.class.getAnnotation(Mod.class).value();
        assertTrue(Files.readString(Path.of("src/main/resources/META-INF/mods.toml")).contains("modId = \"" + id + "\""));
    }

    @Test
    void tabIsDrawnAtThePanelCornerAndOnlyALeftClickOpensTheTitledTrash() throws Exception {
        var away = draw(screen, 0, 0);
        assertEquals(new Rectangle(275, 199, 26, 24), painted(away));
        // (281,204) lies inside the tab; its colour changes only when the mouse is over (288,211).
        assertEquals(0xFF8B8B8B, away.getRGB(281, 204));
        assertEquals(0xFFB0B0B0, draw(screen, 288, 211).getRGB(281, 204));
        // A right click (button 1) is still cancelled but opens nothing.
        assertTrue(click(screen, 288, 211, 1));
        assertFalse(opened());
        assertTrue(click(screen, 288, 211, 0));
        assertTrue(opened());
        // The trash has 4 rows, and its title key must appear in quotes in the en_us lang file.
        assertEquals(4, ((TrashMenu) server.f_36096_).m_39265_());
        String lang = Files.readString(Path.of("src/main/resources/assets/syravik/lang/en_us.json"));
        assertTrue(lang.contains('"' + server.menuTitle.key() + '"'));
    }

    @Test
    void onlyTheServersCloseEmptiesTheTrash() {
        // Both players run the same steps; they differ in their level's client-side flag. Only the
        // server player's close leaves the trash empty.
        for (Player player : List.of(server, mc.f_91074_)) {
            var trash = new TrashMenu(1, player.m_150109_());
            trash.m_39261_().m_6836_(0, new ItemStack(1));
            player.f_36096_ = trash;
            close(player);
            assertEquals(player == server, trash.m_39261_().m_7983_());
        }
    }

    @Test
    void tabKeepsOnTheScreenAndClearOfVisibleWidgetsAndTrashSlots() {
        // This 20 x 20 widget at (290,215) overlaps the tab's box (275,199,26,24), so placement is
        // null until the widget is hidden.
        var widget = new AbstractWidget(290, 215, 20, 20) {};
        screen.m_6702_().add(widget);
        assertNull(placement(screen));
        widget.f_93624_ = false;
        assertNotNull(placement(screen));
        // When trashslot counts as loaded, placement checks its component: a visible slot over the
        // tab blocks it, a hidden one does not. The finally block clears the list so later tests
        // start without it.
        ModList.LOADED.add("trashslot");
        try {
            var overTab = new Rect2i(280, 200, 16, 16);
            TrashSlotGuiHandler.component = new TrashSlotComponent(true, overTab);
            assertNull(placement(screen));
            TrashSlotGuiHandler.component = new TrashSlotComponent(false, overTab);
            assertNotNull(placement(screen));
        } finally {
            ModList.LOADED.clear();
        }
        // At 427 x 200 the tab gets no place.
        assertNull(placement(open(screen, 427, 200)));
        // An empty rectangle on the tab (250, 212, 26, 24), and two that touch it, don't block it.
        assertNotNull(ButtonPlacement.find(400, 300, new Rect(100, 50, 176, 166),
            List.of(new Rect(255, 215, 0, 9), new Rect(276, 212, 9, 9), new Rect(250, 236, 9, 9))));
    }

    @Test
    void noTabNorAreasOutsideAPrivateWorldOrForASpectator() throws Exception {
        // Each change is applied alone to a fresh world: not a local server, published to LAN, or
        // the player is a spectator. In every case both JEI and EMI must get no areas.
        for (Consumer<Minecraft> change : List.<Consumer<Minecraft>>of(m -> m.localServer = false,
                m -> m.server.published = true, m -> m.f_91074_.spectator = true)) {
            // world() replaces Minecraft.instance, so the change below hits this new world, not
            // the one in the test's fields.
            var screen = open(new InventoryScreen(world().f_91074_), 427, 240);
            change.accept(Minecraft.instance);
            assertEquals(List.of(), areas(screen));
        }
    }

    @Test
    void aHeldItemKeepsTheTabButOpensNothingAndTheServerDropsARequestOnceOpenedToLan() throws Exception {
        // This sets the stack carried on the inventory menu. With an item held, the click is still
        // cancelled but opens nothing.
        mc.f_91074_.f_36095_.m_142503_(new ItemStack(1));
        draw(screen, 0, 0);
        assertTrue(click(screen, 288, 211, 0));
        assertFalse(opened());
        // With the held item cleared, the click queues an open request. Setting published before
        // the queue runs makes the server drop that request.
        mc.f_91074_.f_36095_.m_142503_(ItemStack.f_41583_);
        click(screen, 288, 211, 0);
        mc.server.published = true;
        assertFalse(opened());
    }

    @Test
    void creativeButtonReplacesTheDeleteSlotOnceAndNeedsCreativeMode() throws Exception {
        var creative = open(new CreativeModeInventoryScreen(mc.f_91074_, true), 427, 240);
        mc.f_91074_.m_150110_().f_35937_ = true;
        draw(creative, 0, 0);
        // (297,172) is the centre of the delete slot: left (427-195)/2 = 116, plus 173, plus 8;
        // top (240-136)/2 = 52, plus 112, plus 8. Without infinite items the click is not
        // cancelled and opens nothing.
        assertFalse(click(creative, 297, 172, 0) || opened());
        mc.f_91072_.infiniteItems = true;
        draw(creative, 0, 0);
        var slot = creative.m_6262_().f_38839_.get(0);
        // The release posted on its own is cancelled too.
        assertTrue(post(new ScreenEvent.MouseButtonReleased.Pre(creative, 297, 172, 0)).isCanceled());
        assertTrue(click(creative, 297, 172, 0) && opened());
        // The slot at index 0 is still the same object after the click, so the replacement happens
        // only once.
        assertSame(slot, creative.m_6262_().f_38839_.get(0));
        // The slot that replaces the delete slot is a subclass that refuses both placing and
        // taking items.
        assertFalse(slot.getClass() == Slot.class || slot.m_5857_(new ItemStack(1)) || slot.m_8010_(mc.f_91074_));
    }

    @Test
    void jeiAndEmiAreToldTheTab() throws Exception {
        // JEI gets the tab as a Rect2i and EMI as a Bounds, both the same 26 x 24 box at
        // (275,199).
        assertEquals(List.of(new Rect2i(275, 199, 26, 24), new Bounds(275, 199, 26, 24)), areas(screen));
    }
}
