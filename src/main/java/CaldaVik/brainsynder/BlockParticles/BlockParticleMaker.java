/*
 * Wraps a Material and a data byte as a ParticleType for the block-breaking pages; getItem builds
 * a one-item stack from them, with or without a shape, and getEffect always gives ITEM_CRACK.
 */
package CaldaVik.brainsynder.BlockParticles;

import CaldaVik.brainsynder.ParticleLIB.Particles;
import CaldaVik.brainsynder.Recoded.ParticleShape;
import CaldaVik.brainsynder.Recoded.ParticleType;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class BlockParticleMaker implements ParticleType{
	private Material mat;
	private byte data;
	
	public BlockParticleMaker(){}
	/**
	 * CorePlugin builds these from the Block-Breaking-Materials entries, after casting the parsed
	 * data value to byte.
	 */
	public BlockParticleMaker(Material mat, byte data){
		this.mat = mat;
		this.data = data;
	}
	
	public boolean isEnabled() { return true; }

	public ItemStack getItem(ParticleShape shape) { return new ItemStack(mat,1,data); }

	public ItemStack getItem() { return new ItemStack(mat,1,data); }

	public String getName() { return " "; }

	public int getMinVersion() { return 4; }

	public boolean isSupported() { return true; }

	/**
	 * An empty array, so this type offers no shapes to choose from.
	 */
	public ParticleShape[] getShapes() { return new ParticleShape[0]; }

	public Particles getEffect() { return Particles.ITEM_CRACK; }

	public Material getMaterial() { return mat; }

	public byte getData() { return data; }

}
