/*
 * Random-shape particle for ParticleType.Random_Cloud, displaying the inherited effect around the
 * owner's position on each run.
 */
package CaldaVik.brainsynder.Random;

import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.entity.Player;

public class Random_Cloud extends Particle {

	public Random_Cloud(Player owner) {
		super(ParticleType.Random_Cloud, owner, 10);
	}

	@Override
	protected void onRun() {
		// 1.5 goes to each float argument and 5 to the last.
		ParticleUtils.display(effect, getPlayer().getLocation(),(float) 1.5, (float) 1.5,(float) 1.5, 5);
	}

}
