// Minecraft stand-in.
package net.minecraft.client.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.server.players.PlayerList;

public class IntegratedServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final PlayerList playerList = new PlayerList();
    public boolean published;

    /**
     * Tasks only wait in this queue until m_18699_ runs them; Minecraft's server runs them on its
     * own thread.
     */
    public void execute(Runnable task) { tasks.add(task); }
    public void m_18699_() { while (!tasks.isEmpty()) tasks.poll().run(); }
    public PlayerList m_6846_() { return playerList; }
    public boolean m_129792_() { return true; }
    public boolean m_6992_() { return published; }
}
