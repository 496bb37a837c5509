/*
 * A four-row chest menu over a new 36-slot SimpleContainer that nothing else holds. Its override
 * runs the parent's handling first, then, unless the level's f_46443_ flag is set, calls m_6211_
 * on that container.
 */
package dev.syravik;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;

public class TrashMenu extends ChestMenu {
    public TrashMenu(int id, Inventory inventory) {
        super(MenuType.f_39960_, id, inventory, new SimpleContainer(36), 4);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        if (!player.m_9236_().f_46443_) m_39261_().m_6211_();
    }
}
