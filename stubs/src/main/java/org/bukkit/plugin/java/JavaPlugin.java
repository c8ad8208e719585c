// Stand-in for the Bukkit API (no registry serves it): the base of a plug-in's main class. The server creates
// it, hands it its description, data folder and jar with init, then enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private URLClassLoader jar;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;
    private boolean enabled;

    public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader jar) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.jar = jar;
        for (String name : description.getCommands()) {
            commands.put(name.toLowerCase(), new PluginCommand(name));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    /** A command this plug-in's plugin.yml declares, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Copies a file of the plug-in's own jar into the data folder; an existing copy stays unless replace. */
    public void saveResource(String path, boolean replace) {
        URL resource = jar.findResource(path);
        if (resource == null) {
            throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found");
        }
        File out = new File(dataFolder, path);
        // An existing copy is kept silently here, where Bukkit also logs a warning that the file
        // already exists.
        if (out.exists() && !replace) {
            return;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = resource.openStream()) {
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            System.out.println("Could not save " + out + ": " + e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Unlike Bukkit, this stub sets no defaults from the config.yml inside the jar, so keys
        // missing from the data folder's file read as absent.
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            System.out.println("Could not save config.yml: " + e);
        }
    }
}
