package CaldaVik.brainsynder.Events;

import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Recoded.BlockMenu;
import CaldaVik.brainsynder.Recoded.Particle;
import CaldaVik.brainsynder.Recoded.ParticleShape;
import CaldaVik.brainsynder.Recoded.SelectorMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class MenuListener implements Listener {


    @EventHandler
    public void onInvInteract(InventoryClickEvent e){
        if(e.getWhoClicked() instanceof Player) {
            if (!(e.getInventory().getType() == InventoryType.CHEST)) return;
            // Only a chest titled exactly "Select Shape:" is handled. The click is cancelled
            // before any branch so items can never be taken from this menu.
            if (e.getInventory().getTitle().equals("Select Shape:")) {
                Player p = (Player) e.getWhoClicked();
                e.setCancelled(true);
                // Clicks outside the window or in the player's own inventory below are not menu clicks.
                if (e.getClickedInventory() != e.getInventory()) return;

                // The last slot of the chest acts as the remove button. It only does anything when
                // the player has an active particle, and the menu stays open otherwise.
                if (e.getSlot() == e.getInventory().getSize() - 1) {//If the item has been clicked on in the corner
                    if (Particle.particleHashMap.containsKey(p.getName())) {//If Player has a particle being shown
                        p.closeInventory();

                        Particle.particleHashMap.remove(p.getName());//Remove particle from Player

                        p.sendMessage(Lang.getString("Remove-Particle.Message"));
                    }
                    return;
                }
                // Slot 33 opens the block menu at page 1 without closing this one first.
                if (e.getSlot() == 33){
                    new BlockMenu(p,1);
                    return;
                }
                // The colour is stripped so the lookup compares plain text. A click that matches
                // no shape leaves the menu open, as does an empty slot or an item without a meta.
                if (!e.getCurrentItem().hasItemMeta()) return;
                String name = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());//Get the item name
                ParticleShape shape = ParticleShape.getShapeByName(name);//Get the shape by the name
                if (shape == null) return;//If the shape is null (invalid) do nothing

                p.closeInventory();
                new SelectorMenu(p,shape,1);

            }
        }
    }


}
