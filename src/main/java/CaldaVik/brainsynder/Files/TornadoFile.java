/*
 * Reads and seeds Tornado.yml in the plugin's data folder, which holds a display name and lore for
 * each tornado particle plus a remove-particle entry. Each method opens the file by path and
 * parses it again, so values are never cached and a change on disk is seen at the next call.
 * loadDefaults fills in whatever keys are absent by calling set, which writes a key only while it
 * is still empty.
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

public class TornadoFile {

	/**
	 * Fetches the text at tag and turns its '&' codes into chat colours, so "&eNotes Tornado"
	 * comes back as yellow-coded "Notes Tornado".
	 */
	public String getString(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Tornado.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return translate(con.getString(tag));
    }

    /**
     * A key that is missing or not a number comes back as 0, since getInt falls back to that
     * default.
     */
    public Integer getInt(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Tornado.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getInt(tag);
    }

    /**
     * Returns the list as stored, so '&' codes in lore lines are not translated here; a missing
     * key gives an empty list.
     */
    public List<String> getItemLore(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Tornado.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getStringList(tag);
    }
    /**
     * Plain lookup returning null for an absent key; loadDefaults decides what to seed from that
     * null.
     */
    public Object get(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Tornado.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.get(tag);
    }
    public void set(String tag, Object data) {
        File f = new File(Main.getPlugin().getDataFolder(), "Tornado.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        // Skipping keys that already hold a value keeps manual edits intact, and a repeated set of
        // the same key leaves the first value in place.
        if (con.get(tag) == null) con.set(tag, data);
        try {
            // Saving happens on every call, even when the key already existed and nothing was
            // added; a failed save is printed and not passed on.
            con.save(f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each default is guarded by get, and set then reloads and saves, so seeding an empty file
     * reparses it twice and writes it once per key. Calling it on a file that already has every
     * key adds nothing.
     */
    public void loadDefaults() {
        // These two keys are top-level, outside the Tornado section, and the name uses red (&c)
        // while tornado names use yellow (&e).
        if (get("RemoveParticle.Name") == null) set("RemoveParticle.Name", "&cRemove Particle");
        if (get("RemoveParticle.Lore") == null) set("RemoveParticle.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Breath.Name") == null) set("Tornado.Breath.Name", "&eDragonBreath Tornado");
        if (get("Tornado.Breath.Lore") == null) set("Tornado.Breath.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Flame.Name") == null) set("Tornado.Flame.Name", "&eFlame Tornado");
        if (get("Tornado.Flame.Lore") == null) set("Tornado.Flame.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Happy.Name") == null) set("Tornado.Happy.Name", "&eGreenSparks Tornado");
        if (get("Tornado.Happy.Lore") == null) set("Tornado.Happy.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Angry.Name") == null) set("Tornado.Angry.Name", "&eAngry Tornado");
        if (get("Tornado.Angry.Lore") == null) set("Tornado.Angry.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Smoke.Name") == null) set("Tornado.Smoke.Name", "&eSmoke Tornado");
        if (get("Tornado.Smoke.Lore") == null) set("Tornado.Smoke.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Cloud.Name") == null) set("Tornado.Cloud.Name", "&eCloud Tornado");
        if (get("Tornado.Cloud.Lore") == null) set("Tornado.Cloud.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Heart.Name") == null) set("Tornado.Heart.Name", "&eHearts Tornado");
        if (get("Tornado.Heart.Lore") == null) set("Tornado.Heart.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Water_Drip.Name") == null) set("Tornado.Water_Drip.Name", "&eWaterDrip Tornado");
        if (get("Tornado.Water_Drip.Lore") == null) set("Tornado.Water_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Firework.Name") == null) set("Tornado.Firework.Name", "&eSpark Tornado");
        if (get("Tornado.Firework.Lore") == null) set("Tornado.Firework.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Lava_Drip.Name") == null) set("Tornado.Lava_Drip.Name", "&eLavaDrip Tornado");
        if (get("Tornado.Lava_Drip.Lore") == null) set("Tornado.Lava_Drip.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Redstone.Name") == null) set("Tornado.Redstone.Name", "&eRedstone Dust Tornado");
        if (get("Tornado.Redstone.Lore") == null) set("Tornado.Redstone.Lore", Arrays.asList("&7Change me", "&7In config"));

        if (get("Tornado.Notes.Name") == null) set("Tornado.Notes.Name", "&eNotes Tornado");
        if (get("Tornado.Notes.Lore") == null) set("Tornado.Notes.Lore", Arrays.asList("&7Change me", "&7In config"));

        // Only the RGB tornado carries colour channels, seeded to 255 red, 0 green and 255 blue as
        // integers that getInt reads back.
        if (get("Tornado.RGB.Name") == null) set("Tornado.RGB.Name", "&ePurple Tornado");
        if (get("Tornado.RGB.Red") == null) set("Tornado.RGB.Red", 255);
        if (get("Tornado.RGB.Green") == null) set("Tornado.RGB.Green", 0);
        if (get("Tornado.RGB.Blue") == null) set("Tornado.RGB.Blue", 255);
        if (get("Tornado.RGB.Lore") == null) set("Tornado.RGB.Lore", Arrays.asList("&7Change me", "&7In config"));
    }

    /**
     * Each '&' followed by a valid colour or format code becomes the section sign chat uses; any
     * other '&' is kept.
     */
    public String translate(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    /**
     * An absent or non-boolean value reads as false.
     */
    public boolean getBoolean(String tag) {
        File f = new File(Main.getPlugin().getDataFolder(), "Tornado.yml");
        FileConfiguration con = YamlConfiguration.loadConfiguration(f);
        return con.getBoolean(tag);
    }
}
