/*
 * Each run plots one particle on a 0.4-radius ring 2.5 blocks above the player's feet and steps
 * angle, so repeated runs move it around the player.
 */
package CaldaVik.brainsynder.Circles;

import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Circle_Smoke extends Particle {
    public Circle_Smoke(Player owner) {
        super(ParticleType.Circle_Smoke, owner, 1);
    }

    float angle = 0;
    @Override
    protected void onRun() {
        Location loc = getPlayer().getLocation();
        loc.add(0, 1.5, 0);
        // With the π/4 factor, each 0.3 step is about 0.236 radians, and a lap needs 8 / 0.3 ≈
        // 26.7 runs.
        loc.add(Math.cos(angle * 0.785398163397448) * 0.4, 0, Math.sin(angle * 0.785398163397448) * 0.4);

        ParticleUtils.display(effect, loc.add(0, 1, 0), 0, 0, 0, 1);
        angle += 0.3;
    }
}
