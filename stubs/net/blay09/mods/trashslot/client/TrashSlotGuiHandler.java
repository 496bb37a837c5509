// TrashSlot stand-in.
package net.blay09.mods.trashslot.client;

import net.blay09.mods.trashslot.client.gui.TrashSlotComponent;

public class TrashSlotGuiHandler {
    public static TrashSlotComponent component;

    public static TrashSlotComponent getTrashSlotComponent() { return component; }
}
