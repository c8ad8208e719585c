/*
 * Reads and writes Language.yml in the plugin's data folder, loading the file from disk on every
 * call, so each read sees the current file and each set saves it at once. loadDefaults seeds menu
 * texts, the block-breaking material list, the breaking amount, and an Enabled and a Name entry
 * for each particle of the server's set. Because set writes only keys that are absent, edited
 * values survive restarts. The class extends CorePlugin, which lets loadDefaults call isSupported
 * unqualified.
 */
package CaldaVik.brainsynder.Core.Files;

import CaldaVik.brainsynder.Core.CorePlugin;
import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Recoded.ParticleType_1_8;
import CaldaVik.brainsynder.Recoded.ParticleType_1_9;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Lang extends CorePlugin {

	public static String getString(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		// Colour codes are converted on each read, so the file itself keeps its & codes.
		return translate(con.getString(tag));
	}
	
	public static Integer getInteger(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		try{
			// The value is read as a string and parsed; a non-numeric value logs the error and
			// yields 0, and a missing tag passes null to parseInt, which also throws
			// NumberFormatException and so also gives 0.
			return Integer.parseInt(con.getString(tag));
		}catch (NumberFormatException e){
			System.out.println("[CaldaVik] Error: Invalid number >> "+e.getLocalizedMessage());
			System.out.println("[CaldaVik] Result: Returning with Integer value of 0.");
			return 0;
		}
	}
	
	public static Double getDouble(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		// Bukkit gives 0.0 here for a missing key, and getBoolean below gives false.
		return con.getDouble(tag);
	}

	public static Boolean getBoolean(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getBoolean(tag);
	}

	public static void set(String tag, Object data) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		// Only absent keys are written, so a value already in the file is never replaced; the file
		// is still saved on every call.
		if (con.get(tag) == null) {
			con.set(tag, data);
		}
		try{
			con.save(f);
		} catch (IOException e) { e.printStackTrace(); }
	}

	public static Object get(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.get(tag);
	}

	public static ConfigurationSection getSection(String tag) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		return con.getConfigurationSection(tag);
	}

	public static void setHeader(String text) {
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		// The header is set only when the file does not exist yet; the save below then creates the
		// file.
		if (!f.exists()) {
			con.options().header(text);
		}
		try {
			con.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void loadDefaults(){
		// Each set call loads and saves the whole file again, so seeding costs one load and one
		// save per key.
		Lang.set("Remove-Particle.Item", "&4✘ &c&lRemove Particle &4✘");
		
		// Entries use the NAME:data form that CorePlugin.loadParticlePages parses; there, a bad
		// data part falls back to 0 and an unknown name is skipped.
		Lang.set("Block-Breaking-Materials", 
				Arrays.asList("DIAMOND_BLOCK:0","STONE:6","CACTUS:0"
						,"PACKED_ICE:0","SEA_LANTERN:0","HAY_BLOCK:0","DIAMOND_SWORD:0"
						,"PORK:0","MELON:0","RABBIT_STEW:0","COAL_BLOCK:0","QUARTZ_ORE:0"
						,"REDSTONE_BLOCK:0","TNT:0","GOLD_BLOCK:0","SPONGE:0","SLIME_BLOCK:0"));
		
		Lang.set("Remove-Particle.Message","&9CaldaVik> &7Disabling particle...");
		Lang.set("Activate-Particle","&9CaldaVik> &7Activated the &c%particle% &7particle for the shape %shape%.");
		Lang.set("Activate-Breaking-Particle","&9CaldaVik> &7Activated the &cBreaking &7particle.");
		Lang.set("Breaking-Particle-Amount",40);
		
		// Keys are built from each effect's name as Particles.<name>.Enabled and
		// Particles.<name>.Name; capitalizeFully turns a name such as FLAME into Flame for
		// display.
		if (isSupported()) {
			for (ParticleType_1_9 type : ParticleType_1_9.values()) {
				String name = WordUtils.capitalizeFully(type.getEffect().getName());
				Lang.set("Particles."+type.getEffect().getName()+".Enabled",true);
				Lang.set("Particles."+type.getEffect().getName()+".Name",name);
			}
		}else{
			for (ParticleType_1_8 type : ParticleType_1_8.values()) {
				String name = WordUtils.capitalizeFully(type.getEffect().getName());
				Lang.set("Particles."+type.getEffect().getName()+".Enabled",true);
				Lang.set("Particles."+type.getEffect().getName()+".Name",name);
			}
		}
	}

	/**
	 * Every & is replaced, so a literal ampersand in a message also becomes a colour marker.
	 */
	public static String translate(String msg) { return msg.replace("&", "§"); }
	
	public static List<String> getList(String tag){
		File f = new File(Main.getPlugin().getDataFolder(), "Language.yml");
		FileConfiguration con = YamlConfiguration.loadConfiguration(f);
		// getStringList gives an empty list for a missing tag, so the block-breaking loop then
		// adds nothing.
		return con.getStringList(tag);
	}
}
