package CaldaVik.brainsynder.MenuFiles;

import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Extenders.Menu;
import CaldaVik.brainsynder.Recoded.ParticleShape;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * "Select Shape:", read by Events.MenuListener: the shapes by name in the second row, the breaking-block
 * menu in slot 33 and the remove item in the last slot.
 */
public class MainMenu extends Menu {

    public MainMenu(Player player) {
        super(player);
    }

    @Override
    public void whenOpened(Player player) {
        Inventory inv = Bukkit.createInventory(null, 45, "Select Shape:");
        ParticleShape[] shapes = ParticleShape.values();
        for (int i = 0; i < shapes.length; i++) {
            // The i-th shape in declaration order goes in slot 9 + i, so the second row holds nine
            // shapes.
            inv.setItem(9 + i, setMeta(new ItemStack(Material.NETHER_STAR), shapes[i].getName()));
        }
        inv.setItem(33, setMeta(new ItemStack(Material.DIAMOND_PICKAXE), "&cBlock Breaking"));
        // In a 45-slot inventory, getSize() - 1 is slot 44.
        inv.setItem(inv.getSize() - 1, setMeta(new ItemStack(Material.BARRIER), Lang.getString("Remove-Particle.Item")));
        player.openInventory(inv);
    }
}
