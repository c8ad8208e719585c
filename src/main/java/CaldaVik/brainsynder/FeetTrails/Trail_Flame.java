/*
 * Feet trail for ParticleType.Feet_Flame, showing the inherited effect beside its owner on each
 * run.
 */
package CaldaVik.brainsynder.FeetTrails;

import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Trail_Flame extends Particle {

	public Trail_Flame(Player owner) {
		super(ParticleType.Feet_Flame, owner, 1);
	}

	@Override
	protected void onRun() {
		Location l = getPlayer().getLocation();
		// Displays 0.2 above the player's reported position, with zeros for the three float
		// arguments.
		ParticleUtils.display(effect, l.add(0, .2, 0), 0,0,0,1);
	}

}
