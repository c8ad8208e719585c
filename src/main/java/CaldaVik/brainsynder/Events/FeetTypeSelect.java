/*
 * Handles clicks in the inventory menu titled "Trail Particles". Each click is cancelled, the
 * menu's last slot acts as an off switch, and fourteen item types map to Trail_ effects, each
 * behind a CaldaVik.Trail permission node. It reads and removes entries in the same
 * Var.particleHashMap, keyed by player name, that the "Circle Particles" listener uses, so a
 * choice in either menu clears that player's one entry. After a removal the new trail is built two
 * ticks later by the scheduler; otherwise it is built during the click itself.
 */
package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.FeetTrails.Trail_Angry;
import CaldaVik.brainsynder.FeetTrails.Trail_Breath;
import CaldaVik.brainsynder.FeetTrails.Trail_Cloud;
import CaldaVik.brainsynder.FeetTrails.Trail_Fireworks;
import CaldaVik.brainsynder.FeetTrails.Trail_Flame;
import CaldaVik.brainsynder.FeetTrails.Trail_Happy;
import CaldaVik.brainsynder.FeetTrails.Trail_Heart;
import CaldaVik.brainsynder.FeetTrails.Trail_LavaDrip;
import CaldaVik.brainsynder.FeetTrails.Trail_Note;
import CaldaVik.brainsynder.FeetTrails.Trail_RGB;
import CaldaVik.brainsynder.FeetTrails.Trail_Redstone;
import CaldaVik.brainsynder.FeetTrails.Trail_Smoke;
import CaldaVik.brainsynder.FeetTrails.Trail_WaterDrip;
import CaldaVik.brainsynder.Utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Has no state of its own. Its handler runs only after an instance is registered with Bukkit as a
 * listener.
 */
public class FeetTypeSelect implements Listener {
	
	/**
	 * Fires for every inventory click on the server; the title test inside narrows it to the trail
	 * menu.
	 */
	@EventHandler
	public void onInvInteract(InventoryClickEvent e) {
		// Requires a player clicker, a non-null clicked inventory (clicks outside the window have
		// none), and an open inventory whose title is exactly "Trail Particles".
		if ((e.getWhoClicked() instanceof Player) && e.getClickedInventory() != null && e.getInventory().getTitle().equals("Trail Particles")) {
			Player p = (Player) e.getWhoClicked();
			// The event is cancelled before the check below, which also stops clicks in the
			// player's own inventory from moving items while this menu is open.
			e.setCancelled(true);
			// A click in the player's own inventory below the menu is not a menu click.
			if (e.getClickedInventory() != e.getInventory()) return;
			
			// The final slot, for example slot 26 in a 27-slot menu, disables the current entry no
			// matter what item is shown there, even an empty slot.
			if (e.getSlot() == e.getClickedInventory().getSize() - 1) {
				// Without an entry the click simply does nothing and the menu remains open.
				if (Var.particleHashMap.containsKey(p.getName())) {
					p.closeInventory();
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
				}
				return;
			}
			// Returning here avoids calling getType on a missing item.
			if (e.getCurrentItem() == null) {
				return;
			}
			// Only the material is compared, so every variant of a legacy type matches, such as
			// any colour of WOOL or any kind of SKULL_ITEM.
			switch (e.getCurrentItem().getType()) {
			case EMERALD:
				// A player lacking the node gets no message, and the menu does not close.
				if(!p.hasPermission("CaldaVik.Trail.Happy")){
					return;
				}
				// Closing comes first so the menu is gone before any message or new trail.
				p.closeInventory();
				// When the player already has an entry it is removed and announced, and the
				// replacement is deferred by two ticks.
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							// Executed by the scheduler on the main thread two ticks later, using
							// the captured player.
							new Trail_Happy(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					// No earlier entry, so the trail is constructed immediately within the click.
					new Trail_Happy(p);
				}
				break;
			// The remaining cases follow the EMERALD pattern exactly, changing only the permission
			// node and the Trail_ class constructed.
			case NOTE_BLOCK:
				if(!p.hasPermission("CaldaVik.Trail.Note")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Note(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Note(p);
				}
				break;
			// The node is CaldaVik.Trail.Hearts, plural, although the class is Trail_Heart.
			case RED_ROSE:
				if(!p.hasPermission("CaldaVik.Trail.Hearts")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Heart(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Heart(p);
				}
				break;
			case REDSTONE_ORE:
				if(!p.hasPermission("CaldaVik.Trail.Redstone")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Redstone(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Redstone(p);
				}
				break;
			case WOOL:
				if(!p.hasPermission("CaldaVik.Trail.Smoke")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Smoke(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Smoke(p);
				}
				break;
			case WATER_BUCKET:
				if(!p.hasPermission("CaldaVik.Trail.WaterDrip")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_WaterDrip(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_WaterDrip(p);
				}
				break;
			case LAVA_BUCKET:
				if(!p.hasPermission("CaldaVik.Trail.LavaDrip")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_LavaDrip(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_LavaDrip(p);
				}
				break;
			case BLAZE_POWDER:
				if(!p.hasPermission("CaldaVik.Trail.Flame")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Flame(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Flame(p);
				}
				break;
			case INK_SACK:
				if(!p.hasPermission("CaldaVik.Trail.RGB")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_RGB(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_RGB(p);
				}
				break;
			case ANVIL:
				if(!p.hasPermission("CaldaVik.Trail.Angry")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Angry(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Angry(p);
				}
				break;
			case QUARTZ:
				if(!p.hasPermission("CaldaVik.Trail.Cloud")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Cloud(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Cloud(p);
				}
				break;
			case SKULL_ITEM:
				if(!p.hasPermission("CaldaVik.Trail.Breath")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Breath(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Breath(p);
				}
				break;
			case FIREWORK:
				if(!p.hasPermission("CaldaVik.Trail.Fireworks")){
					return;
				}
				p.closeInventory();
				if (Var.particleHashMap.containsKey(p.getName())) {
					Var.particleHashMap.remove(p.getName());
					p.sendMessage("§9CaldaVik> §7" + "Disabling particle...");
					// Wait 2 ticks before it starts the new trail
					new BukkitRunnable() {
						@Override
						public void run() {
							new Trail_Fireworks(p);
						}
					}.runTaskLater(Main.getPlugin(), 2L);

				} else {
					new Trail_Fireworks(p);
				}
				break;
			// Other materials are ignored, leaving the click cancelled and the menu open.
			default:
				break;
			}	
		}
	}
}
