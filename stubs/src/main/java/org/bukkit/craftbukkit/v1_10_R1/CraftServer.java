// Stand-in for a Minecraft 1.10 server (no registry serves one): the same server as v1_9_R1, in the package
// that makes plug-ins read version v1_10_R1.
package org.bukkit.craftbukkit.v1_10_R1;

import java.io.File;

public class CraftServer extends org.bukkit.craftbukkit.v1_9_R1.CraftServer {
    public CraftServer(File pluginsFolder) {
        super(pluginsFolder);
    }
}
