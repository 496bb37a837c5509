/*
 * Opens a trash menu for the local player on the integrated server. request checks eligibility on
 * the client thread, then queues a server task that re-checks server and player state before
 * opening a TrashMenu. available requires an empty cursor and eligible does not, so the button can
 * show while an item is held but the click still needs an empty cursor.
 */
package dev.syravik;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;

public class LocalTrash {
    public static void request() {
        Minecraft mc = Minecraft.m_91087_();
        IntegratedServer server = mc.m_91092_();
        if (!available(mc) || server == null) return;

        // Only the UUID is captured, and the server task looks the player up again on its own
        // side.
        UUID uuid = mc.f_91074_.m_20148_();
        server.execute(() -> {
            // The task runs later, so if the client now reports a different server or fails the
            // checks, nothing opens.
            if (mc.m_91092_() != server || !available(mc)) return;
            ServerPlayer p = server.m_6846_().m_11259_(uuid);
            if (p == null || !server.m_129792_() || server.m_6992_() || !p.f_8906_.f_9742_.m_129531_() || !p.m_6084_() || p.m_5833_() || p.f_36096_ != p.f_36095_ || !p.f_36096_.m_142621_().m_41619_()) return;
            p.m_5893_(new SimpleMenuProvider((id, inv, player) -> new TrashMenu(id, inv), Component.m_237115_("container.syravik")));
        });
    }

    public static boolean available(Minecraft mc) { return available(mc, true); }

    public static boolean eligible(Minecraft mc) { return available(mc, false); }

    private static boolean available(Minecraft mc, boolean emptyCursor) {
        IntegratedServer server = mc.m_91092_();
        LocalPlayer p = mc.f_91074_;
        ClientPacketListener connection = mc.m_91403_();
        return Eligibility.allowed(server != null && mc.m_91090_(), connection != null && connection.m_104910_().m_129531_(), server != null && server.m_6992_(), p != null && p.m_6084_() && !p.m_5833_(), p != null && Eligibility.clientMenu(p.f_36096_ == p.f_36095_, mc.f_91080_ instanceof CreativeModeInventoryScreen, p.m_150110_().f_35937_ && mc.f_91072_ != null && mc.f_91072_.m_105290_(), mc.f_91080_ instanceof CreativeModeInventoryScreen creative && p.f_36096_ == creative.m_6262_(), !emptyCursor || p.f_36096_.m_142621_().m_41619_()));
    }
}
