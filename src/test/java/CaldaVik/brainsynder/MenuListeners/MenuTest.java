/*
 * Drives the current menus as a player would, through /caldavik and clicks. It checks chat, open
 * titles, Particle.particleHashMap and spawned particles. pickCircle joins a player with the given
 * permission nodes and opens the circle page, the common start for most tests. Every test enables
 * the plug-in first through the BeforeEach.
 */
package CaldaVik.brainsynder.MenuListeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Recoded.Particle;
import CaldaVik.brainsynder.ServerTest;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Through /caldavik and clicks: in "Select Shape:" Circle is slot 9, Ring 13, the block menu 33 and remove 44;
 * in a 1.9 shape menu Flame is slot 14 and Heart 21; in "Blocks: 1/1" STONE:6 is slot 11 and TNT 25.
 */
class MenuTest extends ServerTest {

    @BeforeEach
    void enablePlugin() throws Exception {
        enable();
    }

    private Player pickCircle(String name, String... nodes) {
        Player p = server.join(name, false, nodes);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 9);
        return p;
    }

    @Test
    void commandOpensTheShapesAndAShapeItsParticleTypes() {
        Player p = server.join("Steve", false);
        server.dispatchCommand(p, "caldavik");
        assertEquals("Select Shape:", title(p));

        server.click(p, 9);
        Inventory menu = p.getOpenInventory();
        assertEquals("Shape: Circle 1/1", menu.getTitle());
        assertEquals(54, menu.getSize());
        assertEquals(Material.BLAZE_POWDER, menu.getItem(14).getType());
        assertEquals("Flame", menu.getItem(14).getItemMeta().getDisplayName());
        // All 25 particle types of the 1.9 server fit on one page, so the title reads 1/1.
        assertEquals(25, listed(menu));
    }

    @Test
    void eachAcceptedNodeStartsTheParticleAndNoneStartsNothing() {
        // Three node forms are accepted: the exact shape and particle, a shape wildcard in lower
        // case, and the all-particles wildcard. Naming each player from the node's hash keeps
        // their map entries apart.
        String[] accepted = {"CaldaVik.Circle.flame", "CaldaVik.circle.*", "CaldaVik.Particles.*"};
        for (String node : accepted) {
            Player p = pickCircle("P" + node.hashCode(), node);
            server.click(p, 14);
            assertEquals("CaldaVik> Activated the Flame particle for the shape Circle.", chat(p).get(0), node);
            assertTrue(Particle.particleHashMap.containsKey(p.getName()), node);
        }
        // A Ring node does not cover Circle. The click starts nothing, keeps the page open and
        // sends no message.
        Player denied = pickCircle("Denied", "CaldaVik.Ring.flame");
        server.click(denied, 14);
        assertFalse(Particle.particleHashMap.containsKey("Denied"));
        assertEquals("Shape: Circle 1/1", title(denied));
        assertTrue(chat(denied).isEmpty());
    }

    @Test
    void pickingWhileOneRunsReplacesItTwoTicksLater() {
        Player p = pickCircle("Steve", "CaldaVik.Particles.*");
        server.click(p, 14);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 13);
        // The disable message for the running circle comes first, and nothing is drawn in the next
        // two ticks. By then the Heart activation has been sent, and three more ticks give six
        // hearts, two a tick.
        server.click(p, 21);

        assertEquals("CaldaVik> Disabling particle...", chat(p).get(1));
        assertTrue(spawnsDuring(2).isEmpty());
        assertEquals("CaldaVik> Activated the Heart particle for the shape Ring.", chat(p).get(2));
        List<World.Spawn> drawn = spawnsDuring(3);
        assertEquals(6, drawn.size());
        assertTrue(drawn.stream().allMatch(s -> s.particle == org.bukkit.Particle.HEART));
    }

    @Test
    void removeItemsStopTheParticle() {
        Player p = pickCircle("Steve", "CaldaVik.Particles.*");
        server.click(p, 14);
        server.dispatchCommand(p, "caldavik");
        // Slot 44 of the shapes menu and slot 49 of a shape page each remove the running particle.
        // Each activation and each disable adds one chat line, which puts the second disable at
        // index 3.
        server.click(p, 44);
        assertEquals("CaldaVik> Disabling particle...", chat(p).get(1));
        assertTrue(spawnsDuring(3).isEmpty());

        server.dispatchCommand(p, "caldavik");
        server.click(p, 9);
        server.click(p, 14);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 9);
        server.click(p, 49);
        assertEquals("CaldaVik> Disabling particle...", chat(p).get(3));
        assertFalse(Particle.particleHashMap.containsKey("Steve"));
    }

    @Test
    void clicksOnAnEmptySlotOrOutsideTheWindowAreIgnored() {
        Player p = server.join("Steve", true);
        server.dispatchCommand(p, "caldavik");
        // clickCleanly fails if a handler threw. These clicks cover an empty slot of the shapes
        // menu and clicks outside the window (-999) on the block page and on the circle page.
        clickCleanly(p, 0, false);
        server.click(p, 33);
        clickCleanly(p, -999, false);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 9);
        clickCleanly(p, -999, false);
        // The earlier "Select Type:" listener, which the plug-in leaves unregistered.
        server.getPluginManager().registerEvents(new CaldaVik.brainsynder.Recoded.RecodedParticle(), Main.getPlugin());
        // An empty inventory with the title that listener expects, clicked outside, must neither
        // throw, close nor write to chat.
        p.openInventory(Bukkit.createInventory(null, 54, "Select Type:"));
        clickCleanly(p, -999, false);
        assertEquals("Select Type:", title(p));
        assertTrue(chat(p).isEmpty());
    }

    @Test
    void backFromTheFirstPageOpensTheShapes() {
        Player p = pickCircle("Steve");
        server.click(p, 53);
        assertEquals("Shape: Circle 1/1", title(p));
        server.click(p, 45);
        assertEquals("Select Shape:", title(p));
    }

    @Test
    void blockMenuStartsTheBreakingParticleOfAPermittedMaterial() {
        Player p = server.join("Alex", false, "CaldaVik.Breaking.TNT");
        server.dispatchCommand(p, "caldavik");
        server.click(p, 33);
        assertEquals("Blocks: 1/1", title(p));
        // The 17 default materials fit on one page. Alex has no node for STONE:6 in slot 11, so
        // that click starts nothing, while TNT in slot 25 is permitted.
        assertEquals(17, listed(p.getOpenInventory()));

        server.click(p, 11);
        assertFalse(Particle.particleHashMap.containsKey("Alex"));
        server.click(p, 25);
        assertEquals("CaldaVik> Activated the Breaking particle.", chat(p).get(0));
        World.Spawn spawn = spawnsDuring(1).get(0);
        // The breaking particle spawns as ITEM_CRACK with the material's item stack as its data.
        assertEquals(org.bukkit.Particle.ITEM_CRACK, spawn.particle);
        assertEquals(Material.TNT, ((ItemStack) spawn.data).getType());
    }

    @Test
    void reloadNeedsItsNodeButNotFromTheConsole() {
        Player allowed = server.join("Admin", false, "CaldaVik.reload");
        Player denied = server.join("Alex", false);
        // Players need CaldaVik.reload for the reload subcommand. A non-player sender reloads with
        // bare caldavik, and its message keeps its colour codes because it never passes through
        // chat().
        server.dispatchCommand(allowed, "caldavik reload");
        server.dispatchCommand(denied, "caldavik reload");
        assertEquals("CaldaVik> Reload complete.", chat(allowed).get(0));
        assertEquals("CaldaVik> No permission to this command", chat(denied).get(0));
        List<String> console = new ArrayList<>();
        server.dispatchCommand(new CommandSender() {
            public void sendMessage(String message) {
                console.add(message);
            }

            public String getName() {
                return "CONSOLE";
            }
        }, "caldavik");
        assertEquals("§9CaldaVik> §7Reload complete.", console.get(0));
    }
}
