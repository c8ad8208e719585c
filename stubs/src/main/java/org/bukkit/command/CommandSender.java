// Stand-in for the Bukkit API (no registry serves it): whoever runs a command, a player or the console.
package org.bukkit.command;

/**
 * Bukkit's CommandSender is also Permissible, with hasPermission; this one is not.
 */
public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
