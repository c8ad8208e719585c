// Stand-in for the Bukkit API (no registry serves it): an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }
}
