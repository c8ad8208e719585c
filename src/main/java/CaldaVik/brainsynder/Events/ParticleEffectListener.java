/*
 * Removes a player's entry, keyed by player name, from the shared Particle.particleHashMap when
 * they quit or are kicked, so no particle stays registered for a player who has left.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Recoded.Particle;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ParticleEffectListener implements Listener {


    @EventHandler
    public void onLeave(PlayerQuitEvent event){
        if (Particle.particleHashMap.containsKey(event.getPlayer().getName()))Particle.particleHashMap.remove(event.getPlayer().getName());
    }

    @EventHandler
    public void onLeave(PlayerKickEvent event){
        if (Particle.particleHashMap.containsKey(event.getPlayer().getName()))Particle.particleHashMap.remove(event.getPlayer().getName());
    }


}
