// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_;
    public Component menuTitle;
    private int containerCounter;

    public ServerPlayer(UUID uuid, ServerGamePacketListenerImpl connection) {
        super(uuid, false);
        f_8906_ = connection;
    }

    /**
     * Unlike the game, this doesn't close a menu that is already open or send packets.
     */
    public OptionalInt m_5893_(MenuProvider provider) {
        f_36096_ = provider.m_7208_(++containerCounter, m_150109_(), this);
        menuTitle = provider.m_5446_();
        return OptionalInt.of(containerCounter);
    }
}
