/*
 * Opens a three-row menu of the TORNADO-shaped particle types the server supports, each shown with
 * its material, data value, name and lore, plus a barrier item at the end for removal.
 */
package CaldaVik.brainsynder.Tornado;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Extenders.Menu;
import CaldaVik.brainsynder.Utils.ParticleShape;
import CaldaVik.brainsynder.Utils.ParticleType;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TornadoMenu extends Menu {
	public TornadoMenu(Player p) {
		super(p);
	}

	public void whenOpened(Player opener) {
		Inventory inv = Bukkit.createInventory(null, 27, "Tornado Particles");
		int i = 0;
		for (ParticleType particles : ParticleType.values()) {
			if (particles.getShape() == ParticleShape.TORNADO) {
				// Skipped types leave no gap, because i only advances after an item is placed.
				if (!particles.getParticle().isSupported())
					continue;
				ItemStack item = new ItemStack(particles.getMaterial(), 1, (short) particles.getData());
				setMeta(item, particles.getName(), particles.getLore());
				inv.setItem(i, item);
				i++;
			}
		}
		ItemStack remove = new ItemStack(Material.BARRIER);
		setMeta(remove, Main.getPlugin().circlesFile.getString("RemoveParticle.Name"), Main.getPlugin().circlesFile.getItemLore("RemoveParticle.Lore"));
		// The barrier goes in slot 26 (27 - 1) and takes its name and lore from circlesFile keys.
		inv.setItem(inv.getSize() - 1, remove);
		opener.openInventory(inv);
	}
}
