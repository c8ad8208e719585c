/*
 * Sample plugin showing how the API is used: on enable, for each player online at that moment, it
 * links through CaldaVikRegister and requests a repeating FLAME effect at the player's location,
 * with duration 10, an offset of 1 on each axis and 25 particles.
 */
package CaldaVik.brainsynder.API.Test;

import CaldaVik.brainsynder.API.ParticleAPI;
import CaldaVik.brainsynder.API.CaldaVikRegister;
import CaldaVik.brainsynder.ParticleLIB.Particles;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Test extends JavaPlugin {
	public void onEnable(){ sendRepeatParticles(); }
	
	private void sendRepeatParticles(){
		for(Player p : getServer().getOnlinePlayers()){
			// A new register is built inside the loop, so the link message is logged once per
			// online player; with no players online, nothing is linked or shown.
			CaldaVikRegister register = new CaldaVikRegister(this);
			ParticleAPI api = register.getApi();
			
			int duration = 10;
			float offsetX = 1;
			float offsetY = 1;
			float offsetZ = 1;
			int amount = 25;
			
			api.doRepeatEffect(Particles.FLAME, duration, p.getLocation()
					,offsetX,offsetY,offsetZ,amount);
		}
	}
}
