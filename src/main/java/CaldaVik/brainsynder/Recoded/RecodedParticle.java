/*
 * Turns clicks in the "Select Type:" chest menu into a particle effect for the clicking player.
 * Every click in that menu is cancelled. The last slot removes the player's current effect and
 * slot 45 opens the main menu. Any other item's display name is parsed into a shape and a
 * particle, and the effect type is looked up from the item's material and data byte in a table
 * chosen by server version. Active effects are tracked in Particle.particleHashMap, keyed by
 * player name.
 */
package CaldaVik.brainsynder.Recoded;

import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.MenuFiles.MainMenu;
import CaldaVik.brainsynder.ParticleLIB.Particles;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.scheduler.BukkitRunnable;

public class RecodedParticle implements Listener {
    @EventHandler
    public void onInvInteract(InventoryClickEvent e) {
        if (e.getWhoClicked() instanceof Player) {
            if (e.getInventory().getType() != InventoryType.CHEST) return;
            if (e.getInventory().getTitle().equals("Select Type:")) {
                Player p = (Player) e.getWhoClicked();
                e.setCancelled(true);
                // Clicks outside the window or in the player's own inventory below are not menu clicks.
                if (e.getClickedInventory() != e.getInventory()) return;
                // The last slot, e.g. 53 in a 54-slot chest, removes the active effect; if the
                // player has none, the click only stays cancelled.
                if (e.getSlot() == e.getClickedInventory().getSize() - 1) {
                    if (Particle.particleHashMap.containsKey(p.getName())) {
                        p.closeInventory();
                        Particle.particleHashMap.remove(p.getName());
                        p.sendMessage(Lang.getString("Remove-Particle.Message").replace("&", "§"));
                    }
                    return;
                }else if (e.getSlot() == 45){
                    p.closeInventory();
                    new MainMenu(p);
                    return;
                }
                if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
                String itemName = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
                // Item names read "Shape - Particle" once colours are stripped; a name without " -
                // " has no second part and is ignored.
                String[] args = itemName.split(" - ");
                if (args.length < 2) return;
                String shapeName = args[0];
                String particleName = args[1];
                ParticleShape shape = ParticleShape.getShapeByName(shapeName);
                Particles particle = getParticle(particleName);
                // Both halves of the name must resolve, or the click is ignored with the menu
                // still open.
                if (particle == null || shape == null) return;
                ParticleType type;
                // The same material and data byte are looked up in the 1.9 table on servers at
                // minor version 9 or above, otherwise in the 1.8 table.
                if (isSupported()) {
                    type = ParticleType_1_9.getByItem(e.getCurrentItem().getType(), e.getCurrentItem().getData().getData());
                    if (type == null) return;
                } else {
                    type = ParticleType_1_8.getByItem(e.getCurrentItem().getType(), e.getCurrentItem().getData().getData());
                    if (type == null) return;
                }
                p.closeInventory();
                // For shape "Helix" and particle "Flame", any of CaldaVik.Helix.flame,
                // CaldaVik.Helix.* or CaldaVik.Particles.* is accepted; without one, the menu
                // simply closes.
                if (p.hasPermission("CaldaVik." + shapeName + "." + particleName.toLowerCase())
                        || p.hasPermission("CaldaVik." + shapeName + ".*")
                        || p.hasPermission("CaldaVik.Particles.*")) {
                    p.closeInventory();
                    // With an effect already active, the old one is removed and announced, and the
                    // new one is set two ticks later rather than at once.
                    if (Particle.particleHashMap.containsKey(p.getName())) {
                        Particle.particleHashMap.remove(p.getName());
                        p.sendMessage(Lang.getString("Remove-Particle.Message").replace("&", "§"));
                        new BukkitRunnable() {
                            public void run() {
                                Particle.setParticle(type, shape, p, false);
                            }
                        }.runTaskLater(Main.getPlugin(), 2L);
                    } else {
                        Particle.setParticle(type, shape, p, false);
                    }
                }
            }
        }
    }

    /**
     * Scans every Particles constant, comparing getName case-insensitively; null means no match,
     * which the click handler treats as an ignored click.
     */
    public Particles getParticle(String name) {
        for (Particles particle : Particles.values()) {
            if (particle.getName().equalsIgnoreCase(name)) return particle;
        }
        return null;
    }

    public boolean isSupported() {
        // Server package looks like org.bukkit.craftbukkit.v1_9_R1; read the minor version number
        String version = Bukkit.getServer().getClass().getPackage().getName().substring(23).split("_")[1];
        // For example, v1_8_R3 yields 8, so this returns false.
        return Integer.parseInt(version) >= 9;
    }
}
