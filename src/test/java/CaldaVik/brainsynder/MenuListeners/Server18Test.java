/*
 * Runs the plug-in on a 1.8 server and checks that it lists and starts only the particle types
 * that version supports.
 */
package CaldaVik.brainsynder.MenuListeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CaldaVik.brainsynder.ServerTest;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class Server18Test extends ServerTest {

    @Override
    protected CraftServer newServer(File folder) {
        return new org.bukkit.craftbukkit.v1_8_R3.CraftServer(folder);
    }

    @Test
    void listsAndStartsTheParticleTypesOf18() throws Exception {
        enable();
        YamlConfiguration lang = YamlConfiguration.loadConfiguration(new File(plugins.toFile(), "CaldaVik/Language.yml"));
        // On 1.8, Language.yml is written with flame enabled and dragonbreath disabled.
        assertTrue(lang.getBoolean("Particles.flame.Enabled"));
        assertFalse(lang.getBoolean("Particles.dragonbreath.Enabled"));

        Player p = server.join("Steve", true);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 9);
        // The circle page lists 21 types instead of the 25 on 1.9, so Flame moves from slot 14 to
        // slot 11. Clicking it draws FLAME.
        assertEquals(21, listed(p.getOpenInventory()));
        assertEquals(Material.BLAZE_POWDER, p.getOpenInventory().getItem(11).getType());
        server.click(p, 11);
        assertEquals(org.bukkit.Particle.FLAME, spawnsDuring(1).get(0).particle);
    }
}
