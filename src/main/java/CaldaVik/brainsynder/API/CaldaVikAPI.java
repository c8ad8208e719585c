package CaldaVik.brainsynder.API;

import CaldaVik.brainsynder.ParticleLIB.Particles;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The ParticleAPI of one registered plugin; repeating effects run as that plugin's tasks.
 */
public class CaldaVikAPI implements ParticleAPI {
	/** Ticks a repeating effect lasts when no duration is given. */
	public static final int DEFAULT_DURATION = 20;
	/** Ticks between two spawns of a repeating effect when no cooldown is given. */
	public static final int DEFAULT_COOLDOWN = 1;
	/** Particles a spawn when no amount is given. */
	public static final int DEFAULT_AMOUNT = 1;
	/** Spread on each axis when no offsets are given. */
	public static final float DEFAULT_OFFSET = 0;

	/**
	 * Repeating effects are scheduled as tasks of this plugin.
	 */
	private Plugin plugin;

	public CaldaVikAPI(Plugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Spawns at once, then every cooldown ticks, for as long as duration ticks have not passed.
	 */
	public void doRepeatEffect(final Particles type, final int duration, final int cooldown, final Location loc, final float xoffset, final float yoffset, final float zoffset, final int amount) {
		new BukkitRunnable() {
			int ticks = 0;

			public void run() {
				// ticks counts the ticks scheduled so far. With duration 20 and cooldown 5, spawns
				// happen at ticks 0, 5, 10 and 15, and the run at 20 cancels, which gives 4
				// spawns. A duration of 0 or less cancels on the first run with no spawn.
				if (ticks >= duration) {
					cancel();
					return;
				}
				// loc is the caller's Location, used as is on every run.
				doEffect(type, loc, xoffset, yoffset, zoffset, amount);
				ticks += cooldown;
			}
		}.runTaskTimer(plugin, 0, cooldown);
	}

	/**
	 * With the defaults this gives 20 spawns, one each tick from 0 to 19.
	 */
	public void doRepeatEffect(Particles type, Location loc, float xoffset, float yoffset, float zoffset, int amount) {
		doRepeatEffect(type, DEFAULT_DURATION, DEFAULT_COOLDOWN, loc, xoffset, yoffset, zoffset, amount);
	}

	public void doRepeatEffect(Particles type, int duration, Location loc, float xoffset, float yoffset, float zoffset, int amount) {
		doRepeatEffect(type, duration, DEFAULT_COOLDOWN, loc, xoffset, yoffset, zoffset, amount);
	}

	public void doRepeatEffect(Particles type, int duration, Location loc, int amount) {
		doRepeatEffect(type, duration, DEFAULT_COOLDOWN, loc, DEFAULT_OFFSET, DEFAULT_OFFSET, DEFAULT_OFFSET, amount);
	}

	public void doRepeatEffect(Particles type, int duration, Location loc) {
		doRepeatEffect(type, duration, DEFAULT_COOLDOWN, loc, DEFAULT_OFFSET, DEFAULT_OFFSET, DEFAULT_OFFSET, DEFAULT_AMOUNT);
	}

	public void doEffect(Particles type, Location loc, float xoffset, float yoffset, float zoffset, int amount) {
		// Every effect of this API goes through ParticleUtils.display.
		ParticleUtils.display(type, loc, xoffset, yoffset, zoffset, amount);
	}

	public void doEffect(Particles type, Location loc, float xoffset, float yoffset, float zoffset) {
		doEffect(type, loc, xoffset, yoffset, zoffset, DEFAULT_AMOUNT);
	}

	public void doEffect(Particles type, Location loc, int amount) {
		doEffect(type, loc, DEFAULT_OFFSET, DEFAULT_OFFSET, DEFAULT_OFFSET, amount);
	}

	public void doEffect(Particles type, Location loc) {
		doEffect(type, loc, DEFAULT_OFFSET, DEFAULT_OFFSET, DEFAULT_OFFSET, DEFAULT_AMOUNT);
	}
}
