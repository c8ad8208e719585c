/*
 * Handles clicks in block particle menus whose titles start with "Blocks: ". It reads the page
 * number from the title, cancels clicks in the menu, and maps the remove, back and next slots to
 * removal or page changes. A click on a permitted block slot builds a BlockParticleMaker from the
 * item's material and data value and gives it to the player through Particle.setBlockParticle.
 * When an old particle had to be removed first, that call waits two ticks.
 */
package CaldaVik.brainsynder.MenuListeners;

import CaldaVik.brainsynder.BlockParticles.BlockParticleMaker;
import CaldaVik.brainsynder.Core.CorePlugin;
import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.MenuFiles.MainMenu;
import CaldaVik.brainsynder.Recoded.BlockMenu;
import CaldaVik.brainsynder.Recoded.Particle;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class BlockParticleListener implements Listener {

    /**
     * Slots that hold block items are rows two to five and columns two to eight of a 54-slot
     * chest; clicks on other slots set no particle.
     */
    private List<Integer> slots = Arrays.asList(10,11,12,13,14,15,16,19,20,21,22,23,24,25,28,29,30,31,32,33,34,37,38,39,40,41,42,43);


    @EventHandler
    public void onInvInteract(InventoryClickEvent e){
        if(e.getWhoClicked() instanceof Player) {
            if (!(e.getInventory().getType() == InventoryType.CHEST)) return;
            if (e.getInventory().getTitle().startsWith("Blocks: ")) {
                // Clicks on empty slots, or outside the window, return before the cancel below, so
                // they are never cancelled.
                if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)) return;

                int currentPage;
                String[] menuArgs = e.getInventory().getTitle().split(" ");
                // A title "Blocks: 2/5" splits to "2/5" and then to "2", giving page 2; a
                // non-numeric page falls back to page 1.
                String[] pageArgs = menuArgs[1].split("/");
                try {
                    currentPage = Integer.parseInt(pageArgs[0]);
                }catch (NumberFormatException ignored){
                    currentPage = 1;
                }


                Player p = (Player) e.getWhoClicked();
                e.setCancelled(true);
                // Clicks in the player's own inventory below are not menu clicks.
                if (e.getClickedInventory() != e.getInventory()) return;

                // In a 54-slot chest this is slot 49, the middle of the bottom row; unlike the
                // shape menu, this menu stays open after removal.
                if (e.getSlot() == e.getClickedInventory().getSize()-5){//Remove particle
                    if (Particle.particleHashMap.containsKey(p.getName())){//If Player has a particle being shown
                        Particle.particleHashMap.remove(p.getName());//Remove particle from Player
                        p.sendMessage(Lang.getString("Remove-Particle.Message").replace("&","§"));
                    }
                    return;
                }
                // Slot 45 goes back a page, or to the main menu from page 1, while slot 53 opens
                // the next page.
                if (e.getSlot() == 45){
                    if (currentPage == 1){
                        new MainMenu(p);
                    }else {
                        new BlockMenu(p,currentPage-1);
                    }
                    return;
                }
                if (e.getSlot() == 53){
                    new BlockMenu(p,currentPage+1);
                    return;
                }
                // The first check needs the item's material name, so STONE gives
                // CaldaVik.Breaking.STONE; otherwise one of the two wildcards must be held.
                if (!hasPerm(p,e.getCurrentItem()))return;
                if (!slots.contains(e.getSlot()))return;
                p.closeInventory();

                // The item's durability is cast to a byte to serve as the block's data value.
                BlockParticleMaker maker = new BlockParticleMaker(e.getCurrentItem().getType(),(byte)e.getCurrentItem().getDurability());

                //---------------Set Particle stuff-------------------

                if (Particle.particleHashMap.containsKey(p.getName())) {//If Player has a particle being shown? Lets remove it lol
                    Particle.particleHashMap.remove(p.getName());

                    p.sendMessage(Lang.getString("Remove-Particle.Message").replace("&","§"));//Send message saying the particles have been removed

                    // p and maker are effectively final locals, so the runnable can still use them
                    // when it runs two ticks later.
                    new BukkitRunnable() {
                        @Override
                        public void run() {

                            Particle.setBlockParticle(p,false,maker);
                        }
                    }.runTaskLater(Main.getPlugin(),2L);
                }else {
                    Particle.setBlockParticle(p,false,maker);
                }
            }
        }
    }
    private boolean hasPerm(Player p, ItemStack item){
        if (p.hasPermission("CaldaVik.Breaking."+item.getType().name()))return true;
        if (p.hasPermission("CaldaVik.Breaking.*"))return true;
        return p.hasPermission("CaldaVik.Particles.*");
    }
    public boolean isSupported(){
        // True from 1.9 on, as the server's minor version is read in CorePlugin.
        return CorePlugin.isSupported();
    }
}
