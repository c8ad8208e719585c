// Stand-in for the Bukkit API (no registry serves it): the static door to the running server.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Called once by the server stand-in when it starts. */
    public static void setServer(Server running) {
        // Overwrites any earlier server, whereas Bukkit throws once a server is set.
        server = running;
    }

    /** The owner is not kept: the plug-in always passes null. */
    public static Inventory createInventory(Object owner, int size, String title) {
        // No check that size is a multiple of 9, which Bukkit enforces.
        return new Inventory(size, title);
    }
}
