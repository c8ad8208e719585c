/*
 * Opens a 27-slot menu listing each supported trail-shaped particle type as an icon, with a
 * barrier item named from the feet config in the final slot.
 */
package CaldaVik.brainsynder.FeetTrails;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Extenders.Menu;
import CaldaVik.brainsynder.Utils.ParticleShape;
import CaldaVik.brainsynder.Utils.ParticleType;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TrailMenu extends Menu {

    public TrailMenu(Player player) {
	super(player);
    }

    @Override
    public void whenOpened(Player player) {
	Inventory inv = Bukkit.createInventory(null, 27, "Trail Particles");
	int i = 0;
	for (ParticleType particles : ParticleType.values()) {
	    if (particles.getShape() == ParticleShape.TRAIL) {
		// Skipping before i advances keeps the icons packed: if the first and third TRAIL types
		// are supported but the second is not, they land in slots 0 and 1.
		if (!particles.getParticle().isSupported()) continue;
		ItemStack item = new ItemStack(particles.getMaterial(), 1, (short) particles.getData());
		setMeta(item, particles.getName(), particles.getLore());

		inv.setItem(i, item);
		i++;
	    }
	}
	ItemStack remove = new ItemStack(Material.BARRIER);
	setMeta(remove, Main.getPlugin().feetFile.getString("RemoveParticle.Name"), Main.getPlugin().feetFile.getItemLore("RemoveParticle.Lore"));
	// getSize() - 1 is slot 26, the last of the 27.
	inv.setItem((inv.getSize() - 1), remove);
	player.openInventory(inv);
    }

}
