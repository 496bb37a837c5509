/*
 * Boolean rules for the trash button. clientMenu needs an empty cursor and either the inventory
 * menu or a creative screen with permission showing the same menu (&& binds tighter than ||).
 * allowed needs every flag true except published, which must be false.
 */
package dev.syravik;

public class Eligibility {
    public static boolean clientMenu(boolean inventoryMenu, boolean creativeScreen, boolean creativePermission, boolean sameCreativeMenu, boolean emptyCursor) {
        return emptyCursor && (inventoryMenu || creativeScreen && creativePermission && sameCreativeMenu);
    }

    public static boolean allowed(boolean localServer, boolean memoryConnection, boolean published,
                                  boolean alive, boolean inventoryMenu) {
        return localServer && memoryConnection && !published && alive && inventoryMenu;
    }
}
