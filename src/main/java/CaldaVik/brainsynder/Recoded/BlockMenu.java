package CaldaVik.brainsynder.Recoded;

import CaldaVik.brainsynder.BlockParticles.BlockParticleMaker;
import CaldaVik.brainsynder.Core.CorePlugin;
import CaldaVik.brainsynder.Extenders.Menu;
import CaldaVik.brainsynder.Utils.BlockMaker;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * "Blocks: <page>/<pages>", read by MenuListeners.BlockParticleListener: a page of the Block-Breaking-Materials,
 * laid out as SelectorMenu. A page past the last opens nothing.
 */
public class BlockMenu extends Menu {
    private int page;

    public BlockMenu(Player p, int page) {
        // Menu calls whenOpened while page is still 0, so the menu opens once it is set.
        super(p);
        this.page = page;
        whenOpened(p);
    }

    @Override
    public void whenOpened(Player p) {
        // page is 0 only during the super call, and a page of 0 passed in also opens nothing.
        if (page == 0) return;
        BlockMaker pages = new CorePlugin().getBlockMaker();
        BlockParticleMaker[] makers = pages.getPage(page);
        if (makers == null) return;
        // getIndex is used as the page count, so a title reads like "Blocks: 2/3".
        Inventory inv = Bukkit.createInventory(null, 54, "Blocks: " + page + "/" + pages.getIndex());
        // A page holds at most 28 makers, one for each entry of SLOTS. SLOTS.get throws past that.
        for (int i = 0; i < makers.length; i++) {
            inv.setItem(SelectorMenu.SLOTS.get(i), makers[i].getItem());
        }
        SelectorMenu.frame(this, inv, page, pages.getIndex());
        p.openInventory(inv);
    }
}
