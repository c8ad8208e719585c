/*
 * Starts the plug-in on an edited Language.yml and checks that the shape and block menus follow
 * it. The tests expect OBSERVER to be dropped. That leaves TNT and the STONE entries: 28 blocks on
 * the first page and 2 on the second.
 */
package CaldaVik.brainsynder.MenuListeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import CaldaVik.brainsynder.ServerTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A Language.yml that a server owner edited before the start: flame switched off and 30 breaking materials,
 * the first with no data, and one material this server's version does not know. (The pages are built once a
 * start, so every test here writes the same file.)
 */
class LanguageFileTest extends ServerTest {

    @BeforeEach
    void enableWithEditedLanguageFile() throws Exception {
        StringBuilder yml = new StringBuilder("Particles:\n  flame:\n    Enabled: false\nBlock-Breaking-Materials:\n- TNT\n- OBSERVER:0\n");
        // i runs from 1 to 29, so together with TNT and OBSERVER:0 the list has 31 entries.
        for (int i = 1; i < 30; i++) {
            yml.append("- STONE:").append(i).append('\n');
        }
        File folder = new File(plugins.toFile(), "CaldaVik");
        folder.mkdirs();
        Files.write(new File(folder, "Language.yml").toPath(), yml.toString().getBytes(StandardCharsets.UTF_8));
        enable();
    }

    @Test
    void aDisabledParticleIsNotListed() {
        Player p = server.join("Steve", true);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 9);
        // With flame disabled, the circle page lists 24 items instead of the 25 in MenuTest. Slot
        // 14, Flame's slot there, now holds the next item, a lava bucket.
        assertEquals(24, listed(p.getOpenInventory()));
        assertEquals(Material.LAVA_BUCKET, p.getOpenInventory().getItem(14).getType());
    }

    @Test
    void blockPagesGoForwardAndBackReadAMissingDataAsZeroAndSkipAnUnknownMaterial() {
        Player p = server.join("Steve", true);
        server.dispatchCommand(p, "caldavik");
        server.click(p, 33);
        assertEquals("Blocks: 1/2", title(p));
        assertEquals(Material.TNT, p.getOpenInventory().getItem(10).getType());
        assertEquals(0, p.getOpenInventory().getItem(10).getDurability());

        server.click(p, 53);
        assertEquals("Blocks: 2/2", title(p));
        // Page 2 holds the last two STONE entries, and slot 11, the second of them, is STONE:29.
        assertEquals(2, listed(p.getOpenInventory()));
        assertEquals(29, p.getOpenInventory().getItem(11).getDurability());
        // Next on the last page keeps page 2 open. Back on page 1 returns to the shapes menu,
        // whose slot 0 is empty.
        server.click(p, 53);
        assertEquals("Blocks: 2/2", title(p));
        server.click(p, 45);
        assertEquals("Blocks: 1/2", title(p));
        server.click(p, 45);
        assertEquals("Select Shape:", title(p));
        assertNull(p.getOpenInventory().getItem(0));
    }
}
