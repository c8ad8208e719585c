// Stand-in for the Bukkit API (no registry serves it): only the priority the plug-in names.
package org.bukkit.event;

public enum EventPriority {
    NORMAL
}
