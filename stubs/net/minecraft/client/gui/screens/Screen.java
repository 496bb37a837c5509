// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    public int f_96543_, f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();

    public List<GuiEventListener> m_6702_() { return children; }
}
