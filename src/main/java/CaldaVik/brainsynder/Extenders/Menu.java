/*
 * Base for chest menus: the constructor hands the player to the subclass's whenOpened, so each
 * subclass builds its menu there as soon as it is constructed. The helpers set an item's display
 * name and lore, turning & codes into colour codes.
 */
package CaldaVik.brainsynder.Extenders;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class Menu {



    /**
     * whenOpened runs before any subclass field initializers, so subclass fields it reads still
     * hold default values.
     */
    public Menu(Player player){
        whenOpened(player);
    }

    public abstract void whenOpened(Player player);




    public ItemStack setMeta(ItemStack i, String name, List<String> lore){
        ItemMeta im = i.getItemMeta();
        if (name != null && name.length() != 0){
            im.setDisplayName(ChatColor.WHITE+name.replace("&", "§"));
        }
        if (lore != null && !lore.isEmpty()){
            im.setLore(colorizeLore(lore));
        }
        i.setItemMeta(im);
        return i;
    }

    public ItemStack setMeta(ItemStack i, String name){
        ItemMeta im = i.getItemMeta();
        if (name != null && name.length() != 0){
            im.setDisplayName(ChatColor.WHITE+name.replace("&", "§"));
        }
        i.setItemMeta(im);
        return i;
    }
    public List<String> colorizeLore(List<String> list){
        List<String> toReturn = new ArrayList<>();
        for (String s : list){
            toReturn.add(ChatColor.translateAlternateColorCodes('&',s));
        }
        return toReturn;
    }
}
