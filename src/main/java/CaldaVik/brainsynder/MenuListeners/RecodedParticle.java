/*
 * Handles clicks in shape selector menus whose titles look like "Shape: <name> <page>/<total>". It
 * reads the shape name and page from the title, cancels menu clicks, and handles the remove,
 * previous and next slots. Any other click maps the item's material and data to a particle type,
 * using the 1.9 or the 1.8 table by server version. It then checks permissions for that shape and
 * type and sets the particle, two ticks later if an old one was just removed.
 */
package CaldaVik.brainsynder.MenuListeners;

import CaldaVik.brainsynder.Core.CorePlugin;
import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.MenuFiles.MainMenu;
import CaldaVik.brainsynder.ParticleLIB.Particles;
import CaldaVik.brainsynder.Recoded.Particle;
import CaldaVik.brainsynder.Recoded.ParticleShape;
import CaldaVik.brainsynder.Recoded.ParticleType;
import CaldaVik.brainsynder.Recoded.ParticleType_1_8;
import CaldaVik.brainsynder.Recoded.ParticleType_1_9;
import CaldaVik.brainsynder.Recoded.SelectorMenu;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.scheduler.BukkitRunnable;

public class RecodedParticle implements Listener {

    @EventHandler
    public void onInvInteract(InventoryClickEvent e){
        if(e.getWhoClicked() instanceof Player) {
            if (!(e.getInventory().getType() == InventoryType.CHEST)) return;
            if (e.getInventory().getTitle().startsWith("Shape: ")) {
                // Empty or unnamed items, and clicks outside the window, return before the cancel,
                // so those clicks are not cancelled.
                if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;

                int currentPage;
                String[] menuArgs = e.getInventory().getTitle().split(" ");
                // For "Shape: Halo 2/4" this yields shape "Halo" and page 2; a non-numeric page
                // falls back to page 1.
                String[] pageArgs = menuArgs[2].split("/");
                try {
                    currentPage = Integer.parseInt(pageArgs[0]);
                }catch (NumberFormatException ignored){
                    currentPage = 1;
                }


                Player p = (Player) e.getWhoClicked();
                e.setCancelled(true);
                // Clicks in the player's own inventory below are not menu clicks.
                if (e.getClickedInventory() != e.getInventory()) return;

                // Glass-pane items return here, before any slot check, so a pane placed in slot
                // 45, 49 or 53 does nothing either.
                if (e.getCurrentItem().getType().equals(Material.STAINED_GLASS_PANE)) return;

                // In a 54-slot chest this is slot 49; it removes the current particle and closes
                // the menu only if a particle was being shown.
                if (e.getSlot() == e.getClickedInventory().getSize()-5){//Remove particle
                    if (Particle.particleHashMap.containsKey(p.getName())){//If Player has a particle being shown
                        p.closeInventory();
                        Particle.particleHashMap.remove(p.getName());//Remove particle from Player
                        p.sendMessage(Lang.getString("Remove-Particle.Message").replace("&","§"));
                    }
                    return;
                }
                // An unknown shape name ends the handling here, so paging also needs a valid shape
                // in the title.
                ParticleShape shape = ParticleShape.getShapeByName(menuArgs[1]);
                if (shape == null) return;


                // Slot 45 goes to the previous page, or to the main menu from page 1.
                if (e.getSlot() == 45){
                    if (currentPage == 1){
                        new MainMenu(p);
                    }else {
                        new SelectorMenu(p, shape, currentPage-1);
                    }
                }
                if (e.getSlot() == 53){
                    new SelectorMenu(p, shape, currentPage+1);
                    return;
                }

                // The item's material and data byte select the type, from the table chosen by
                // isSupported; an item that matches nothing sets no particle.
                ParticleType type;
                if (isSupported()) {
                    type = ParticleType_1_9.getByItem(e.getCurrentItem().getType(), e.getCurrentItem().getData().getData());
                    if (type == null)return;//If invalid particle return
                }else {
                    type = ParticleType_1_8.getByItem(e.getCurrentItem().getType(), e.getCurrentItem().getData().getData());
                    if (type == null)return;//If invalid particle return
                }

                if (!hasPerm(p,shape,type))return;

                p.closeInventory();

                //---------------Set Particle stuff-------------------

                if (Particle.particleHashMap.containsKey(p.getName())) {//If Player has a particle being shown? Lets remove it lol
                    Particle.particleHashMap.remove(p.getName());

                    p.sendMessage(Lang.getString("Remove-Particle.Message").replace("&","§"));//Send message saying the particles have been removed

                    // type, shape and p are effectively final locals, so the runnable can use them
                    // when it runs.
                    new BukkitRunnable() {
                        @Override
                        public void run() {

                            Particle.setParticle(type, shape, p, false);

                        }
                    }.runTaskLater(Main.getPlugin(),2L);
                }else {
                    Particle.setParticle(type,shape,p,false);
                }
            }
        }
    }
    /**
     * Checks go in this order: lowercased shape and effect, shape as given with lowercased effect,
     * both as given, the shape wildcard in both cases, then CaldaVik.Particles.*. For shape Halo
     * with effect Flame, the first check is CaldaVik.halo.flame.
     */
    private boolean hasPerm(Player p, ParticleShape shape, ParticleType type){
        if (p.hasPermission("CaldaVik."+shape.getName().toLowerCase()+"." + type.getEffect().getName().toLowerCase()))return true;
        if (p.hasPermission("CaldaVik."+shape.getName()+"." + type.getEffect().getName().toLowerCase()))return true;
        if (p.hasPermission("CaldaVik."+shape.getName()+"." + type.getEffect().getName()))return true;
        if (p.hasPermission("CaldaVik."+shape.getName()+".*"))return true;
        if (p.hasPermission("CaldaVik."+shape.getName().toLowerCase()+".*"))return true;
        return p.hasPermission("CaldaVik.Particles.*");
    }
    /**
     * Case-insensitive linear search of Particles by name that returns the first match, or null
     * when none matches.
     */
    public Particles getParticle(String name){
        for (Particles particle : Particles.values()){
            if (particle.getName().equalsIgnoreCase(name)){
                return particle;
            }
        }
        return null;
    }
    public boolean isSupported(){
        // True from 1.9 on, as the server's minor version is read in CorePlugin.
        return CorePlugin.isSupported();
    }
}
