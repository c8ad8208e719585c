// Stand-in for the Bukkit API (no registry serves it): the base of every event.
package org.bukkit.event;

/**
 * Bukkit's Event also requires getHandlers and a HandlerList; this one does not.
 */
public abstract class Event {
}
