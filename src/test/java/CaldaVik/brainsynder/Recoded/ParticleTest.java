/*
 * Calls Particle.setParticle and setBlockParticle directly, without menus. It checks what each
 * tick draws and how an entry in particleHashMap keeps an effect running or stops it. It also
 * checks which Particles each server version supports.
 */
package CaldaVik.brainsynder.Recoded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CaldaVik.brainsynder.BlockParticles.BlockParticleMaker;
import CaldaVik.brainsynder.ParticleLIB.Particles;
import CaldaVik.brainsynder.ServerTest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ParticleTest extends ServerTest {

    @Test
    void drawsACircleOfFlameAroundThePlayerOnEachTick() throws Exception {
        enable();
        Player p = server.join("Steve", false);

        // One flame a tick at y 66.5, 0.4 from x and z of 0.5. Ten distinct x values over ten
        // ticks show the point moving around the circle.
        Particle.setParticle(ParticleType_1_9.FLAME, ParticleShape.CIRCLE, p, false);
        List<World.Spawn> drawn = spawnsDuring(10);

        assertEquals("CaldaVik> Activated the Flame particle for the shape Circle.", chat(p).get(0));
        assertEquals(10, drawn.size());
        for (World.Spawn spawn : drawn) {
            assertEquals(org.bukkit.Particle.FLAME, spawn.particle);
            assertEquals(66.5, spawn.y, 1e-9);
            assertEquals(0.4, Math.hypot(spawn.x - 0.5, spawn.z - 0.5), 1e-9);
        }
        assertEquals(10, drawn.stream().map(s -> s.x).distinct().count());
    }

    @Test
    void stopsOnceItsEntryIsRemovedOrReplaced() throws Exception {
        enable();
        Player p = server.join("Steve", false);
        Particle.setParticle(ParticleType_1_9.FLAME, ParticleShape.CIRCLE, p, false);
        server.tick(1);

        // A second effect for the same player replaces the first at once: all five following ticks
        // draw only hearts, one a tick.
        Particle.setParticle(ParticleType_1_9.HEART, ParticleShape.TRAIL, p, false);
        List<World.Spawn> replaced = spawnsDuring(5);
        assertEquals(5, replaced.size());
        assertTrue(replaced.stream().allMatch(s -> s.particle == org.bukkit.Particle.HEART));

        // Removing the entry by player name stops the drawing from the next tick on.
        Particle.particleHashMap.remove("Steve");
        assertTrue(spawnsDuring(5).isEmpty());
    }

    @Test
    void eachShapeDrawsItsOwnPattern() throws Exception {
        enable();
        Player p = server.join("Steve", false);
        Set<String> patterns = new HashSet<>();
        for (ParticleShape shape : ParticleShape.values()) {
            // Each shape replaces the previous one, passing true, and its twenty ticks of spawns
            // are joined into one string. The set must end up with one distinct string per shape.
            Particle.setParticle(ParticleType_1_9.FLAME, shape, p, true);
            List<World.Spawn> drawn = spawnsDuring(20);
            assertFalse(drawn.isEmpty(), shape.getName());
            patterns.add(drawn.stream().map(World.Spawn::toString).collect(Collectors.joining("\n")));
        }
        assertEquals(ParticleShape.values().length, patterns.size());
    }

    @Test
    void supportsEachEffectFromItsOwnVersionOn() {
        // Only constructing a server of a version is needed to change isSupported, with no plug-in
        // enabled. END_ROD is missing on 1.8 and present on 1.9, while FLAME is supported on both.
        new org.bukkit.craftbukkit.v1_8_R3.CraftServer(plugins.toFile());
        assertTrue(Particles.FLAME.isSupported());
        assertFalse(Particles.END_ROD.isSupported());
        new org.bukkit.craftbukkit.v1_9_R1.CraftServer(plugins.toFile());
        assertTrue(Particles.FLAME.isSupported());
        assertTrue(Particles.END_ROD.isSupported());
    }

    @Test
    void breakingParticleCarriesTheMakersMaterialAndData() throws Exception {
        enable();
        Player p = server.join("Steve", false);

        // STONE with data 6 gives one ITEM_CRACK spawn of 40 particles a tick. Each carries an
        // item stack of that material with durability 6.
        Particle.setBlockParticle(p, false, new BlockParticleMaker(Material.STONE, (byte) 6));
        List<World.Spawn> drawn = spawnsDuring(2);

        assertEquals("CaldaVik> Activated the Breaking particle.", chat(p).get(0));
        assertEquals(2, drawn.size());
        World.Spawn spawn = drawn.get(0);
        assertEquals(org.bukkit.Particle.ITEM_CRACK, spawn.particle);
        assertEquals(40, spawn.count);
        assertEquals(Material.STONE, ((ItemStack) spawn.data).getType());
        assertEquals(6, ((ItemStack) spawn.data).getDurability());
    }
}
