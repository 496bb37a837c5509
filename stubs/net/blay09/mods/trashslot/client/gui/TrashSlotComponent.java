// TrashSlot stand-in.
package net.blay09.mods.trashslot.client.gui;

import net.minecraft.client.renderer.Rect2i;

public record TrashSlotComponent(boolean isVisible, Rect2i getRectangle) {
}
