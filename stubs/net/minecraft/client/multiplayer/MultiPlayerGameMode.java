// Minecraft stand-in.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public boolean infiniteItems;

    public boolean m_105290_() { return infiniteItems; }
}
