/*
 * Builds a three-row chest menu of ring particle effects for one player. Each ring type whose
 * particle is supported becomes an item in the next free slot, named and described from its type.
 * A barrier item, named and described from the circles config, goes in the final slot before the
 * inventory is opened.
 */
package CaldaVik.brainsynder.Rings;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Extenders.Menu;
import CaldaVik.brainsynder.Utils.ParticleShape;
import CaldaVik.brainsynder.Utils.ParticleType;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class RingMenu extends Menu {

    public RingMenu(Player player) {
        super(player);
    }

    @Override
    public void whenOpened(Player player) {

        Inventory inv = Bukkit.createInventory(null, 9 * 3, "Ring Particles");

        // i counts only the items actually placed, so skipped types leave no gaps; with five
        // supported rings, slots 0 to 4 are filled.
        int i = 0;
        for (ParticleType particles : ParticleType.values()) {
            if (particles.getShape() == ParticleShape.RINGS) {

                if (!particles.getParticle().isSupported()) {
                    continue;
                }

                ItemStack item = new ItemStack(particles.getMaterial(), 1, (short) particles.getData());

                setMeta(item, particles.getName(), particles.getLore());

                inv.setItem(i, item);
                i++;
            }
        }

        ItemStack remove = new ItemStack(Material.BARRIER);
        setMeta(remove, Main.getPlugin().circlesFile.getString("RemoveParticle.Name"), Main.getPlugin().circlesFile.getItemLore("RemoveParticle.Lore"));
        // Set after the loop, so the barrier always ends up in slot 26 (27 - 1), replacing any
        // ring item that reached that slot.
        inv.setItem(inv.getSize() - 1, remove);

        player.openInventory(inv);
    }
}
