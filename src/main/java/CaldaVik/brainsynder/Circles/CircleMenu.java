/*
 * Builds a 27-slot inventory titled "Circle Particles" that lists each circle-shaped particle type
 * the server supports, followed by a barrier item, and opens it for the given player. Each listed
 * item takes its material, data value, name and lore from its ParticleType. The barrier's name and
 * lore are read from circlesFile under RemoveParticle.
 */
package CaldaVik.brainsynder.Circles;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Extenders.Menu;
import CaldaVik.brainsynder.Utils.ParticleShape;
import CaldaVik.brainsynder.Utils.ParticleType;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CircleMenu extends Menu{
	public CircleMenu (Player player) {
		super(player);
	}
	@Override
	public void whenOpened(Player p){
		Inventory inv = Bukkit.createInventory(null, 27, "Circle Particles");
		 // Next free slot; it counts only placed items, so skipped unsupported types leave no gaps
		 // and slots fill from 0 in enum order.
		 int i = 0;
		 for(ParticleType particles: ParticleType.values()){
			 if(particles.getShape() == ParticleShape.CIRCLE){

		            if(!particles.getParticle().isSupported()){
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
		 // Placed after the loop in the last slot, 27 - 1 = 26.
		 inv.setItem(inv.getSize() - 1, remove);
		 p.openInventory(inv);
          }
	 }
