package CaldaVik.brainsynder.Extenders;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.ParticleLIB.Particles;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * An effect of the earlier menus. Creating one makes it its owner's entry in Var.particleHashMap and runs
 * onRun every period ticks until that entry is removed or replaced.
 */
public abstract class Particle extends BukkitRunnable {
    protected Particles effect;
    private Player owner;

    public Particle(ParticleType type, Player owner, int period) {
        this.effect = type.getParticle();
        this.owner = owner;
        // Taking the owner's entry makes the owner's earlier effect cancel on its next run.
        Var.particleHashMap.put(owner.getName(), this);
        runTaskTimer(Main.getPlugin(), 0, period);
    }

    protected abstract void onRun();

    @Override
    public void run() {
        // This compares identity, so a newer effect of the same class for the same player still
        // stops this one.
        if (Var.particleHashMap.get(owner.getName()) != this) {
            cancel();
            return;
        }
        onRun();
    }

    public Player getPlayer() {
        return owner;
    }

    public Particles getEffect() {
        return effect;
    }

    /**
     * Turns v in place by angle radians around the Z axis.
     */
    public static Vector rotateAroundAxisZ(Vector v, double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        // Turning (1, 0, z) by pi/2 gives (0, 1, z). Z is never changed.
        double x = v.getX() * cos - v.getY() * sin;
        double y = v.getX() * sin + v.getY() * cos;
        return v.setX(x).setY(y);
    }
}
