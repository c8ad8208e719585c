/*
 * Turns clicks in the inventory menu titled "Ring Particles" into one of thirteen Ring_ effects
 * for the clicking player, following the same flow as the random menu. Every click in that view is
 * cancelled. The last slot only clears the player's entry in Var.particleHashMap. An effect item
 * clears that entry and builds the new effect two ticks later, or at once when there was no entry.
 * Both menus test the same name key, so an entry is handled alike whichever menu set it.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Rings.Ring_Angry;
import CaldaVik.brainsynder.Rings.Ring_Breath;
import CaldaVik.brainsynder.Rings.Ring_Cloud;
import CaldaVik.brainsynder.Rings.Ring_Fireworks;
import CaldaVik.brainsynder.Rings.Ring_Flame;
import CaldaVik.brainsynder.Rings.Ring_Happy;
import CaldaVik.brainsynder.Rings.Ring_Heart;
import CaldaVik.brainsynder.Rings.Ring_LavaDrip;
import CaldaVik.brainsynder.Rings.Ring_Note;
import CaldaVik.brainsynder.Rings.Ring_RGB;
import CaldaVik.brainsynder.Rings.Ring_Redstone;
import CaldaVik.brainsynder.Rings.Ring_Smoke;
import CaldaVik.brainsynder.Rings.Ring_WaterDrip;
import CaldaVik.brainsynder.Utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Listener for the "Ring Particles" menu, mirroring RandomTypeSelect but building Ring_ effects
 * and checking CaldaVik.Ring.* permissions. It adds an INK_SACK entry for Ring_RGB.
 */
public class RingTypeSelect implements Listener{
	/**
	 * Receives every inventory click on the server; only the "Ring Particles" title test keeps it
	 * from acting on other menus, and non-player clickers are skipped.
	 */
	@EventHandler
	public void onInvInteract(InventoryClickEvent e) {
		if(e.getWhoClicked() instanceof Player) {
			// The title is read from the top inventory of the view, and a click outside the window
			// has a null clicked inventory, so it returns here without being cancelled.
			if(e.getClickedInventory() != null && e.getInventory().getTitle().equals("Ring Particles")) {
				// final because the anonymous runnables below capture it.
				final Player p = (Player)e.getWhoClicked();
				// Cancelling before the own-inventory return also freezes the player's own items
				// for as long as this menu is open.
				e.setCancelled(true);
				// A click in the player's own inventory below the menu is not a menu click.
				if (e.getClickedInventory() != e.getInventory()) return;
				// the last slot turns the active particle off
				if(e.getSlot() == (e.getClickedInventory().getSize() - 1)) {
					// Only an existing entry is cleared; otherwise the click on the last slot,
					// slot 26 of a 27-slot menu, leaves the menu open and sends nothing.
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
					// Without the node the click ends silently and the menu stays open; each case
					// below checks its own CaldaVik.Ring.* node the same way.
					if(!p.hasPermission("CaldaVik.Ring.WaterDrip")) {
						return;
					}
					// Closing happens after the permission check, so a denied click never closes
					// the menu.
					p.closeInventory();
					// An existing entry is removed now and the effect is built two ticks later, so
					// the removal and the new construction never fall in the same tick; the
					// message tells the player the old effect is going.
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_WaterDrip(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						// Without an entry the effect is built straight away, with no message.
						new Ring_WaterDrip(p);
					}
					break;
				// The case order differs from the random menu, but a switch on material type makes
				// order irrelevant.
				case WOOL:
					if(!p.hasPermission("CaldaVik.Ring.Smoke")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Smoke(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Smoke(p);
					}
					break;
				case SKULL_ITEM:
					if(!p.hasPermission("CaldaVik.Ring.Breath")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Breath(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Breath(p);
					}
					break;
				case RED_ROSE:
					// The node is spelled Hearts while the effect class is Ring_Heart, so
					// permission setups must use the plural form.
					if(!p.hasPermission("CaldaVik.Ring.Hearts")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Heart(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Heart(p);
					}
					break;
				case NOTE_BLOCK:
					if(!p.hasPermission("CaldaVik.Ring.Note")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Note(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Note(p);
					}
					break;
				case QUARTZ:
					if(!p.hasPermission("CaldaVik.Ring.Cloud")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Cloud(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Cloud(p);
					}
					break;
				// Every case repeats the same four steps; adding an effect means a new material
				// case with its own node and class.
				case REDSTONE_ORE:
					if(!p.hasPermission("CaldaVik.Ring.Redstone")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Redstone(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Redstone(p);
					}
					break;
				case EMERALD:
					if(!p.hasPermission("CaldaVik.Ring.Happy")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Happy(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Happy(p);
					}
					break;
				case ANVIL:
					if(!p.hasPermission("CaldaVik.Ring.Angry")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Angry(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Angry(p);
					}
					break;
				case LAVA_BUCKET:
					if(!p.hasPermission("CaldaVik.Ring.LavaDrip")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_LavaDrip(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_LavaDrip(p);
					}
					break;
				case BLAZE_POWDER:
					if(!p.hasPermission("CaldaVik.Ring.Flame")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Flame(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Flame(p);
					}
					break;
				// Same flow as the other cases, gated by CaldaVik.Ring.Fireworks.
				case FIREWORK:
					if(!p.hasPermission("CaldaVik.Ring.Fireworks")) {
						return;
					}
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_Fireworks(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_Fireworks(p);
					}
					break;
				// Only the material is compared, so an ink sack of any dye colour in the menu
				// selects Ring_RGB.
				case INK_SACK:
					if(!p.hasPermission("CaldaVik.Ring.RGB")) {
						return;
					}
					// As in every case, the menu closes before the effect is started or scheduled.
					p.closeInventory();
					if(Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7Disabling particle...");
						new BukkitRunnable() {
							@Override
							public void run() {
								new Ring_RGB(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);
					}else {
						new Ring_RGB(p);
					}
					// Unlisted materials fall through to here and do nothing beyond the cancelled
					// click.
					break; default:
					break;
				}
			}
		}
	}
}
