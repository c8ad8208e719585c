/*
 * Reads and seeds Trails.yml in the plugin's data folder, which holds names, lore lines and purple
 * RGB components for trail particle items. Each method opens and parses the file again, so no
 * state is shared between calls and the disk copy is always the source of truth. loadDefaults
 * checks each key with get and fills gaps through set, which saves the whole file every time.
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

public class FeetFile {
	public FeetFile() {
	}

	/**
	 * The '&' codes in the stored string are converted, so "&cRemove Particle" is returned as red
	 * text.
	 */
	public String getString(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Trails.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return translate(con.getString(tag));
	}

	/**
	 * Missing or non-numeric keys give 0 instead of null, because the value comes from Bukkit's
	 * getInt default.
	 */
	public Integer getInt(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Trails.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getInt(tag);
	}

	/**
	 * The list is returned untranslated, so callers must convert any '&' codes in the lore
	 * themselves; a missing key yields an empty list.
	 */
	public List<String> getItemLore(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Trails.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getStringList(tag);
	}

	/**
	 * A null result means the key does not exist in Trails.yml.
	 */
	public Object get(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Trails.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.get(tag);
	}

	/**
	 * Adds the value only if the key is missing, so this cannot overwrite a setting already in the
	 * file.
	 */
	public void set(String tag, Object data) {
		File f = new File(Main.getPlugin().getDataFolder(), "Trails.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		if (con.get(tag) == null) {
			con.set(tag, data);
		}
		// The save runs whether or not a key was added; an IOException is printed and otherwise
		// ignored.
		try {
			con.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the circles defaults there is no slot number here. Each key is looked up before
	 * writing, and set checks it once more, so existing entries are never replaced.
	 */
	public void loadDefaults() {
		if (get("RemoveParticle.Name") == null)
			set("RemoveParticle.Name", "&cRemove Particle");
		if (get("RemoveParticle.Lore") == null)
			set("RemoveParticle.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Breath.Name") == null)
			set("Trails.Breath.Name", "&eDragonBreath Trail");
		if (get("Trails.Breath.Lore") == null)
			set("Trails.Breath.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Flame.Name") == null)
			set("Trails.Flame.Name", "&eFlame Trail");
		if (get("Trails.Flame.Lore") == null)
			set("Trails.Flame.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Happy.Name") == null)
			set("Trails.Happy.Name", "&eGreenSparks Trail");
		if (get("Trails.Happy.Lore") == null)
			set("Trails.Happy.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Angry.Name") == null)
			set("Trails.Angry.Name", "&eAngry Trail");
		if (get("Trails.Angry.Lore") == null)
			set("Trails.Angry.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Smoke.Name") == null)
			set("Trails.Smoke.Name", "&eSmoke Trail");
		if (get("Trails.Smoke.Lore") == null)
			set("Trails.Smoke.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Cloud.Name") == null)
			set("Trails.Cloud.Name", "&eCloud Trail");
		if (get("Trails.Cloud.Lore") == null)
			set("Trails.Cloud.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Heart.Name") == null)
			set("Trails.Heart.Name", "&eHearts Trail");
		if (get("Trails.Heart.Lore") == null)
			set("Trails.Heart.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Water_Drip.Name") == null)
			set("Trails.Water_Drip.Name", "&eWaterDrip Trail");
		if (get("Trails.Water_Drip.Lore") == null)
			set("Trails.Water_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Firework.Name") == null)
			set("Trails.Firework.Name", "&eSpark Trail");
		if (get("Trails.Firework.Lore") == null)
			set("Trails.Firework.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Lava_Drip.Name") == null)
			set("Trails.Lava_Drip.Name", "&eLavaDrip Trail");
		if (get("Trails.Lava_Drip.Lore") == null)
			set("Trails.Lava_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Redstone.Name") == null)
			set("Trails.Redstone.Name", "&eRedstone Dust Trail");
		if (get("Trails.Redstone.Lore") == null)
			set("Trails.Redstone.Lore", Arrays.asList("&7Change me", "&7In config"));

		if (get("Trails.Notes.Name") == null)
			set("Trails.Notes.Name", "&eNotes Trail");
		if (get("Trails.Notes.Lore") == null)
			set("Trails.Notes.Lore", Arrays.asList("&7Change me", "&7In config"));

		// The three colour components 255, 0 and 255 mix red and blue at full strength, matching
		// the "Purple Trail" name.
		if (get("Trails.RGB.Name") == null)
			set("Trails.RGB.Name", "&ePurple Trail");
		if (get("Trails.RGB.Red") == null)
			set("Trails.RGB.Red", 255);
		if (get("Trails.RGB.Green") == null)
			set("Trails.RGB.Green", 0);
		if (get("Trails.RGB.Blue") == null)
			set("Trails.RGB.Blue", 255);
		if (get("Trails.RGB.Lore") == null)
			set("Trails.RGB.Lore", Arrays.asList("&7Change me", "&7In config"));
	}

	/**
	 * Only an '&' followed by a recognised colour or format character is replaced by the
	 * section-sign code.
	 */
	public String translate(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	  /**
	   * A key that is missing or not a boolean gives false.
	   */
	  public boolean getBoolean(String tag)
	  {
		  File f = new File(Main.getPlugin().getDataFolder(), "Trails.yml");
	      FileConfiguration con = YamlConfiguration.loadConfiguration(f);
	      return con.getBoolean(tag);
	}
}
