// Stand-in for a Minecraft 1.8 server (no registry serves one): the same server as v1_9_R1, in the package
// that makes plug-ins read version v1_8_R3.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;

/**
 * Offers the 1.9 API, such as World.spawnParticle, which a 1.8 server lacks.
 */
public class CraftServer extends org.bukkit.craftbukkit.v1_9_R1.CraftServer {
    public CraftServer(File pluginsFolder) {
        super(pluginsFolder);
    }
}
