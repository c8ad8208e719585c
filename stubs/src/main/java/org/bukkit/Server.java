// Stand-in for the Bukkit API (no registry serves it); implemented by org.bukkit.craftbukkit.v1_9_R1.CraftServer.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    PluginManager getPluginManager();

    /**
     * Bukkit declares Collection<? extends Player>.
     */
    Collection<Player> getOnlinePlayers();

    BukkitScheduler getScheduler();
}
