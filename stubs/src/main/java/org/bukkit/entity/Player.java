// Stand-in for the Bukkit API (no registry serves it): an online player with a location, permission nodes,
// an inventory of their own, an open inventory and a chat window that the server prints.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final Set<String> permissions = new HashSet<>();
    private final Location location;
    private final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(36, "container.inventory");
    private Inventory openInventory;

    /** Permission nodes are kept in lower case, as a server compares them. */
    public Player(String name, boolean op, Location location, String... permissions) {
        this.name = name;
        this.op = op;
        this.location = location;
        for (String node : permissions) {
            this.permissions.add(node.toLowerCase());
        }
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /** An operator has every node that no plug-in declares, as on a server. */
    public boolean hasPermission(String node) {
        // Declared defaults are ignored, so a node declared default true stays false for
        // non-operators.
        return op || permissions.contains(node.toLowerCase());
    }

    /** A copy: changing it does not move the player. */
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + " chat] " + ChatColor.stripColor(message));
    }

    /** Every message this player has been sent, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + name + " opens] " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        if (openInventory != null) {
            System.out.println("[" + name + " closes] " + openInventory.getTitle());
        }
        openInventory = null;
    }

    /** The player's own 36 slots: the hotbar 0-8, then 9-35. */
    public Inventory getInventory() {
        return inventory;
    }

    /** The inventory open to this player, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
