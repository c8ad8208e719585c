package CaldaVik.brainsynder.Tornado;

import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Tornado_WaterDrip extends Particle {


    public Tornado_WaterDrip(Player owner) {
        super(ParticleType.Tornado_WaterDrip, owner, 1);
    }

    float increaseWidth = 0;
    @Override
    protected void onRun() {
        final Location loc = getPlayer().getLocation();
        loc.add(0, 2.0D, 0); // Hight from player over ground
        loc.add(Math.cos(Math.PI / 4 * increaseWidth) * 0.2D, 0, Math.sin(Math.PI / 4 * increaseWidth) * 0.2D); // Width of the Circle
        // Angle advances PI/4 * 0.2 = PI/20 rad per run, so one full circle takes 40 runs.
        // Incrementing here means loc uses the previous angle while loc1 and loc2 use the new one.
        this.increaseWidth += 0.2F;

        final Location loc1 = getPlayer().getLocation();
        loc1.add(0, 2.3D, 0); // Hight from player over ground
        loc1.add(Math.cos(Math.PI / 4 * increaseWidth) * 0.4D, 0, Math.sin(Math.PI / 4 * increaseWidth) * 0.4D); // Width of the Circle

        // Each higher point (2.0, 2.3, 2.6) gets a wider radius (0.2, 0.4, 0.6), so the funnel
        // widens upward.
        final Location loc2 = getPlayer().getLocation();
        loc2.add(0, 2.6D, 0); // Hight from player over ground
        loc2.add(Math.cos(Math.PI / 4 * increaseWidth) * 0.6D, 0, Math.sin(Math.PI / 4 * increaseWidth) * 0.6D); // Width of the Circle

        ParticleUtils.display(getEffect(), loc,  1);
        ParticleUtils.display(getEffect(), loc1,  1);
        ParticleUtils.display(getEffect(), loc2,  1);
    }
}
