/*
 * Opens the earlier CircleMenu, TornadoMenu and SwirlMenu directly for a joined player and clicks
 * their slots. It checks that the effects they start draw, and stop, through Var.particleHashMap.
 * Each test's permission node names the shape and particle that test clicks.
 */
package CaldaVik.brainsynder.Events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CaldaVik.brainsynder.Circles.CircleMenu;
import CaldaVik.brainsynder.ServerTest;
import CaldaVik.brainsynder.Swirl.SwirlMenu;
import CaldaVik.brainsynder.Tornado.TornadoMenu;
import CaldaVik.brainsynder.Utils.Var;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The earlier version's menus, which no command opens, opened directly: their registered handlers start
 * the effects, which draw as the current shapes do. Their items fill the slots from 0 in ParticleType order.
 */
class EarlierMenusTest extends ServerTest {

    @BeforeEach
    void enablePlugin() throws Exception {
        enable();
    }

    @Test
    void aCircleFlameDrawsUntilTheDisableSlot() {
        Player p = server.join("Steve", false, "CaldaVik.Circle.Flame");
        new CircleMenu(p);
        assertEquals("Circle Particles", title(p));
        // Slot 0 holds Flame. The circle then draws one flame a tick at y 66.5, each 0.4
        // horizontally from the player's x and z of 0.5.
        server.click(p, 0);

        List<World.Spawn> drawn = spawnsDuring(5);
        assertEquals(5, drawn.size());
        for (World.Spawn spawn : drawn) {
            assertEquals(org.bukkit.Particle.FLAME, spawn.particle);
            assertEquals(66.5, spawn.y, 1e-9);
            assertEquals(0.4, Math.hypot(spawn.x - 0.5, spawn.z - 0.5), 1e-9);
        }

        new CircleMenu(p);
        // Slot 26, the last of the 27, disables the effect. It sends the message, drops the Steve
        // entry, and no spawn follows in the next five ticks.
        server.click(p, 26);
        assertEquals("CaldaVik> Disabling particle...", chat(p).get(0));
        assertFalse(Var.particleHashMap.containsKey("Steve"));
        assertTrue(spawnsDuring(5).isEmpty());
    }

    @Test
    void aShiftClickInTheOwnInventoryBelowMovesNothingAndStartsNothing() {
        Player p = server.join("Steve", false, "CaldaVik.Tornado.Flame");
        p.getInventory().setItem(9, new ItemStack(Material.BLAZE_POWDER));
        new TornadoMenu(p);
        // Raw slot 27, the first below the 27 of the menu, is the player's own slot 9.
        server.click(p, 27, true);
        assertEquals(Material.BLAZE_POWDER, p.getInventory().getItem(9).getType());
        // The menu's first empty slot stays 13, so the shifted item landed neither in the player's
        // slot nor in the menu.
        assertEquals(13, p.getOpenInventory().firstEmpty());
        assertFalse(Var.particleHashMap.containsKey("Steve"));
    }

    @Test
    void aSwirlInRgbTakesItsColourFromSwirlYml() {
        Player p = server.join("Steve", false, "CaldaVik.Swirl.RGB");
        new SwirlMenu(p);
        // Slot 11 is the RGB swirl. Its two points give two REDSTONE spawns in one tick, with the
        // colour carried in the offsets as 1, 0 and 1, read from Swirl.yml.
        server.click(p, 11);

        List<World.Spawn> drawn = spawnsDuring(1);
        assertEquals(2, drawn.size());
        World.Spawn spawn = drawn.get(0);
        assertEquals(org.bukkit.Particle.REDSTONE, spawn.particle);
        assertEquals(1, spawn.offsetX, 1e-9);
        assertEquals(0, spawn.offsetY, 1e-9);
        assertEquals(1, spawn.offsetZ, 1e-9);
    }
}
