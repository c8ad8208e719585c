// Stand-in for the Bukkit API (no registry serves it): a player clicks a slot of the window open to them.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's event also has getRawSlot, getClick and setCurrentItem; this one has none.
 */
public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final Inventory inventory;
    private final Inventory clicked;
    private final int slot;
    private final ItemStack current;
    private boolean cancelled;

    /**
     * inventory is the one open to the player; clicked is it, the player's own inventory below it, or null for a
     * click outside the window (slot -999, no current item). current is AIR for an empty slot, as on a server.
     */
    public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clicked, int slot, ItemStack current) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clicked = clicked;
        this.slot = slot;
        this.current = current;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return clicked;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return current;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
