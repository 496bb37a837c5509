// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;

public class Minecraft {
    public static Minecraft instance;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public MultiPlayerGameMode f_91072_;
    public IntegratedServer server;
    public boolean localServer;
    public ClientPacketListener connection;

    /**
     * Returns null until instance is assigned by hand, whereas Minecraft sets its instance when
     * the client is created.
     */
    public static Minecraft m_91087_() { return instance; }
    public IntegratedServer m_91092_() { return server; }
    public boolean m_91090_() { return localServer; }
    public ClientPacketListener m_91403_() { return connection; }
}
