// Minecraft stand-in.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    public final BufferedImage image;

    public GuiGraphics(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }

    public PoseStack m_280168_() { return new PoseStack(); }

    /**
     * Sets pixels outright; the game's fill blends and applies the pose.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        for (int x = x1; x < x2; x++)
            for (int y = y1; y < y2; y++) image.setRGB(x, y, argb);
    }
}
