// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
    PluginDescriptionFile getDescription();

    File getDataFolder();

    Server getServer();

    boolean isEnabled();
}
