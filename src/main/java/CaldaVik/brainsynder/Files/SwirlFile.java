/*
 * Reads and seeds Swirl.yml in the plugin's data folder, which holds a display name and lore for
 * each swirl particle plus a remove-particle entry. No config object is kept: every method builds
 * the path and parses the file afresh, so each read sees the current disk contents. loadDefaults
 * fills gaps through set, and set never overwrites a key that already has a value.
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

public class SwirlFile {

	/**
	 * Looks up the value and converts its '&' codes, so "&eSmoke Swirl" becomes yellow-coded
	 * "Smoke Swirl".
	 */
	public String getString(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Swirl.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return translate(con.getString(tag));
    }

    /**
     * Missing or non-numeric values read as 0, the library's default for getInt.
     */
    public Integer getInt(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Swirl.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getInt(tag);
    }

    /**
     * Gives the stored list as is, with '&' codes untranslated; an absent key yields an empty
     * list.
     */
    public List<String> getItemLore(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Swirl.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getStringList(tag);
    }
    /**
     * Untyped lookup that yields null when the key is absent; loadDefaults uses that null as its
     * test.
     */
    public Object get(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Swirl.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.get(tag);
    }
    public void set(String tag, Object data) {
        File f = new File(Main.getPlugin().getDataFolder(), "Swirl.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        // The null check makes set write-once per key: existing values, including those edited by
        // hand, are never replaced.
        if (con.get(tag) == null) con.set(tag, data);
        try {
            // The file is written back on every call, whether or not a value was added; an
            // IOException is only printed.
            con.save(f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every key goes through a get check and then a set, which reloads and saves again, so a fresh
     * file is rewritten once per missing key; on a complete file the method changes nothing.
     */
    public void loadDefaults() {
        // The remove-particle keys are top-level, outside the Swirl section, and are coloured red
        // with &c.
        if (get("RemoveParticle.Name") == null) set("RemoveParticle.Name", "&cRemove Particle");
        if (get("RemoveParticle.Lore") == null) set("RemoveParticle.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Breath.Name") == null) set("Swirl.Breath.Name", "&eDragonBreath Swirl");
        if (get("Swirl.Breath.Lore") == null) set("Swirl.Breath.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Flame.Name") == null) set("Swirl.Flame.Name", "&eFlame Swirl");
        if (get("Swirl.Flame.Lore") == null) set("Swirl.Flame.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Happy.Name") == null) set("Swirl.Happy.Name", "&eGreenSparks Swirl");
        if (get("Swirl.Happy.Lore") == null) set("Swirl.Happy.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Angry.Name") == null) set("Swirl.Angry.Name", "&eAngry Swirl");
        if (get("Swirl.Angry.Lore") == null) set("Swirl.Angry.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Smoke.Name") == null) set("Swirl.Smoke.Name", "&eSmoke Swirl");
        if (get("Swirl.Smoke.Lore") == null) set("Swirl.Smoke.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Cloud.Name") == null) set("Swirl.Cloud.Name", "&eCloud Swirl");
        if (get("Swirl.Cloud.Lore") == null) set("Swirl.Cloud.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Heart.Name") == null) set("Swirl.Heart.Name", "&eHearts Swirl");
        if (get("Swirl.Heart.Lore") == null) set("Swirl.Heart.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Water_Drip.Name") == null) set("Swirl.Water_Drip.Name", "&eWaterDrip Swirl");
        if (get("Swirl.Water_Drip.Lore") == null) set("Swirl.Water_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Firework.Name") == null) set("Swirl.Firework.Name", "&eSpark Swirl");
        if (get("Swirl.Firework.Lore") == null) set("Swirl.Firework.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Lava_Drip.Name") == null) set("Swirl.Lava_Drip.Name", "&eLavaDrip Swirl");
        if (get("Swirl.Lava_Drip.Lore") == null) set("Swirl.Lava_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Redstone.Name") == null) set("Swirl.Redstone.Name", "&eRedstone Dust Swirl");
        if (get("Swirl.Redstone.Lore") == null) set("Swirl.Redstone.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Swirl.Notes.Name") == null) set("Swirl.Notes.Name", "&eNotes Swirl");
        if (get("Swirl.Notes.Lore") == null) set("Swirl.Notes.Lore", Arrays.asList("&7Change me", "&7In config"));

        // The RGB swirl alone has Red, Green and Blue integers, seeded to 255, 0 and 255, for
        // getInt to read back.
        if (get("Swirl.RGB.Name") == null) set("Swirl.RGB.Name", "&ePurple Swirl");
        if (get("Swirl.RGB.Red") == null) set("Swirl.RGB.Red", 255);
        if (get("Swirl.RGB.Green") == null) set("Swirl.RGB.Green", 0);
        if (get("Swirl.RGB.Blue") == null) set("Swirl.RGB.Blue", 255);
        if (get("Swirl.RGB.Lore") == null) set("Swirl.RGB.Lore", Arrays.asList("&7Change me", "&7In config"));
    }

    /**
     * Turns '&' plus a valid colour or format code into the section-sign form chat uses; other '&'
     * characters are kept.
     */
    public String translate(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    /**
     * Reads as false when the key is missing or not a boolean.
     */
    public boolean getBoolean(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Swirl.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getBoolean(tag);
    }
}
