/*
 * Reads display text and lore lists from the plugin's configuration, writing a default
 * remove-particle name into it on construction and then saving the file.
 */
package CaldaVik.brainsynder.Utils;

import CaldaVik.brainsynder.Core.Main;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class Translate {
	private Main plugin;
	
	public Translate(Main plugin) {
		this.plugin = plugin;
		loadDefaults();
	}
	
	public String getString(String path) {
		return this.plugin.getConfig().getString(path);
	}
	
	public List<String> getItemLore(String path) {
		return this.plugin.getConfig().getStringList(path);
	}
	
	private void loadDefaults() {
		FileConfiguration config = plugin.getConfig();
		// Only a missing key gets the default, so a name already set in the file is kept.
		if(config.get("RemoveParticle.Name") == null) {
			config.set("RemoveParticle.Name", "&cRemove Particle");
		}
		plugin.saveConfig();
	}
}
