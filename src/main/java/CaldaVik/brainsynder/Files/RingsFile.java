/*
 * Reads and seeds Rings.yml in the plugin's data folder, which holds a display name and lore for
 * each ring particle plus a remove-particle entry. Every accessor rebuilds the path and reparses
 * the whole file on each call, so no state is kept between calls and edits made on disk show at
 * the next read. loadDefaults writes only absent keys, through set, which also refuses to replace
 * an existing value.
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

public class RingsFile {

	/**
	 * Returns the value with '&' colour codes converted, so a stored "&eFlame Ring" comes back as
	 * yellow-coded "Flame Ring".
	 */
	public String getString(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Rings.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return translate(con.getString(tag));
    }

    /**
     * Bukkit's getInt gives 0 for a missing or non-numeric key, so an absent key and a stored zero
     * look the same.
     */
    public Integer getInt(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Rings.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getInt(tag);
    }

    /**
     * Lore lines come back untranslated, still holding raw '&' codes; a missing key gives an empty
     * list.
     */
    public List<String> getItemLore(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Rings.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getStringList(tag);
    }
    /**
     * Returns null for an absent key, which is the test loadDefaults uses to pick the keys to
     * write.
     */
    public Object get(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Rings.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.get(tag);
    }
    public void set(String tag, Object data) {
        File f = new File(Main.getPlugin().getDataFolder(), "Rings.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        // Writes only when the key has no value, so a value edited by a server owner survives, and
        // a second set of the same key keeps the first value.
        if (con.get(tag) == null) con.set(tag, data);
        try {
            // Saves even when nothing changed; a failed write is only printed, and the caller gets
            // no sign of it.
            con.save(f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key costs a check through get and a write through set, so a first run reparses the file
     * twice and rewrites it once per key; a rerun on a complete file adds nothing.
     */
    public void loadDefaults() {
        // This entry sits at the top level rather than under Rings, and uses red (&c) where ring
        // names use yellow (&e).
        if (get("RemoveParticle.Name") == null) set("RemoveParticle.Name", "&cRemove Particle");
        if (get("RemoveParticle.Lore") == null) set("RemoveParticle.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Breath.Name") == null) set("Rings.Breath.Name", "&eDragonBreath Ring");
        if (get("Rings.Breath.Lore") == null) set("Rings.Breath.Lore", Arrays.asList("&7Change me", "&7In config"));
        
        if (get("Rings.Flame.Name") == null) set("Rings.Flame.Name", "&eFlame Ring");
        if (get("Rings.Flame.Lore") == null) set("Rings.Flame.Lore", Arrays.asList("&7Change me", "&7In config"));
        
        if (get("Rings.Happy.Name") == null) set("Rings.Happy.Name", "&eGreenSparks Ring");
        if (get("Rings.Happy.Lore") == null) set("Rings.Happy.Lore", Arrays.asList("&7Change me", "&7In config"));
        
        if (get("Rings.Angry.Name") == null) set("Rings.Angry.Name", "&eAngry Ring");
        if (get("Rings.Angry.Lore") == null) set("Rings.Angry.Lore", Arrays.asList("&7Change me", "&7In config"));
        
        if (get("Rings.Smoke.Name") == null) set("Rings.Smoke.Name", "&eSmoke Ring");
        if (get("Rings.Smoke.Lore") == null) set("Rings.Smoke.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Cloud.Name") == null) set("Rings.Cloud.Name", "&eCloud Ring");
        if (get("Rings.Cloud.Lore") == null) set("Rings.Cloud.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Heart.Name") == null) set("Rings.Heart.Name", "&eHearts Ring");
        if (get("Rings.Heart.Lore") == null) set("Rings.Heart.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Water_Drip.Name") == null) set("Rings.Water_Drip.Name", "&eWaterDrip Ring");
        if (get("Rings.Water_Drip.Lore") == null) set("Rings.Water_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Firework.Name") == null) set("Rings.Firework.Name", "&eSpark Ring");
        if (get("Rings.Firework.Lore") == null) set("Rings.Firework.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Lava_Drip.Name") == null) set("Rings.Lava_Drip.Name", "&eLavaDrip Ring");
        if (get("Rings.Lava_Drip.Lore") == null) set("Rings.Lava_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Redstone.Name") == null) set("Rings.Redstone.Name", "&eRedstone Dust Ring");
        if (get("Rings.Redstone.Lore") == null) set("Rings.Redstone.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Rings.Notes.Name") == null) set("Rings.Notes.Name", "&eNotes Ring");
        if (get("Rings.Notes.Lore") == null) set("Rings.Notes.Lore", Arrays.asList("&7Change me", "&7In config"));

        // Only the RGB ring stores colour channels, 255, 0 and 255 for red, green and blue,
        // readable as integers through getInt.
        if (get("Rings.RGB.Name") == null) set("Rings.RGB.Name", "&ePurple Rings");
        if (get("Rings.RGB.Red") == null) set("Rings.RGB.Red", 255);
        if (get("Rings.RGB.Green") == null) set("Rings.RGB.Green", 0);
        if (get("Rings.RGB.Blue") == null) set("Rings.RGB.Blue", 255);
        if (get("Rings.RGB.Lore") == null) set("Rings.RGB.Lore", Arrays.asList("&7Change me", "&7In config"));
    }

    /**
     * Replaces each '&' followed by a valid colour or format code with the section sign chat uses;
     * any other '&' stays.
     */
    public String translate(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    /**
     * A missing or non-boolean value reads as false.
     */
    public boolean getBoolean(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Rings.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getBoolean(tag);
    }
}
