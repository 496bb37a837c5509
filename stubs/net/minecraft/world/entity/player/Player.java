// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player {
    private final UUID uuid;
    private final Level level;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36095_ = new InventoryMenu(inventory);
    public AbstractContainerMenu f_36096_ = f_36095_;
    public boolean alive = true, spectator;

    protected Player(UUID uuid, boolean clientSide) {
        this.uuid = uuid;
        // Each player gets a new Level of its own here, while Minecraft places players in a shared
        // world.
        level = new Level(clientSide);
    }

    public UUID m_20148_() { return uuid; }
    public boolean m_6084_() { return alive; }
    public boolean m_5833_() { return spectator; }
    public Abilities m_150110_() { return abilities; }
    public Level m_9236_() { return level; }
    public Inventory m_150109_() { return inventory; }
}
