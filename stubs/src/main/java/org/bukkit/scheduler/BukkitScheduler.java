// Stand-in for the Bukkit API (no registry serves it): runs tasks on the server's ticks, which the console
// or a test advances with tick().
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    private long currentTick;

    /** A task set at tick T with delay D first runs at tick T + D, and at the next tick for a delay of 0. */
    void schedule(BukkitRunnable task, Plugin plugin, long delay, long period) {
        task.plugin = plugin;
        task.nextRun = currentTick + Math.max(0, delay);
        task.period = period;
        tasks.add(task);
    }

    /** Advances one tick and runs what is due; a task that throws is reported and the others run. */
    public void tick() {
        currentTick++;
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (!task.isCancelled() && task.nextRun <= currentTick) {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    System.out.println("Task of " + task.plugin.getDescription().getName() + " threw " + e);
                    e.printStackTrace(System.out);
                }
                task.nextRun = currentTick + task.period;
                if (task.period <= 0) {
                    task.cancel();
                }
            }
        }
        tasks.removeIf(BukkitRunnable::isCancelled);
    }

    public void cancelTasks(Plugin plugin) {
        for (BukkitRunnable task : tasks) {
            if (task.plugin == plugin) {
                task.cancel();
            }
        }
        tasks.removeIf(BukkitRunnable::isCancelled);
    }
}
