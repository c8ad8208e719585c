/*
 * Handles clicks in the chest menu titled "Tornado Particles", letting a player pick a tornado
 * particle effect or switch their current one off. A single click handler filters for player
 * clicks inside that menu and cancels them. It uses the menu's last slot to clear the player's
 * entry in the shared Var.particleHashMap, keyed by player name. Any other slot is dispatched on
 * the clicked item's material to a permission-checked Tornado effect constructor. When the player
 * already has an entry, it is removed first and the new effect is constructed two server ticks
 * later; otherwise the effect starts immediately.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Tornado.Tornado_Angry;
import CaldaVik.brainsynder.Tornado.Tornado_Breath;
import CaldaVik.brainsynder.Tornado.Tornado_Cloud;
import CaldaVik.brainsynder.Tornado.Tornado_Fireworks;
import CaldaVik.brainsynder.Tornado.Tornado_Flame;
import CaldaVik.brainsynder.Tornado.Tornado_Happy;
import CaldaVik.brainsynder.Tornado.Tornado_Heart;
import CaldaVik.brainsynder.Tornado.Tornado_LavaDrip;
import CaldaVik.brainsynder.Tornado.Tornado_Note;
import CaldaVik.brainsynder.Tornado.Tornado_RGB;
import CaldaVik.brainsynder.Tornado.Tornado_Redstone;
import CaldaVik.brainsynder.Tornado.Tornado_Smoke;
import CaldaVik.brainsynder.Tornado.Tornado_WaterDrip;
import CaldaVik.brainsynder.Utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Listener for the "Tornado Particles" menu. It mirrors SwirlTypeSelect but starts Tornado effects
 * and checks the CaldaVik.Tornado.* permission nodes.
 */
public class TornadoTypeSelect implements Listener {
    /**
     * Takes effect only after this listener is registered with Bukkit's plugin manager; the
     * annotation marks the method but does not register it.
     */
    @EventHandler
    public void onInvInteract(InventoryClickEvent e) {
        // Restricts handling to Players, which makes the cast to Player below safe to perform.
        if (e.getWhoClicked() instanceof Player) {
            // A click outside the window yields a null clicked inventory and is ignored. The menu
            // is recognised only by the top inventory's exact title, so any inventory opened with
            // the same title is treated as this menu.
            if (e.getClickedInventory() != null && e.getInventory().getTitle().equals("Tornado Particles")) {
                // final so that each anonymous runnable below can refer to the clicking player.
                final Player p = (Player) e.getWhoClicked();
                // Cancelled before the top-or-bottom test, so clicks in the player's own inventory
                // below the menu are blocked too. This stops items being moved into or out of the
                // menu by shift-clicking or dragging, and the cancellation holds on every return
                // path.
                e.setCancelled(true);
                // A click in the player's own inventory below the menu is not a menu click.
                if (e.getClickedInventory() != e.getInventory()) return;
                // The final slot acts as the off switch, for example index 35 in a 36-slot menu.
                // Checking it before the switch means its icon is never matched as an effect.
                if (e.getSlot()==(e.getClickedInventory().getSize()-1)) {
                    // When the player has no entry the click is a no-op and the menu stays open;
                    // otherwise the menu closes and the entry is removed.
                    if (Var.particleHashMap.containsKey(p.getName())) {
                        p.closeInventory();
                        Var.particleHashMap.remove(p.getName());
                        p.sendMessage("§9CaldaVik> §7Disabling particle...");
                    }
                    // Returning here keeps the off-switch click away from the material dispatch
                    // below.
                    return;
                }
                // getType ignores data values, so every colour of wool, every skull variant and
                // every dye match their cases. Materials without a case do nothing but stay
                // cancelled.
                switch (e.getCurrentItem().getType()) {
                    // The cases are mutually exclusive by material, so their order, with WOOL
                    // before SKULL_ITEM unlike the Swirl menu, has no effect on which effect is
                    // chosen.
                    case WATER_BUCKET:
                        // Without the permission the method returns while the menu is still open
                        // and sends nothing; the other cases share this behaviour.
                        if (!p.hasPermission("CaldaVik.Tornado.WaterDrip")) return;
                        // The menu is closed before either branch runs, so the effect begins with
                        // the menu already gone.
                        p.closeInventory();
                        // A player who already has an entry loses it here before the replacement
                        // is constructed, and the construction itself is deferred.
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            // runTaskLater counts its delay in server ticks, so 2 means roughly
                            // 0.1 seconds at 20 ticks per second, run on the main thread. The new
                            // effect therefore starts at least two ticks after the old entry was
                            // removed. The plugin instance from Main.getPlugin() owns the
                            // scheduled task.
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    // Uses the player captured when the click happened; the
                                    // permission and menu are not re-checked when this runs.
                                    new Tornado_WaterDrip(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            // No previous entry means nothing has to be stopped first, so the
                            // effect is built straight away.
                            new Tornado_WaterDrip(p);
                        }
                        // Every case ends in break; removing one would let control fall into the
                        // next case and start a second effect.
                        break;
                    // The remaining cases repeat the steps above unchanged: permission check,
                    // close, then either remove the old entry and build after two ticks, or build
                    // immediately. Only the node name and the Tornado class differ.
                    case WOOL:
                        if (!p.hasPermission("CaldaVik.Tornado.Smoke")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Smoke(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Smoke(p);
                        }
                        break;
                    case SKULL_ITEM:
                        if (!p.hasPermission("CaldaVik.Tornado.Breath")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Breath(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Breath(p);
                        }
                        break;
                    case RED_ROSE:
                        // The granted node must be CaldaVik.Tornado.Hearts, plural, even though
                        // the constructed class is Tornado_Heart.
                        if (!p.hasPermission("CaldaVik.Tornado.Hearts")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Heart(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Heart(p);
                        }
                        break;
                    case NOTE_BLOCK:
                        if (!p.hasPermission("CaldaVik.Tornado.Note")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Note(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Note(p);
                        }
                        break;
                    case QUARTZ:
                        if (!p.hasPermission("CaldaVik.Tornado.Cloud")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Cloud(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Cloud(p);
                        }
                        break;
                    case REDSTONE_ORE:
                        if (!p.hasPermission("CaldaVik.Tornado.Redstone")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Redstone(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Redstone(p);
                        }
                        break;
                    case EMERALD:
                        if (!p.hasPermission("CaldaVik.Tornado.Happy")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Happy(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Happy(p);
                        }
                        break;
                    case ANVIL:
                        if (!p.hasPermission("CaldaVik.Tornado.Angry")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Angry(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Angry(p);
                        }
                        break;
                    case LAVA_BUCKET:
                        if (!p.hasPermission("CaldaVik.Tornado.LavaDrip")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_LavaDrip(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_LavaDrip(p);
                        }
                        break;
                    case BLAZE_POWDER:
                        if (!p.hasPermission("CaldaVik.Tornado.Flame")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Flame(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Flame(p);
                        }
                        break;
                    // Only the FIREWORK material triggers this case; an icon of any other
                    // firework-related material would fall through with no effect.
                    case FIREWORK:
                        if (!p.hasPermission("CaldaVik.Tornado.Fireworks")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_Fireworks(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_Fireworks(p);
                        }
                        break;
                    // Dye colour is not compared, so a dye of any colour placed in this menu
                    // starts the RGB effect.
                    case INK_SACK:
                        if (!p.hasPermission("CaldaVik.Tornado.RGB")) return;
                        p.closeInventory();
                        if (Var.particleHashMap.containsKey(p.getName())) {
                            Var.particleHashMap.remove(p.getName());
                            p.sendMessage("§9CaldaVik> §7Disabling particle...");
                            new BukkitRunnable(){
                                @Override
                                public void run() {
                                    new Tornado_RGB(p);
                                }
                            }.runTaskLater(Main.getPlugin(),2);
                        } else {
                            new Tornado_RGB(p);
                        }
                        // Last case of the switch; after it the handler returns, leaving the click
                        // cancelled.
                        break;
                }

            }
        }
    }
}
