/*
 * Spirals three colored particles above the player, with the color taken from ringsFile's
 * Rings.RGB values and the same layout of heights 2, 2.3 and 2.6 and radii 0.2, 0.4 and 0.6.
 */
package CaldaVik.brainsynder.Tornado;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Tornado_RGB extends Particle {

	public Tornado_RGB(Player owner) {
		super(ParticleType.Tornado_RGB, owner, 1);
	}

	/**
	 * Rotation counter. The angle is this value × π/4 radians.
	 */
	float increaseWidth = 0;

	protected void onRun() {
		// The color is read on every call, so a change to the loaded ringsFile values shows on the
		// next run.
		int r = Main.getPlugin().ringsFile.getInt("Rings.RGB.Red");
		int g = Main.getPlugin().ringsFile.getInt("Rings.RGB.Green");
		int b = Main.getPlugin().ringsFile.getInt("Rings.RGB.Blue");

		Location loc = getPlayer().getLocation();
		loc.add(0, 2, 0);
		loc.add(Math.cos(increaseWidth * (Math.PI / 4)) * 0.2, 0, Math.sin(increaseWidth * (Math.PI / 4)) * 0.2);

		// Each run adds π/20 (9 degrees) to the angle. loc is placed before the step, so it trails
		// the other two points.
		increaseWidth += 0.2F;

		Location loc1 = getPlayer().getLocation();
		loc1.add(0, 2.3, 0);
		loc1.add(Math.cos(increaseWidth * (Math.PI / 4)) * 0.4, 0, Math.sin(increaseWidth * (Math.PI / 4)) * 0.4);

		Location loc2 = getPlayer().getLocation();
		loc2.add(0, 2.6, 0);
		loc2.add(Math.cos(increaseWidth * (Math.PI / 4)) * 0.6, 0, Math.sin(increaseWidth * (Math.PI / 4)) * 0.6);

		ParticleUtils.display(r, g, b, loc);
		ParticleUtils.display(r, g, b, loc1);
		ParticleUtils.display(r, g, b, loc2);
	}
}
