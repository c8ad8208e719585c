// Stand-in for a server console (no registry serves a Minecraft server): starts the server stand-in with
// the plug-in jars named on the command line, then reads one line at a time; see README.md.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class Console {
    private static final String HELP = "Lines: join NAME [op] [NODE...] | run NAME|console COMMAND [ARGS...] | click NAME SLOT [shift]"
            + " | give NAME MATERIAL[:DATA] [ITEM NAME] | tick [N] | quit NAME | kick NAME | load JAR | stop";

    private static final CommandSender CONSOLE = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[Console] " + org.bukkit.ChatColor.stripColor(message));
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    private Console() {
    }

    /** Arguments: [--1.8 or --1.10] plug-in jars. */
    public static void main(String[] args) throws Exception {
        List<String> jars = new ArrayList<>(Arrays.asList(args));
        File plugins = new File("plugins");
        CraftServer server = jars.remove("--1.8") ? new org.bukkit.craftbukkit.v1_8_R3.CraftServer(plugins)
                : jars.remove("--1.10") ? new org.bukkit.craftbukkit.v1_10_R1.CraftServer(plugins) : new CraftServer(plugins);
        server.getWorld().watch(spawn -> System.out.println("[world] " + spawn));
        for (String jar : jars) {
            handle(server, new String[]{"load", jar});
        }
        System.out.println(HELP);
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (echo && !line.trim().isEmpty()) {
                System.out.println("> " + line);
            }
            handle(server, line.trim().split("\\s+"));
        }
        server.stop();
    }

    private static void handle(CraftServer server, String[] words) {
        try {
            run(server, words);
        } catch (Exception e) {
            System.out.println("[Console] " + e + "\n" + HELP);
        }
    }

    private static void run(CraftServer server, String[] words) throws Exception {
        switch (words[0]) {
            case "":
                break;
            case "join":
                boolean op = words.length > 2 && words[2].equals("op");
                server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
                break;
            case "run":
                String line = String.join(" ", Arrays.copyOfRange(words, 2, words.length));
                server.dispatchCommand(words[1].equals("console") ? CONSOLE : player(server, words[1]), line);
                break;
            case "click":
                server.click(player(server, words[1]), Integer.parseInt(words[2]), words.length > 3 && words[3].equals("shift"));
                break;
            case "give":
                String[] item = words[2].split(":");
                ItemStack stack = new ItemStack(Material.valueOf(item[0].toUpperCase()), 1, item.length > 1 ? Short.parseShort(item[1]) : 0);
                if (words.length > 3) {
                    ItemMeta meta = stack.getItemMeta();
                    meta.setDisplayName(String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
                    stack.setItemMeta(meta);
                }
                Inventory own = player(server, words[1]).getInventory();
                System.out.println("[Server] " + words[1] + " gets " + stack + " in slot " + own.firstEmpty() + " of their own");
                own.setItem(own.firstEmpty(), stack);
                break;
            case "tick":
                server.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                break;
            case "quit":
                server.quit(player(server, words[1]));
                break;
            case "kick":
                server.kick(player(server, words[1]));
                break;
            case "load":
                server.loadPlugin(new File(words[1]));
                break;
            default:
                System.out.println(HELP);
        }
    }

    private static Player player(CraftServer server, String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name + " is online");
        }
        return player;
    }
}
