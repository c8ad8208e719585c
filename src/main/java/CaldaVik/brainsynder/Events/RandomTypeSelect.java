/*
 * Handles clicks in the inventory menu titled "Random Particles" and turns a clicked item into one
 * of twelve Random_ effects for the clicking player. Every click in that view is cancelled, so
 * nothing can be moved. The shared Var.particleHashMap, keyed by player name, decides what
 * happens. The last slot only removes the player's entry. An effect item removes any entry and
 * builds the new effect two ticks later, or at once if there was no entry. Each effect has its own
 * CaldaVik.Random.* permission.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Random.Random_Angry;
import CaldaVik.brainsynder.Random.Random_Breath;
import CaldaVik.brainsynder.Random.Random_Cloud;
import CaldaVik.brainsynder.Random.Random_Fireworks;
import CaldaVik.brainsynder.Random.Random_Flame;
import CaldaVik.brainsynder.Random.Random_Happy;
import CaldaVik.brainsynder.Random.Random_Heart;
import CaldaVik.brainsynder.Random.Random_LavaDrip;
import CaldaVik.brainsynder.Random.Random_Note;
import CaldaVik.brainsynder.Random.Random_Redstone;
import CaldaVik.brainsynder.Random.Random_Smoke;
import CaldaVik.brainsynder.Random.Random_WaterDrip;
import CaldaVik.brainsynder.Utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Keeps no state of its own; RingTypeSelect checks and removes the same map key, so a choice here
 * clears an entry present from either menu.
 */
public class RandomTypeSelect implements Listener{
	/**
	 * Fires for every inventory click on the server, so the title test below is what limits it to
	 * this menu; clicks by non-player entities are ignored.
	 */
	@EventHandler
	public void onInvInteract(InventoryClickEvent e) {
		if(e.getWhoClicked() instanceof Player) {
			// getInventory() is the top inventory of the open view, so the title matches even when
			// the click lands in the player's own half; a null clicked inventory, as for a click
			// outside the window, skips everything and is not cancelled.
			if(e.getClickedInventory() != null && e.getInventory().getTitle().equals("Random Particles")) {
				// Declared final so the delayed runnables below can capture it.
				final Player p = (Player)e.getWhoClicked();
				// Cancelled before any other check, so even clicks that go on to do nothing cannot
				// move items in either half of the view.
				e.setCancelled(true);
				// A click in the player's own inventory below the menu is not a menu click.
				if (e.getClickedInventory() != e.getInventory()) return;
				// the last slot turns the active particle off
				if(e.getSlot() == (e.getClickedInventory().getSize() - 1)) {
					// With no entry there is nothing to disable: the click does nothing and the
					// menu stays open. For a 27-slot menu the slot tested above is 26.
					if(Var.particleHashMap.containsKey(p.getName())) {
						p.closeInventory();
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
					}
					return;
				}
				// a running particle is stopped first; the new one starts two ticks later
				switch (e.getCurrentItem().getType()) {
				case WATER_BUCKET:
					// A missing permission returns quietly, with no message; the menu stays open
					// and the click is already cancelled.
					if(!p.hasPermission("CaldaVik.Random.WaterDrip")) {
						return;
					}
					// The menu is closed only after the permission check passes, in this and every
					// case below.
					p.closeInventory();
					// With an entry present, it is removed at once and the effect is built two
					// server ticks later, about a tenth of a second at the normal 20 ticks per
					// second, so removal and construction never fall in the same tick.
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_WaterDrip(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						// No entry means nothing to stop, so the effect is built in this same
						// tick.
						new Random_WaterDrip(p);
					}
					break;
				// Same sequence as WATER_BUCKET: permission, close, then delayed or immediate
				// construction depending on the map entry.
				case SKULL_ITEM:
					if(!p.hasPermission("CaldaVik.Random.Breath")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Breath(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Breath(p);
					}
					break;
				case WOOL:
					if(!p.hasPermission("CaldaVik.Random.Smoke")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Smoke(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Smoke(p);
					}
					break;
				case RED_ROSE:
					// The node checked here is Hearts, plural, while the effect class is
					// Random_Heart; grant the node exactly as written.
					if(!p.hasPermission("CaldaVik.Random.Hearts")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Heart(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Heart(p);
					}
					break;
				case NOTE_BLOCK:
					if(!p.hasPermission("CaldaVik.Random.Note")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Note(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Note(p);
					}
					break;
				// Each case differs only in material, permission node and effect class; a new
				// effect needs all three changed together.
				case QUARTZ:
					if(!p.hasPermission("CaldaVik.Random.Cloud")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Cloud(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Cloud(p);
					}
					break;
				case REDSTONE_ORE:
					if(!p.hasPermission("CaldaVik.Random.Redstone")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Redstone(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Redstone(p);
					}
					break;
				case EMERALD:
					if(!p.hasPermission("CaldaVik.Random.Happy")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Happy(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Happy(p);
					}
					break;
				// Items are matched on material alone, so any item of this type in the menu
				// selects Random_Angry whatever its name or lore.
				case ANVIL:
					if(!p.hasPermission("CaldaVik.Random.Angry")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Angry(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Angry(p);
					}
					break;
				case LAVA_BUCKET:
					if(!p.hasPermission("CaldaVik.Random.LavaDrip")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_LavaDrip(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_LavaDrip(p);
					}
					break;
				case BLAZE_POWDER:
					if(!p.hasPermission("CaldaVik.Random.Flame")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Flame(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Flame(p);
					}
					break;
				case FIREWORK:
					if(!p.hasPermission("CaldaVik.Random.Fireworks")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Random_Fireworks(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Random_Fireworks(p);
					}
					// Any other material does nothing beyond the cancelled click, and the menu
					// stays open.
					break; default:
					break;
				}
			}
		}
	}
}
