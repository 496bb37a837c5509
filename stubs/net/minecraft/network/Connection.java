// Minecraft stand-in.
package net.minecraft.network;

public record Connection(boolean m_129531_) {
}
