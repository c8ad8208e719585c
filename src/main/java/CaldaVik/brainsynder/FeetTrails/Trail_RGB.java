/*
 * Feet trail for ParticleType.Feet_RGB that colours its particles with red, green and blue values
 * from the feet config, 0.2 above its owner.
 */
package CaldaVik.brainsynder.FeetTrails;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Trail_RGB extends Particle {

	public Trail_RGB(Player owner) {
		super(ParticleType.Feet_RGB, owner, 1);
	}

	@Override
	protected void onRun() {
		// These are read on every run rather than stored at construction, so a change to
		// feetFile's values shows on the next run.
		int r = Main.getPlugin().feetFile.getInt("Trails.RGB.Red");
		int g = Main.getPlugin().feetFile.getInt("Trails.RGB.Green");
		int b = Main.getPlugin().feetFile.getInt("Trails.RGB.Blue");
		Location loc = getPlayer().getLocation();
		ParticleUtils.display(r, g, b, loc.add(0, 0.2, 0));
	}

}
