/*
 * Builds the paged lists behind the particle menus and keeps them in static fields.
 * loadParticlePages fills a PageMaker with the particle types that are supported and enabled for
 * the server's version, and a BlockMaker with block-breaking entries parsed from Language.yml,
 * passing 28 to each. The null checks mean later calls do not rebuild either list. isSupported
 * reads the server's package name and chooses between the 1.9 and 1.8 type sets.
 */
package CaldaVik.brainsynder.Core;

import CaldaVik.brainsynder.BlockParticles.BlockParticleMaker;
import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Recoded.ParticleType;
import CaldaVik.brainsynder.Recoded.ParticleType_1_8;
import CaldaVik.brainsynder.Recoded.ParticleType_1_9;
import CaldaVik.brainsynder.Utils.BlockMaker;
import CaldaVik.brainsynder.Utils.PageMaker;

import java.util.ArrayList;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.Material;

public class CorePlugin {
	private static PageMaker pageMaker;
	private static BlockMaker blockPages;
	
	/**
	 * Instance getters over the static fields; both return null until loadParticlePages has run.
	 */
	public PageMaker getPageMaker(){ return pageMaker; }
	
	public BlockMaker getBlockMaker(){ return blockPages; }
	
	
	public static void loadParticlePages(){
		//Loading Particle Types/Items/Pages.
		if (pageMaker == null) {
			ArrayList<ParticleType> list = new ArrayList<ParticleType>();
			// On 1.9 or later the ParticleType_1_9 values are used, otherwise the ParticleType_1_8
			// ones; a type is kept only when its effect reports supported and the type itself is
			// enabled.
			if (isSupported()) {
				for (ParticleType_1_9 type : ParticleType_1_9.values()) {
					if ((type.getEffect().isSupported()) && (type.isEnabled())) { list.add(type); }
				}

			} else {
				for (ParticleType_1_8 type : ParticleType_1_8.values()) {
					if ((type.getEffect().isSupported()) && (type.isEnabled())) { list.add(type); }
				}
			}
			pageMaker = new PageMaker(list, 28);
		}
		
		if(blockPages == null){
			ArrayList<BlockParticleMaker> list = new ArrayList<BlockParticleMaker>();
			for (String s : Lang.getList("Block-Breaking-Materials")) {
				// "STONE:6" splits into the name STONE and data 6; "CACTUS" with no colon makes
				// args[1] throw ArrayIndexOutOfBoundsException, so data stays 0 and a message is
				// logged.
				String[] args = s.split(":");
				String name = args[0];
				int data = 0;
				try{ data = Integer.parseInt(args[1]);
				} catch (NumberFormatException | NullPointerException | ArrayIndexOutOfBoundsException e) {
					// The logged name drops underscores, so PACKED_ICE is shown as Packedice.
					System.out.println("[CaldaVik] Error: Data value for "+ WordUtils.capitalize(name.toLowerCase().replace("_", ""))+" is not an int or is missing, making it 0");
				}
				// Material.getMaterial gives null for a name the server's version does not know; that entry is skipped.
				Material mat =  Material.getMaterial(name.toUpperCase().replace(" ","_")); 
				if(mat == null){
					System.out.println("[CaldaVik] Error: Material name for "+ WordUtils.capitalize(name.toLowerCase().replace("_", ""))+" could not be found.");
					continue;
				}
				// Data values outside a byte wrap when cast; for example, 300 becomes 44.
				list.add(new BlockParticleMaker(mat,(byte)data));
			}
			blockPages = new BlockMaker(list, 28);
		}
	}
	
	
	/**
	 * Worked out again on each call: the package name has its 23-character prefix
	 * org.bukkit.craftbukkit. removed, and the rest is split on underscores.
	 */
	public static boolean isSupported() {
		// Minor version from a package suffix such as "v1_9_R1".
		int ver = Integer.parseInt(Bukkit.getServer().getClass().getPackage().getName().substring(23).split("_")[1]);
		// v1_8_R3 gives 8, so false; v1_12_R1 gives 12, so true.
		return ver >= 9;
	}

}
