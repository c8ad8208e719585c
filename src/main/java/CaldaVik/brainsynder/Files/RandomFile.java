/*
 * Reads and seeds Random.yml in the plugin's data folder, the store of names and lore lines for
 * the random particle items. Every call rebuilds the path and parses the YAML again, so no state
 * is kept and later disk edits are picked up at once. loadDefaults tests each key with get and
 * writes missing ones through set, saving the file after each write.
 */
package CaldaVik.brainsynder.Files;

import CaldaVik.brainsynder.Core.Main;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class RandomFile {
	public RandomFile() {
	}

	/**
	 * The stored text has its '&' codes turned into chat colours, so "&eSmoke Random" is returned
	 * as yellow text.
	 */
	public String getString(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Random.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return translate(con.getString(tag));
	}

	/**
	 * A missing or non-numeric key comes back as 0 through Bukkit's getInt default.
	 */
	public Integer getInt(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Random.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getInt(tag);
	}

	/**
	 * Lore is returned without colour conversion; an absent key gives an empty list.
	 */
	public List<String> getItemLore(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Random.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getStringList(tag);
	}

	/**
	 * Gives the raw stored value, or null when the key is absent, which is the test loadDefaults
	 * uses.
	 */
	public Object get(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Random.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.get(tag);
	}

	/**
	 * A value is written only into an empty key, so later calls for the same key have no effect on
	 * its content.
	 */
	public void set(String tag, Object data) {
		File f = new File(Main.getPlugin().getDataFolder(), "Random.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		if (con.get(tag) == null) {
			con.set(tag, data);
		}
		// The file is saved even when no key was added; a failed save is printed and the call
		// still returns normally.
		try {
			con.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This file has neither a slot number nor an RGB section, only the remove entry and eleven
	 * particle entries, each with a name and lore. Present values are left alone.
	 */
	public void loadDefaults() {
		if (get("RemoveParticle.Name") == null)
			set("RemoveParticle.Name", "&cRemove Particle");
		if (get("RemoveParticle.Lore") == null)
			set("RemoveParticle.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Breath.Name") == null)
			set("Random.Breath.Name", "&eDragonBreath Random");
		if (get("Random.Breath.Lore") == null)
			set("Random.Breath.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Flame.Name") == null)
			set("Random.Flame.Name", "&eFlame Random");
		if (get("Random.Flame.Lore") == null)
			set("Random.Flame.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Happy.Name") == null)
			set("Random.Happy.Name", "&eGreenSparks Random");
		if (get("Random.Happy.Lore") == null)
			set("Random.Happy.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Angry.Name") == null)
			set("Random.Angry.Name", "&eAngry Random");
		if (get("Random.Angry.Lore") == null)
			set("Random.Angry.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Smoke.Name") == null)
			set("Random.Smoke.Name", "&eSmoke Random");
		if (get("Random.Smoke.Lore") == null)
			set("Random.Smoke.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Cloud.Name") == null)
			set("Random.Cloud.Name", "&eCloud Random");
		if (get("Random.Cloud.Lore") == null)
			set("Random.Cloud.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Heart.Name") == null)
			set("Random.Heart.Name", "&eHearts Random");
		if (get("Random.Heart.Lore") == null)
			set("Random.Heart.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Water_Drip.Name") == null)
			set("Random.Water_Drip.Name", "&eWaterDrip Random");
		if (get("Random.Water_Drip.Lore") == null)
			set("Random.Water_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Firework.Name") == null)
			set("Random.Firework.Name", "&eSpark Random");
		if (get("Random.Firework.Lore") == null)
			set("Random.Firework.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Lava_Drip.Name") == null)
			set("Random.Lava_Drip.Name", "&eLavaDrip Random");
		if (get("Random.Lava_Drip.Lore") == null)
			set("Random.Lava_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Redstone.Name") == null)
			set("Random.Redstone.Name", "&eRedstone Dust Random");
		if (get("Random.Redstone.Lore") == null)
			set("Random.Redstone.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Random.Notes.Name") == null)
			set("Random.Notes.Name", "&eNotes Random");
		if (get("Random.Notes.Lore") == null)
			set("Random.Notes.Lore", Arrays.asList("&7Change me", "&7In config"));
	}

	/**
	 * Replaces '&' with the section-sign code only where a valid colour or format character
	 * follows.
	 */
	public String translate(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	  /**
	   * An absent or non-boolean key reads as false.
	   */
	  public boolean getBoolean(String tag)
	  {
		  File f = new File(Main.getPlugin().getDataFolder(), "Random.yml");
	      FileConfiguration con = YamlConfiguration.loadConfiguration(f);
	      return con.getBoolean(tag);
	}
}
