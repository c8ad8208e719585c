/*
 * Turns clicks in the chest menu titled "Swirl Particles" into a choice of swirl particle effect
 * for the clicking player. One handler cancels every click while that menu is open and ignores
 * clicks outside the menu itself. It treats the menu's last slot as an off switch and otherwise
 * maps the clicked item's material to one Swirl effect class, each guarded by its own permission
 * node. Active effects are tracked in the shared Var.particleHashMap keyed by player name. This
 * handler only checks and removes entries there, and an existing entry is always removed before a
 * new effect starts, two ticks later.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Swirl.Swirl_Angry;
import CaldaVik.brainsynder.Swirl.Swirl_Breath;
import CaldaVik.brainsynder.Swirl.Swirl_Cloud;
import CaldaVik.brainsynder.Swirl.Swirl_Fireworks;
import CaldaVik.brainsynder.Swirl.Swirl_Flame;
import CaldaVik.brainsynder.Swirl.Swirl_Happy;
import CaldaVik.brainsynder.Swirl.Swirl_Heart;
import CaldaVik.brainsynder.Swirl.Swirl_LavaDrip;
import CaldaVik.brainsynder.Swirl.Swirl_Note;
import CaldaVik.brainsynder.Swirl.Swirl_RGB;
import CaldaVik.brainsynder.Swirl.Swirl_Redstone;
import CaldaVik.brainsynder.Swirl.Swirl_Smoke;
import CaldaVik.brainsynder.Swirl.Swirl_WaterDrip;
import CaldaVik.brainsynder.Utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Holds no fields; all per-player data lives in Var.particleHashMap, so a single instance can
 * serve every player.
 */
public class SwirlTypeSelect implements Listener {
    /**
     * Bukkit calls this method only once the listener has been registered with the plugin manager;
     * the annotation alone does not hook it up.
     */
    @EventHandler
    public void onInvInteract(InventoryClickEvent e) {
        // Clickers that are not Players are skipped, so the cast to Player below cannot fail.
        if (e.getWhoClicked() instanceof Player) {
            // getClickedInventory is null when the click lands outside the window, for example
            // when dropping a held item. getInventory is the top inventory of the open view, so
            // the menu is recognised by its exact title alone, and any other inventory with the
            // same title is handled the same way.
            if (e.getClickedInventory() != null && e.getInventory().getTitle().equals("Swirl Particles")) {
                // Declared final so the anonymous BukkitRunnable classes below can capture it.
                final Player p = (Player) e.getWhoClicked();
                // Cancelling before the next check also blocks clicks in the player's own
                // inventory while the menu is open, so items cannot be shift-clicked into or taken
                // out of the menu. The click stays cancelled on every path below, including denied
                // permissions.
                e.setCancelled(true);
                // A click in the player's own inventory below the menu is not a menu click.
                if (e.getClickedInventory() != e.getInventory()) return;
                // The last slot is reserved as the off switch: in a 27-slot menu it is slot 26,
                // and in a 54-slot menu slot 53. It is tested before the material switch, so
                // whatever icon sits there never starts an effect.
                if (e.getSlot()==(e.getClickedInventory().getSize()-1)) {
                    // With no active entry the click changes nothing and the menu stays open; with
                    // one, the menu is closed before the entry is dropped.
                    if (Var.particleHashMap.containsKey(p.getName())) {
                        p.closeInventory();
                        Var.particleHashMap.remove(p.getName());
                        p.sendMessage("§9CaldaVik> §7Disabling particle...");
                    }
                    return;
                }
                // Only the material is compared, not the durability or data value, so every wool
                // colour, every skull variant and every dye matches its case. Any material without
                // a case falls through, with nothing done beyond the cancelled click.
                switch (e.getCurrentItem().getType()) {
                    case WATER_BUCKET:
                        // A missing permission returns before the inventory is closed, so the
                        // player stays in the menu and gets no message; every case below follows
                        // the same pattern.
                        if (!p.hasPermission("CaldaVik.Swirl.WaterDrip")) return;
                        // Closing first means the effect is started after the menu is gone, in
                        // both branches below.
                        p.closeInventory();
                        // An existing entry is removed before the replacement is built, so the new
                        // effect is never constructed while the old entry is still in the map.
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            // The replacement is scheduled on the main server thread two ticks
                            // later, about a tenth of a second at the normal 20 ticks per second,
                            // instead of being created inside this call. This separates the
                            // removal from the new effect's start by at least two ticks.
                            // Main.getPlugin() supplies the owning plugin that the scheduler
                            // requires.
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    // Runs with the player captured at click time; neither the
                                    // menu nor the permission is checked again when the task
                                    // fires.
                                    new Swirl_WaterDrip(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            // Without a previous entry there is nothing to stop first, so the
                            // effect is created at once.
                            new Swirl_WaterDrip(p);
                        }
                        // Without this break, control would fall into the SKULL_ITEM case, run its
                        // permission check and start a second effect.
                        break;
                    // Each remaining case repeats the same steps. It checks the permission and
                    // closes the menu, then either removes an existing entry and starts the effect
                    // two ticks later, or starts it immediately. Only the permission node and the
                    // Swirl class differ.
                    case SKULL_ITEM:
                        if (!p.hasPermission("CaldaVik.Swirl.Breath")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Breath(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Breath(p);
                        }
                        break;
                    case WOOL:
                        if (!p.hasPermission("CaldaVik.Swirl.Smoke")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Smoke(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Smoke(p);
                        }
                        break;
                    case RED_ROSE:
                        // The node checked is CaldaVik.Swirl.Hearts, in the plural, while the
                        // class started is Swirl_Heart; the string here is the one that must be
                        // granted.
                        if (!p.hasPermission("CaldaVik.Swirl.Hearts")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Heart(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Heart(p);
                        }
                        break;
                    case NOTE_BLOCK:
                        if (!p.hasPermission("CaldaVik.Swirl.Note")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Note(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Note(p);
                        }
                        break;
                    case QUARTZ:
                        if (!p.hasPermission("CaldaVik.Swirl.Cloud")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Cloud(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Cloud(p);
                        }
                        break;
                    case REDSTONE_ORE:
                        if (!p.hasPermission("CaldaVik.Swirl.Redstone")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Redstone(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Redstone(p);
                        }
                        break;
                    case EMERALD:
                        if (!p.hasPermission("CaldaVik.Swirl.Happy")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Happy(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Happy(p);
                        }
                        break;
                    case ANVIL:
                        if (!p.hasPermission("CaldaVik.Swirl.Angry")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Angry(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Angry(p);
                        }
                        break;
                    case LAVA_BUCKET:
                        if (!p.hasPermission("CaldaVik.Swirl.LavaDrip")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_LavaDrip(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_LavaDrip(p);
                        }
                        break;
                    case BLAZE_POWDER:
                        if (!p.hasPermission("CaldaVik.Swirl.Flame")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Flame(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Flame(p);
                        }
                        break;
                    // Only the FIREWORK material matches here, so an icon of a different
                    // firework-related material would fall through with no effect.
                    case FIREWORK:
                        if (!p.hasPermission("CaldaVik.Swirl.Fireworks")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_Fireworks(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_Fireworks(p);
                        }
                        break;
                    // The dye's colour data is not checked, so a dye of any colour in this menu
                    // selects the RGB effect.
                    case INK_SACK:
                        if (!p.hasPermission("CaldaVik.Swirl.RGB")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Swirl_RGB(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Swirl_RGB(p);
                        }
                        // This break ends the last case; the handler then returns with the click
                        // still cancelled.
                        break;
                }

            }
        }
    }
}
