// Stand-in for the Bukkit API (no registry serves it): a titled chest of slots.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public InventoryType getType() {
        // Always CHEST, unlike Bukkit, which reports the inventory's own type.
        return InventoryType.CHEST;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Null for an empty slot. */
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /** The first empty slot, or -1. */
    public int firstEmpty() {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == null) {
                return slot;
            }
        }
        return -1;
    }
}
