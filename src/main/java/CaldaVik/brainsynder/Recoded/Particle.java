package CaldaVik.brainsynder.Recoded;

import CaldaVik.brainsynder.BlockParticles.BlockParticleMaker;
import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.ParticleLIB.Particles;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * A player's running effect: a shape drawn with a particle type, or a breaking particle. It draws on each
 * tick (every 10 ticks for RANDOM) while it is its player's entry in particleHashMap, and stops for good
 * once that entry is removed or replaced.
 */
public class Particle extends BukkitRunnable {
    /**
     * Each player's one running effect, keyed by player name.
     */
    public static HashMap<String, Particle> particleHashMap = new HashMap<String, Particle>();

    private Player p;
    private ParticleShape shape;
    private Particles effect;
    private BlockParticleMaker maker;
    private int amount;
    private int step = 0;

    private Particle(Player p, ParticleShape shape, Particles effect, BlockParticleMaker maker, int amount) {
        this.p = p;
        this.shape = shape;
        this.effect = effect;
        this.maker = maker;
        this.amount = amount;
        // Replacing the entry makes the player's previous effect cancel on its next run, so each
        // player keeps one running effect.
        particleHashMap.put(p.getName(), this);
        // step counts runs, not ticks. For RANDOM one step is 10 ticks.
        runTaskTimer(Main.getPlugin(), 0, shape == ParticleShape.RANDOM ? 10 : 1);
    }

    /**
     * Starts the shape drawn with the type's effect; unless silent, tells the player with Activate-Particle.
     */
    public static void setParticle(ParticleType type, ParticleShape shape, Player p, boolean silent) {
        if (!silent) {
            p.sendMessage(Lang.getString("Activate-Particle")
                    .replace("%particle%", Lang.getString("Particles." + type.getEffect().getName() + ".Name"))
                    .replace("%shape%", shape.getName()));
        }
        // Shapes never read amount; only the breaking branch in run uses it.
        new Particle(p, shape, type.getEffect(), null, 1);
    }

    /**
     * Starts Breaking-Particle-Amount item-crack particles of the maker's material and data around the player;
     * unless silent, tells the player with Activate-Breaking-Particle.
     */
    public static void setBlockParticle(Player p, boolean silent, BlockParticleMaker maker) {
        if (!silent) p.sendMessage(Lang.getString("Activate-Breaking-Particle"));
        // shape is null here, so maker must not be null: run only gets past the switch on shape
        // because the maker branch returns first.
        new Particle(p, null, maker.getEffect(), maker, Lang.getInteger("Breaking-Particle-Amount"));
    }

    @Override
    public void run() {
        if (particleHashMap.get(p.getName()) != this) {
            cancel();
            return;
        }
        if (maker != null) {
            // The particles are centred one block above the feet and spread 0.3 on each axis.
            effect.display(maker.getMaterial(), maker.getData(), p.getLocation().add(0, 1, 0), 0.3F, 0.3F, 0.3F, amount);
            return;
        }
        switch (shape) {
            case CIRCLE:
                // Circle_: radius 0.4 at 2.5 blocks, turning 0.3 * pi/4 a tick.
                double angle = step * 0.3 * (Math.PI / 4);
                ParticleUtils.display(effect, at(Math.cos(angle) * 0.4, 2.5, Math.sin(angle) * 0.4), 0, 0, 0, 1);
                break;
            case RING:
                // Ring_: two points on rings of radius 1 tilted 10 and 100 radians, one block up.
                for (int i = 0; i < 2; i++) {
                    // At 3 * 2pi/200 a step, a full turn takes about 66.7 steps. The second point
                    // runs 3.5 radians ahead.
                    double a = step * 3 * (2 * Math.PI / 200) + (i == 1 ? 3.5 : 0);
                    Vector v = CaldaVik.brainsynder.Extenders.Particle.rotateAroundAxisZ(new Vector().setX(Math.cos(a)).setZ(Math.sin(a)), i == 0 ? 10 : 100);
                    ParticleUtils.display(effect, at(v.getX(), v.getY() + 1, v.getZ()), 0, 0, 0, 1);
                }
                break;
            case TORNADO:
                // Tornado_: radii 0.2, 0.4, 0.6 at 2, 2.3, 2.6 blocks; the lowest a step behind.
                double before = step * 0.2 * (Math.PI / 4);
                double after = (step + 1) * 0.2 * (Math.PI / 4);
                ParticleUtils.display(effect, at(Math.cos(before) * 0.2, 2, Math.sin(before) * 0.2), 1);
                ParticleUtils.display(effect, at(Math.cos(after) * 0.4, 2.3, Math.sin(after) * 0.4), 1);
                ParticleUtils.display(effect, at(Math.cos(after) * 0.6, 2.6, Math.sin(after) * 0.6), 1);
                break;
            case RANDOM:
                // Random_: five particles spread 1.5 each way, every 10 ticks.
                ParticleUtils.display(effect, p.getLocation(), 1.5F, 1.5F, 1.5F, 5);
                break;
            case TRAIL:
                // Trail_: one particle just above the feet.
                ParticleUtils.display(effect, at(0, 0.2, 0), 0, 0, 0, 1);
                break;
            case SWIRL:
                // Swirl_: two opposite points on radius 0.8, rising and falling between 0 and 2 blocks.
                for (int i = 0; i < 2; i++) {
                    // At pi/16 a step, a turn takes 32 steps, and the height goes up and back down
                    // every 64 steps.
                    double a = step * (Math.PI / 16) + i * Math.PI;
                    ParticleUtils.display(effect, at(Math.cos(a) * 0.8, 1 + Math.sin(step * (Math.PI / 32)), Math.sin(a) * 0.8), 0, 0, 0, 1);
                }
                break;
            case WING:
                // Two wings of four points spreading up and out behind the back.
                double yaw = Math.toRadians(p.getLocation().getYaw());
                for (int i = 1; i <= 4; i++) {
                    for (int side = -1; side <= 1; side += 2) {
                        double out = side * 0.3 * i;
                        ParticleUtils.display(effect, at(Math.sin(yaw) * 0.3 + Math.cos(yaw) * out, 1.2 + 0.15 * i, -Math.cos(yaw) * 0.3 + Math.sin(yaw) * out), 0, 0, 0, 1);
                    }
                }
                break;
            case CONE:
                // A point climbing 2 blocks in 20 ticks while its radius narrows from 1 to the tip.
                double height = (step % 20) / 10.0;
                double c = step * (Math.PI / 8);
                ParticleUtils.display(effect, at(Math.cos(c) * (1 - height / 2), height, Math.sin(c) * (1 - height / 2)), 0, 0, 0, 1);
                break;
            case GROUNDSPIRAL:
                // A point on the ground winding out from the feet to radius 1.5 in 30 ticks.
                double radius = (step % 30) / 20.0;
                double g = step * (Math.PI / 8);
                ParticleUtils.display(effect, at(Math.cos(g) * radius, 0.1, Math.sin(g) * radius), 0, 0, 0, 1);
                break;
        }
        step++;
    }

    private Location at(double x, double y, double z) {
        // getLocation gives a new Location on each call, so add never moves the player.
        return p.getLocation().add(x, y, z);
    }
}
