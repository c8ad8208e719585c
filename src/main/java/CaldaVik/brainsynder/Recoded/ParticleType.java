/*
 * Defines what a particle kind exposes: its library effect, a menu item from material and data
 * byte, its allowed shapes, a config-driven enabled flag and a server version check.
 */
package CaldaVik.brainsynder.Recoded;

import CaldaVik.brainsynder.ParticleLIB.Particles;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public interface ParticleType {
    boolean isEnabled();
    ItemStack getItem(ParticleShape shape);
    ItemStack getItem();
    String getName();
    int getMinVersion();
    boolean isSupported();
    ParticleShape[] getShapes();
    Particles getEffect();
    Material getMaterial();
    byte getData();

}
