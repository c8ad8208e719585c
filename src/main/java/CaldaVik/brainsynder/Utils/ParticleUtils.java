package CaldaVik.brainsynder.Utils;

import CaldaVik.brainsynder.ParticleLIB.Particles;

import org.bukkit.Location;

/**
 * The one place the effects display their particles from.
 */
public class ParticleUtils {

	/**
	 * Offsets and amount go unchanged to the effect, with no checks added here.
	 */
	public static void display(Particles effect, Location loc, float offsetX, float offsetY, float offsetZ, int amount) {
		effect.display(loc, offsetX, offsetY, offsetZ, amount);
	}

	/**
	 * The particles all at the location, with no spread.
	 */
	public static void display(Particles effect, Location loc, int amount) {
		effect.display(loc, 0, 0, 0, amount);
	}

	/**
	 * A REDSTONE particle of this colour, 0 to 255 each.
	 */
	public static void display(int r, int g, int b, Location loc) {
		Particles.REDSTONE.display(r, g, b, loc);
	}
}
