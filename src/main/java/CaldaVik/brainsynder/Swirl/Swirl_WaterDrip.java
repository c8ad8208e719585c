package CaldaVik.brainsynder.Swirl;

import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Every run draws two points of the effect, both at the owner's current location plus the offsets
 * worked out below.
 */
public class Swirl_WaterDrip extends Particle {
    public Swirl_WaterDrip(Player owner) {
        super(ParticleType.Swirl_WaterDrip, owner, 1);
    }

    float step = 0;
    @Override
    protected void onRun() {
        // Two points on opposite sides of a 0.8 circle, turning pi/16 a run while they rise and fall
        // between the feet and 2 blocks up, once every 64 runs.
        for (int i = 0; i < 2; i++) {
            double angle = step * (Math.PI / 16) + i * Math.PI;
            Location loc = getPlayer().getLocation();
            loc.add(Math.cos(angle) * 0.8, 1 + Math.sin(step * (Math.PI / 32)), Math.sin(angle) * 0.8);
            ParticleUtils.display(effect, loc, 0, 0, 0, 1);
        }
        // The angle turns pi/16 a run, so each point goes round the whole circle once every 32
        // runs.
        step++;
    }
}
