// Stand-in for the Bukkit API (no registry serves it): a world that reports each particle spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class World {
    /** One spawn call, as a client would be sent it. */
    public static final class Spawn {
        public final Particle particle;
        public final double x, y, z, offsetX, offsetY, offsetZ, extra;
        public final int count;
        public final Object data;

        Spawn(Particle particle, Location loc, int count, double offsetX, double offsetY, double offsetZ, double extra, Object data) {
            this.particle = particle;
            this.x = loc.getX();
            this.y = loc.getY();
            this.z = loc.getZ();
            this.count = count;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.offsetZ = offsetZ;
            this.extra = extra;
            this.data = data;
        }

        @Override
        public String toString() {
            return String.format("particle %s at (%.2f, %.2f, %.2f) count %d offsets (%.2f, %.2f, %.2f) extra %.2f data %s",
                    particle, x, y, z, count, offsetX, offsetY, offsetZ, extra, data);
        }
    }

    private final List<Consumer<Spawn>> watchers = new ArrayList<>();

    /** The watcher hears of every particle spawned from now on. */
    public void watch(Consumer<Spawn> watcher) {
        watchers.add(watcher);
    }

    /**
     * Only tells the watchers; a Bukkit world sends the particle to the players near it.
     */
    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
        Spawn spawn = new Spawn(particle, location, count, offsetX, offsetY, offsetZ, extra, data);
        for (Consumer<Spawn> watcher : watchers) {
            watcher.accept(spawn);
        }
    }
}
