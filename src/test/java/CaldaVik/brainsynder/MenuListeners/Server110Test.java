/*
 * Runs the plug-in on a 1.10 server, supplied by newServer in place of the 1.9 default. It checks
 * that a 1.9 particle type still starts there: slot 10 of the circle page draws DRAGON_BREATH.
 */
package CaldaVik.brainsynder.MenuListeners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import CaldaVik.brainsynder.ServerTest;

import java.io.File;

import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class Server110Test extends ServerTest {

    @Override
    protected CraftServer newServer(File folder) {
        return new org.bukkit.craftbukkit.v1_10_R1.CraftServer(folder);
    }

    @Test
    void startsAParticleTypeOf19() throws Exception {
        enable();
        Player p = server.join("Steve", true);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 9);
        server.click(p, 10);
        assertEquals(org.bukkit.Particle.DRAGON_BREATH, spawnsDuring(3).get(0).particle);
    }
}
