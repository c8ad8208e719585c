// Stand-in for the Bukkit API (no registry serves it): a task that a plug-in runs later or on a timer.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    Plugin plugin;
    long nextRun;
    long period;
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Runs once, delay ticks from now. */
    public void runTaskLater(Plugin plugin, long delay) {
        // Rescheduling is allowed here; Bukkit throws IllegalStateException.
        plugin.getServer().getScheduler().schedule(this, plugin, delay, 0);
    }

    /** Runs delay ticks from now, then every period ticks until cancelled. */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        plugin.getServer().getScheduler().schedule(this, plugin, delay, Math.max(1, period));
    }
}
