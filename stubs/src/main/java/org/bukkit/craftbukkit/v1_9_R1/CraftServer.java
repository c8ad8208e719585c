// Stand-in for a Minecraft 1.9 server (no registry serves one): it loads plug-ins as a server loads its
// plugins folder, keeps the online players, hands on their commands and clicks as events, and runs ticks.
// It sits in this package because plug-ins read the server version from the package name.
package org.bukkit.craftbukkit.v1_9_R1;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private ClassLoader lastLoader = CraftServer.class.getClassLoader();

    /** Each plug-in gets pluginsFolder/<its name>/ as its data folder. */
    public CraftServer(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.setServer(this);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Collection<Player> getOnlinePlayers() {
        // A snapshot; a server returns a read-only live view that changes as players join and
        // leave.
        return new ArrayList<>(players.values());
    }

    public World getWorld() {
        return world;
    }

    /**
     * Loads a plug-in jar (or a folder laid out like one), reads its plugin.yml, creates its main class and
     * enables it. A plug-in sees the classes of those loaded before it.
     */
    public JavaPlugin loadPlugin(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, lastLoader);
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            throw new IllegalArgumentException(jar + " holds no plugin.yml");
        }
        PluginDescriptionFile description;
        try (InputStream in = yml.openStream()) {
            description = new PluginDescriptionFile(in);
        }
        System.out.println("[Server] Loading " + description.getName() + " v" + description.getVersion());
        JavaPlugin plugin = loader.loadClass(description.getMain()).asSubclass(JavaPlugin.class).newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()), loader);
        plugins.add(plugin);
        lastLoader = loader;
        // Enabled at once; a server first loads every jar, then enables them.
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    /** Disables every plug-in, the last loaded first. */
    public void stop() {
        for (int i = plugins.size() - 1; i >= 0; i--) {
            pluginManager.disablePlugin(plugins.get(i));
        }
    }

    /** A player with the given permission nodes joins at the world's spawn, (0.5, 64, 0.5). */
    public Player join(String name, boolean op, String... permissions) {
        Player player = new Player(name, op, new Location(world, 0.5, 64, 0.5, 0), permissions);
        players.put(name, player);
        System.out.println("[Server] " + name + " joined" + (op ? " as operator" : "") + (permissions.length > 0 ? " with " + Arrays.toString(permissions) : ""));
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public void quit(Player player) {
        System.out.println("[Server] " + player.getName() + " left");
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName());
    }

    public void kick(Player player) {
        System.out.println("[Server] " + player.getName() + " was kicked");
        // Only the kick event; a server also fires PlayerQuitEvent after it.
        pluginManager.callEvent(new PlayerKickEvent(player));
        players.remove(player.getName());
    }

    /** Runs a command line such as "caldavik reload" for a player or the console. */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null && plugin.isEnabled() && command.getExecutor() != null) {
                try {
                    // The result is ignored; on a server false makes it send the command's usage
                    // message.
                    command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
                } catch (RuntimeException e) {
                    sender.sendMessage("An internal error occurred while attempting to perform this command");
                    e.printStackTrace(System.out);
                }
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }

    public InventoryClickEvent click(Player player, int slot) {
        return click(player, slot, false);
    }

    /**
     * The player clicks a raw slot of the window, numbered as a server numbers it: the slots of the inventory open
     * to them, then their own slots 9-35 and their hotbar 0-8, or -999 outside the window. An empty slot holds
     * AIR. A shift-click that no handler cancels moves the item to the first empty slot of the other inventory.
     */
    public InventoryClickEvent click(Player player, int raw, boolean shift) {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null || raw != -999 && (raw < 0 || raw >= inventory.getSize() + 36)) {
            System.out.println("[Server] " + player.getName() + " has no slot " + raw + " open");
            return null;
        }
        Inventory clicked = raw == -999 ? null : raw < inventory.getSize() ? inventory : player.getInventory();
        int slot = clicked == player.getInventory() ? (raw - inventory.getSize() + 9) % 36 : raw;
        ItemStack item = clicked == null ? null : clicked.getItem(slot);
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, clicked, slot,
                clicked != null && item == null ? new ItemStack(Material.AIR) : item);
        pluginManager.callEvent(event);
        Inventory other = clicked == inventory ? player.getInventory() : inventory;
        int free = other.firstEmpty();
        if (shift && item != null && !event.isCancelled() && free >= 0) {
            System.out.println("[Server] " + item + " moves from " + clicked.getTitle() + " slot " + slot + " to " + other.getTitle() + " slot " + free);
            other.setItem(free, item);
            clicked.setItem(slot, null);
        }
        return event;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tick();
        }
    }
}
