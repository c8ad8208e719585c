/*
 * Exercises the particle API from outside the plug-in, both through a second plug-in loaded beside
 * it and through ParticleAPI called directly. Each test enables the plug-in before anything else.
 * It then counts the World.Spawn records that spawnsDuring gathers over a given number of ticks.
 */
package CaldaVik.brainsynder.API;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CaldaVik.brainsynder.ParticleLIB.Particles;
import CaldaVik.brainsynder.ServerTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CaldaVikAPITest extends ServerTest {

    @Test
    void theSamplePluginRepeatsFlameForTenTicks() throws Exception {
        enable();
        server.join("Steve", false);
        Path sample = plugins.resolve("sample");
        Files.createDirectories(sample);
        // The plugin.yml names the sample's main class, so the server loads that class from this
        // folder as a second plug-in.
        Files.write(sample.resolve("plugin.yml"), "name: Sample\nversion: 1.0\nmain: CaldaVik.brainsynder.API.Test.Test\n".getBytes(StandardCharsets.UTF_8));
        server.loadPlugin(sample.toFile());

        // Twenty ticks yield exactly ten spawns, so the repeat runs ten times and then stops. Each
        // spawn is a flame of 25 particles at height 64 with an x offset of 1.
        List<World.Spawn> drawn = spawnsDuring(20);
        assertEquals(10, drawn.size());
        for (World.Spawn spawn : drawn) {
            assertEquals(org.bukkit.Particle.FLAME, spawn.particle);
            assertEquals(25, spawn.count);
            assertEquals(1, spawn.offsetX, 1e-9);
            assertEquals(64, spawn.y, 1e-9);
        }
    }

    @Test
    void doEffectSpawnsOnceAndARepeatKeepsItsCooldownAndDuration() throws Exception {
        ParticleAPI api = new CaldaVikRegister(enable()).getApi();
        Player p = server.join("Steve", false);
        Location loc = p.getLocation();

        api.doEffect(Particles.HEART, loc, 0.5F, 2, 3, 7);
        assertEquals(1, spawns.size());
        World.Spawn spawn = spawns.get(0);
        assertEquals(7, spawn.count);
        assertEquals(0.5, spawn.offsetX, 1e-9);
        assertEquals(2, spawn.offsetY, 1e-9);
        assertEquals(3, spawn.offsetZ, 1e-9);

        // Duration 10 and cooldown 3 put spawns on ticks 0, 3, 6 and 9, the last start inside the
        // ten ticks. Nothing follows, even over twenty more ticks.
        api.doRepeatEffect(Particles.CLOUD, 10, 3, loc, 0, 0, 0, 1);
        int[] counts = new int[13];
        for (int tick = 0; tick < 13; tick++) {
            counts[tick] = spawnsDuring(1).size();
        }
        assertEquals("[1, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0]", Arrays.toString(counts));
        assertTrue(spawnsDuring(20).isEmpty());
    }
}
