/*
 * Checks start-up. With its own plugin.yml the plug-in enables, registers its listeners and
 * command executor, and writes its data files. With an altered plugin.yml it disables itself and
 * does none of that. Each altered variant goes in its own temporary folder, so each load reads
 * only its own plugin.yml.
 */
package CaldaVik.brainsynder.Core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CaldaVik.brainsynder.ServerTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class MainTest extends ServerTest {

    @Test
    void enablesWithItsPluginYmlAndWritesItsFiles() throws Exception {
        Main main = enable();

        assertTrue(main.isEnabled());
        assertEquals(main, Main.getPlugin());
        // Four menu and effect listeners, the six earlier-menu handlers and the update notice.
        assertEquals(11, server.getPluginManager().getListeners(main).size());
        assertNotNull(main.getCommand("caldavik").getExecutor());
        File folder = new File(plugins.toFile(), "CaldaVik");
        assertTrue(new File(folder, "Permissions.txt").isFile());
        YamlConfiguration lang = YamlConfiguration.loadConfiguration(new File(folder, "Language.yml"));
        // The default Language.yml lists 17 breaking materials, the same count the block menu
        // shows in MenuTest.
        assertEquals(17, lang.getStringList("Block-Breaking-Materials").size());
        assertTrue(lang.getBoolean("Particles.flame.Enabled"));
        assertEquals("Flame", lang.getString("Particles.flame.Name"));
        // Each earlier menu's file is checked for a Flame name under a root key spelled like the
        // file's own name.
        String[][] earlier = {{"Circles", "Circles"}, {"Rings", "Rings"}, {"Random", "Random"}, {"Tornado", "Tornado"}, {"Swirl", "Swirl"}, {"Trails", "Trails"}};
        for (String[] file : earlier) {
            YamlConfiguration yml = YamlConfiguration.loadConfiguration(new File(folder, file[0] + ".yml"));
            assertNotNull(yml.getString(file[1] + ".Flame.Name"), file[0]);
        }
    }

    @Test
    void disablesItselfAndRegistersNothingOnATamperedPluginYml() throws Exception {
        String main = "main: CaldaVik.brainsynder.Core.Main\ncommands:\n  caldavik: {}\n";
        // Every variant keeps main and the command. The first lacks an author, the second gives an
        // authors list instead of one author, the third another name, and the fourth another
        // version. Each must leave the plug-in disabled with no listener, no executor and no
        // Language.yml.
        String[] tampered = {
                "name: CaldaVik\nversion: '1.3'\n" + main,
                "name: CaldaVik\nversion: '1.3'\nauthors: [particle_author, someone]\n" + main,
                "name: Other\nversion: '1.3'\nauthor: particle_author\n" + main,
                "name: CaldaVik\nversion: '1.4'\nauthor: particle_author\n" + main};
        for (String yml : tampered) {
            Path jar = Files.createTempDirectory(plugins, "jar");
            Files.write(jar.resolve("plugin.yml"), yml.getBytes(StandardCharsets.UTF_8));
            JavaPlugin plugin = server.loadPlugin(jar.toFile());

            assertFalse(plugin.isEnabled(), yml);
            assertTrue(server.getPluginManager().getListeners(plugin).isEmpty(), yml);
            assertNull(plugin.getCommand("caldavik").getExecutor(), yml);
            assertFalse(new File(plugin.getDataFolder(), "Language.yml").exists(), yml);
        }
    }
}
