/*
 * Feet trail for ParticleType.Feet_Breath, showing the inherited effect beside its owner on each
 * run.
 */
package CaldaVik.brainsynder.FeetTrails;

import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Trail_Breath extends Particle {

	public Trail_Breath(Player owner) {
		super(ParticleType.Feet_Breath, owner, 1);
	}

	@Override
	protected void onRun() {
		Location loc = getPlayer().getLocation();
		// Displays 0.2 above the player's reported position, with zeros for the three float
		// arguments.
		ParticleUtils.display(effect, loc.add(0, .2, 0), 0,0,0,1);
	}

}
