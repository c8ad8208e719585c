/*
 * Reads and seeds the Circles.yml settings in the plugin's data folder: display names, lore lines,
 * a menu slot number and RGB components for circle particle items. Every accessor builds the path
 * and parses the YAML afresh, so nothing is cached between calls and edits made on disk show up on
 * the next read. loadDefaults pairs get with set to write only the keys that are missing, and the
 * file is saved after each one.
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

public class CirclesFile {
	public CirclesFile() {
	}

	/**
	 * Reads the text and turns its '&' colour codes into chat colours, so a stored "&eFlame
	 * Circle" comes back as yellow text.
	 */
	public String getString(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Circles.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return translate(con.getString(tag));
	}

	/**
	 * Bukkit's getInt yields 0 for a key that is absent or not a number, so a missing Slot Number
	 * reads as 0, never null, despite the boxed return type.
	 */
	public Integer getInt(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Circles.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getInt(tag);
	}

	/**
	 * Lore lines come back exactly as stored, with no colour translation; an absent key gives an
	 * empty list.
	 */
	public List<String> getItemLore(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Circles.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getStringList(tag);
	}

	/**
	 * Returns the raw value, or null when the key is absent; loadDefaults relies on that null to
	 * decide which keys to seed.
	 */
	public Object get(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Circles.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.get(tag);
	}

	/**
	 * Stores the value only when the key is not yet present, so calling this for an existing key
	 * leaves the old value in place.
	 */
	public void set(String tag, Object data) {
		File f = new File(Main.getPlugin().getDataFolder(), "Circles.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		if (con.get(tag) == null) {
			con.set(tag, data);
		}
		// The file is rewritten on every call, even when nothing changed; an IO failure is only
		// printed and the method returns normally.
		try {
			con.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each check and each write reloads the file, so a missing key costs three parses and one
	 * save. Values already present are kept, so running this at every start preserves edits to the
	 * file.
	 */
	public void loadDefaults() {
		// The slot number default of 13 appears only in this circles file, not in the trail or
		// random files.
		if (get("Slot Number") == null)
			set("Slot Number", 13);

		if (get("RemoveParticle.Name") == null)
			set("RemoveParticle.Name", "&cRemove Particle");
		if (get("RemoveParticle.Lore") == null)
			set("RemoveParticle.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Breath.Name") == null)
			set("Circles.Breath.Name", "&eDragonBreath Circle");
		if (get("Circles.Breath.Lore") == null)
			set("Circles.Breath.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Flame.Name") == null)
			set("Circles.Flame.Name", "&eFlame Circle");
		if (get("Circles.Flame.Lore") == null)
			set("Circles.Flame.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Happy.Name") == null)
			set("Circles.Happy.Name", "&eGreenSparks Circle");
		if (get("Circles.Happy.Lore") == null)
			set("Circles.Happy.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Angry.Name") == null)
			set("Circles.Angry.Name", "&eAngry Circle");
		if (get("Circles.Angry.Lore") == null)
			set("Circles.Angry.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Smoke.Name") == null)
			set("Circles.Smoke.Name", "&eSmoke Circle");
		if (get("Circles.Smoke.Lore") == null)
			set("Circles.Smoke.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Cloud.Name") == null)
			set("Circles.Cloud.Name", "&eCloud Circle");
		if (get("Circles.Cloud.Lore") == null)
			set("Circles.Cloud.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Heart.Name") == null)
			set("Circles.Heart.Name", "&eHearts Circle");
		if (get("Circles.Heart.Lore") == null)
			set("Circles.Heart.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Water_Drip.Name") == null)
			set("Circles.Water_Drip.Name", "&eWaterDrip Circle");
		if (get("Circles.Water_Drip.Lore") == null)
			set("Circles.Water_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Firework.Name") == null)
			set("Circles.Firework.Name", "&eSpark Circle");
		if (get("Circles.Firework.Lore") == null)
			set("Circles.Firework.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Lava_Drip.Name") == null)
			set("Circles.Lava_Drip.Name", "&eLavaDrip Circle");
		if (get("Circles.Lava_Drip.Lore") == null)
			set("Circles.Lava_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Redstone.Name") == null)
			set("Circles.Redstone.Name", "&eRedstone Dust Circle");
		if (get("Circles.Redstone.Lore") == null)
			set("Circles.Redstone.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Circles.Notes.Name") == null)
			set("Circles.Notes.Name", "&eNotes Circle");
		if (get("Circles.Notes.Lore") == null)
			set("Circles.Notes.Lore", Arrays.asList("&7Change me", "&7In config"));

		// The RGB entry holds colour components besides its name and lore; the defaults 255, 0,
		// 255 give full red and blue with no green, which matches the purple name.
		if (get("Circles.RGB.Name") == null)
			set("Circles.RGB.Name", "&ePurple Circle");
		if (get("Circles.RGB.Red") == null)
			set("Circles.RGB.Red", 255);
		if (get("Circles.RGB.Green") == null)
			set("Circles.RGB.Green", 0);
		if (get("Circles.RGB.Blue") == null)
			set("Circles.RGB.Blue", 255);
		if (get("Circles.RGB.Lore") == null)
			set("Circles.RGB.Lore", Arrays.asList("&7Change me", "&7In config"));
	}

	/**
	 * An '&' followed by a valid colour or format character becomes Minecraft's section-sign code;
	 * any other '&' stays as written.
	 */
	public String translate(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	  /**
	   * A value that is absent or not a boolean reads as false.
	   */
	  public boolean getBoolean(String tag)
	  {
		  File f = new File(Main.getPlugin().getDataFolder(), "Circles.yml");
	      FileConfiguration con = YamlConfiguration.loadConfiguration(f);
	      return con.getBoolean(tag);
	}
}
