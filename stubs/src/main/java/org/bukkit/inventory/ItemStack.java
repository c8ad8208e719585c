// Stand-in for the Bukkit API (no registry serves it): an item of a material, a durability (its data value) and a meta.
package org.bukkit.inventory;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final Material type;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        // The amount is dropped here, unlike Bukkit, whose stack keeps it.
        this.type = type;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public MaterialData getData() {
        return new MaterialData(type, (byte) durability);
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** Null for AIR, as on a server; a new meta for an item that has none. */
    public ItemMeta getItemMeta() {
        // This hands out the stored meta itself, where Bukkit returns a copy.
        return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return type + ":" + durability + (meta != null && meta.hasDisplayName() ? " \"" + ChatColor.stripColor(meta.getDisplayName()) + "\"" : "");
    }
}
