/*
 * Tells server operators who join that a newer plugin version exists, reading the update flag and
 * the newer version string from the shared plugin instance and sending the notice from a delayed
 * Bukkit task.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Core.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerAlertUpdate implements Listener{
    @EventHandler(priority = EventPriority.NORMAL)
    public void latePlayerJoin(final PlayerJoinEvent event){
        // Declared final so the anonymous runnable below can capture it.
        final Player player = event.getPlayer();
        // Players who are not ops get no notice.
        if(player.isOp()){
            if(Main.getPlugin().needsUpdate){
                // Sent one second (20 ticks) after joining
                new BukkitRunnable() {
                    public void run() {
                        player.sendMessage("§9CaldaVik> §7A new version of CaldaVik is Out!");
                        // Puts the newer version held by the plugin beside the running version
                        // from its plugin description.
                        player.sendMessage("§9CaldaVik> §7Version "+Main.getPlugin().version+", current version running is version "+Main.getPlugin().getDescription().getVersion());
                        player.sendMessage("§9CaldaVik> §7It is recommended to update.");
                    }
                }.runTaskLater(Main.getPlugin(), 20L);
            }
        }
    }
}
