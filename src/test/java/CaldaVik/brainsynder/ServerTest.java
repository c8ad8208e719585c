package CaldaVik.brainsynder;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Recoded.Particle;
import CaldaVik.brainsynder.Utils.Var;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A fresh server stand-in in a temporary plugins folder for each test; enable() loads the plug-in from
 * target/classes as a server loads its jar. Spawned particles gather in spawns.
 */
public abstract class ServerTest {
    @TempDir
    protected Path plugins;
    protected CraftServer server;
    protected final List<World.Spawn> spawns = new ArrayList<>();

    @BeforeEach
    void startServer() {
        // Tests for other server versions override newServer.
        server = newServer(plugins.toFile());
        // Every particle the world spawns is collected in spawns.
        server.getWorld().watch(spawns::add);
        // The maps are static, as on a server that starts once; a test starts with no effect running.
        Particle.particleHashMap.clear();
        Var.particleHashMap.clear();
    }

    protected CraftServer newServer(File folder) {
        return new CraftServer(folder);
    }

    protected Main enable() throws Exception {
        // target/classes must hold the compiled plug-in and its plugin.yml.
        return (Main) server.loadPlugin(new File("target/classes"));
    }

    /** The player's chat without colour codes. */
    protected static List<String> chat(Player p) {
        return p.getMessages().stream().map(ChatColor::stripColor).collect(Collectors.toList());
    }

    protected static String title(Player p) {
        // Null when the player has nothing open.
        return p.getOpenInventory() == null ? null : p.getOpenInventory().getTitle();
    }

    /** The items a menu lists: all but its glass border and its back, remove and next buttons. */
    protected static long listed(Inventory menu) {
        // Slots 45, 49 and 53 are back, remove and next; glass panes are the border.
        return IntStream.range(0, menu.getSize()).filter(slot -> slot != 45 && slot != 49 && slot != 53)
                .mapToObj(menu::getItem).filter(i -> i != null && i.getType() != Material.STAINED_GLASS_PANE).count();
    }

    /** Clicks a raw slot as server.click does, and fails where a handler threw, which the server only logs. */
    protected InventoryClickEvent clickCleanly(Player p, int rawSlot, boolean shift) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // A handler's exception shows up only in this output, so it is captured to be checked.
        System.setOut(new PrintStream(log, true));
        try {
            return server.click(p, rawSlot, shift);
        } finally {
            // Output is restored before the check, so a failure does not stay captured.
            System.setOut(out);
            assertFalse(log.toString().contains("Could not pass event"), log::toString);
        }
    }

    protected List<World.Spawn> spawnsDuring(int ticks) {
        // Cleared first, so only the spawns of these ticks are counted; a copy is returned, as
        // spawns is cleared again later.
        spawns.clear();
        server.tick(ticks);
        return new ArrayList<>(spawns);
    }
}
