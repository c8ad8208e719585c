/*
 * Links a plugin to the particle API: the constructor logs the plugin's name, and each getApi call
 * builds a new CaldaVikAPI bound to that plugin.
 */
package CaldaVik.brainsynder.API;

import org.bukkit.plugin.Plugin;

public class CaldaVikRegister {
	 private Plugin plugin = null;
	 public CaldaVikRegister(Plugin plugin){
		 this.plugin = plugin;
		 System.out.println("[CaldaVikAPI] "+plugin.getDescription().getName()+" has successfully linked into the API.");
	 }
	 
	 public ParticleAPI getApi(){
		 return new CaldaVikAPI(plugin);
	 }	 
}
