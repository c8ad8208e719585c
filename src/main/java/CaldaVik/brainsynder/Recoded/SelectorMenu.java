package CaldaVik.brainsynder.Recoded;

import CaldaVik.brainsynder.Core.CorePlugin;
import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Extenders.Menu;
import CaldaVik.brainsynder.Utils.PageMaker;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * "Shape: <shape> <page>/<pages>", read by MenuListeners.RecodedParticle: a page of the particle types
 * that offer the shape. A page past the last opens nothing.
 */
public class SelectorMenu extends Menu {
    /**
     * The 28 inner slots of a 54-slot chest, as BlockParticleListener lists them.
     */
    static final List<Integer> SLOTS = Arrays.asList(10,11,12,13,14,15,16,19,20,21,22,23,24,25,28,29,30,31,32,33,34,37,38,39,40,41,42,43);

    private ParticleShape shape;
    private int page;

    public SelectorMenu(Player p, ParticleShape shape, int page) {
        // Menu calls whenOpened before these fields are set, so the menu opens once they are.
        super(p);
        this.shape = shape;
        this.page = page;
        whenOpened(p);
    }

    @Override
    public void whenOpened(Player p) {
        // shape is null only during the super call.
        if (shape == null) return;
        PageMaker pages = new CorePlugin().getPageMaker();
        ParticleType[] types = pages.getPage(page);
        if (types == null) return;
        Inventory inv = Bukkit.createInventory(null, 54, "Shape: " + shape.getName() + " " + page + "/" + pages.getIndex());
        // i counts only the items placed, so types that lack the shape leave no gaps. A page may
        // show fewer items than it has types.
        int i = 0;
        for (ParticleType type : types) {
            // A type that doesn't offer the shape has no item for it.
            ItemStack item = type.getItem(shape);
            if (item != null) inv.setItem(SLOTS.get(i++), item);
        }
        frame(this, inv, page, pages.getIndex());
        p.openInventory(inv);
    }

    /**
     * The border of glass panes around the inner slots, back in slot 45, remove in 49 and, where there is a
     * next page, next in 53.
     */
    static void frame(Menu menu, Inventory inv, int page, int pages) {
        // Every slot outside SLOTS gets a pane first. The items below then replace the panes in
        // 45, 49 and 53.
        for (int slot = 0; slot < inv.getSize(); slot++) {
            if (!SLOTS.contains(slot)) inv.setItem(slot, menu.setMeta(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15), " "));
        }
        inv.setItem(45, menu.setMeta(new ItemStack(Material.ARROW), "&7Back"));
        inv.setItem(49, menu.setMeta(new ItemStack(Material.BARRIER), Lang.getString("Remove-Particle.Item")));
        // The last page has page equal to pages, so slot 53 keeps its pane there.
        if (page < pages) inv.setItem(53, menu.setMeta(new ItemStack(Material.ARROW), "&7Next Page"));
    }
}
