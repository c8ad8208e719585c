/*
 * Handles clicks in the inventory menu titled "Circle Particles". Every click made while that menu
 * is open is cancelled. The menu's last slot turns the player's current effect off, and clicking
 * one of fourteen item types starts the matching Circle_ effect. The shared state is
 * Var.particleHashMap, keyed by player name. A player who already has an entry gets it removed and
 * a "Disabling particle..." message, and the new effect is created two ticks later through the
 * scheduler; a player without an entry gets the new effect at once. Each effect needs its own
 * permission node, which is checked before the menu is closed.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Circles.Circle_Angry;
import CaldaVik.brainsynder.Circles.Circle_Breath;
import CaldaVik.brainsynder.Circles.Circle_Cloud;
import CaldaVik.brainsynder.Circles.Circle_Fireworks;
import CaldaVik.brainsynder.Circles.Circle_Flame;
import CaldaVik.brainsynder.Circles.Circle_Happy;
import CaldaVik.brainsynder.Circles.Circle_Heart;
import CaldaVik.brainsynder.Circles.Circle_LavaDrip;
import CaldaVik.brainsynder.Circles.Circle_Note;
import CaldaVik.brainsynder.Circles.Circle_RGB;
import CaldaVik.brainsynder.Circles.Circle_Redstone;
import CaldaVik.brainsynder.Circles.Circle_Smoke;
import CaldaVik.brainsynder.Circles.Circle_WaterDrip;
import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class CircleTypeSelect implements Listener {
	
	/**
	 * The menu is recognised by its exact title alone, so any other inventory with the same title
	 * gets the same handling, and renaming the menu means changing the string here too.
	 */
	@EventHandler
	public void onInvInteract(InventoryClickEvent e) {
		// Clicks by non-player entities, and clicks outside any inventory window (where the
		// clicked inventory is null), pass through untouched.
		if ((e.getWhoClicked() instanceof Player) && e.getClickedInventory() != null && e.getInventory().getTitle().equals("Circle Particles")) {
			Player p = (Player) e.getWhoClicked();
			// Cancelling happens before the top-inventory test, so items in the player's own
			// inventory also cannot be moved while this menu is open.
			e.setCancelled(true);
			// A click in the player's own inventory below the menu is not a menu click.
			if (e.getClickedInventory() != e.getInventory()) return;

			// The last slot is the off switch whatever item sits there, even none; in a 54-slot
			// menu that is slot 53. It is tested before the null-item check so that an empty last
			// slot still works.
			if (e.getSlot() == e.getClickedInventory().getSize() - 1) {
				// Without an entry nothing happens here: the menu stays open and no message is
				// sent.
				if (Var.particleHashMap.containsKey(p.getName())) {
					p.closeInventory();
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
				}
				return;
			}
			// An empty slot gives no item to switch on.
			if (e.getCurrentItem() == null) {
				return;
			}
			// Cases match on the material alone, so for these legacy types any data value counts,
			// for example any wool colour or any dye held in INK_SACK.
			switch (e.getCurrentItem().getType()) {
			case EMERALD:
				// A missing permission ends the click silently, with the menu left open and the
				// click still cancelled.
				if(!p.hasPermission("CaldaVik.Circle.Happy")){
					return;
				}
				// The menu closes before the effect is replaced, whichever branch follows.
				p.closeInventory();
				// With an existing entry, remove it and tell the player, then create the new
				// effect on a later tick instead of inside this handler.
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							// Runs on the main thread two ticks after the click, using the p
							// captured from the handler.
							new Circle_Happy(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					// There is no entry to clear, so the effect is created straight away inside
					// this click.
					new Circle_Happy(p);
				}
				break;
			// This case and each one after it repeat the EMERALD steps, differing only in the
			// permission node and the Circle_ class.
			case NOTE_BLOCK:
				if(!p.hasPermission("CaldaVik.Circle.Note")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_Note(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_Note(p);
				}
				break;
			// The node is CaldaVik.Circle.Hearts, plural, while the class is Circle_Heart, so
			// permission grants must use the plural form.
			case RED_ROSE:
				if(!p.hasPermission("CaldaVik.Circle.Hearts")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_Heart(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_Heart(p);
				}
				break;
			case REDSTONE_ORE:
				if(!p.hasPermission("CaldaVik.Circle.Redstone")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_Redstone(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_Redstone(p);
				}
				break;
			case WOOL:
				if(!p.hasPermission("CaldaVik.Circle.Smoke")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_Smoke(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_Smoke(p);
				}
				break;
			case WATER_BUCKET:
				if(!p.hasPermission("CaldaVik.Circle.WaterDrip")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_WaterDrip(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_WaterDrip(p);
				}
				break;
			case LAVA_BUCKET:
				if(!p.hasPermission("CaldaVik.Circle.LavaDrip")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_LavaDrip(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_LavaDrip(p);
				}
				break;
			case BLAZE_POWDER:
				if(!p.hasPermission("CaldaVik.Circle.Flame")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_Flame(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_Flame(p);
				}
				break;
			case INK_SACK:
				if(!p.hasPermission("CaldaVik.Circle.RGB")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new particle
					new BukkitRunnable() {
						@Override
						public void run() {
							new Circle_RGB(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Circle_RGB(p);
				}
				break;
				case ANVIL:
					if(!p.hasPermission("CaldaVik.Circle.Angry")){
						return;
					}
					p.closeInventory();
					if (Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
						// Wait 2 ticks before it starts the new particle
						new BukkitRunnable() {
							@Override
							public void run() {
								new Circle_Angry(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);

					} else {
						new Circle_Angry(p);
					}
					break;
				case QUARTZ:
					if(!p.hasPermission("CaldaVik.Circle.Cloud")){
						return;
					}
					p.closeInventory();
					if (Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
						// Wait 2 ticks before it starts the new particle
						new BukkitRunnable() {
							@Override
							public void run() {
								new Circle_Cloud(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);

					} else {
						new Circle_Cloud(p);
					}
					break;
				case SKULL_ITEM:
					if(!p.hasPermission("CaldaVik.Circle.Breath")){
						return;
					}
					p.closeInventory();
					if (Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
						// Wait 2 ticks before it starts the new particle
						new BukkitRunnable() {
							@Override
							public void run() {
								new Circle_Breath(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);

					} else {
						new Circle_Breath(p);
					}
					break;
				case FIREWORK:
					if(!p.hasPermission("CaldaVik.Circle.Fireworks")){
						return;
					}
					p.closeInventory();
					if (Var.particleHashMap.containsKey(p.getName())) {
						Var.particleHashMap.remove(p.getName());
						p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
						// Wait 2 ticks before it starts the new particle
						new BukkitRunnable() {
							@Override
							public void run() {
								new Circle_Fireworks(p);
							}
						}.runTaskLater(Main.getPlugin(), 2L);

					} else {
						new Circle_Fireworks(p);
					}
					break;
			// Any other material is ignored, and the click stays cancelled.
			default:
				break;
			}
		}
	}
}
