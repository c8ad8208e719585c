/*
 * Draws two particles per run around the player on unit circles, each tilted about the Z axis by
 * its own amount and raised one block above the player's location. The step field advances both
 * points after each run.
 */
package CaldaVik.brainsynder.Rings;

import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Ring_Redstone extends Particle {

    public Ring_Redstone(Player sender) {
        super(ParticleType.Ring_Redstone, sender, 1);
    }

    /**
     * Incremented by 3 each run; at 2π/200 radians per unit, a lap takes about 67 runs.
     */
    float step = 0;

    @Override
    protected void onRun()
    {

        for (int i = 0; i < 2; i++) {
            double inc = (2 * Math.PI) / 200;

            double toAdd = 0;
            // The 3.5-radian offset keeps the second particle apart from the first.
            if (i == 1) {
                toAdd = 3.5;
            }

            double angle = step * inc + toAdd;

            Vector v = new Vector();
            v.setX(Math.cos(angle));
            v.setZ(Math.sin(angle));

            if (i == 0) {
                rotateAroundAxisZ(v, 10);
            } else {
                rotateAroundAxisZ(v, 100);
            }

            Location location = this.getPlayer().getLocation();

            location.add(v);

            ParticleUtils.display(effect, location.add(0, 1, 0), 0, 0, 0, 1);
            location.subtract(v);
        }
        step += 3;
    }
}
