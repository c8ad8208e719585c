package CaldaVik.brainsynder.ParticleLIB;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.inventory.ItemStack;

/**
 * The particle effects, each with Minecraft's own one-word name and the lowest minor version that has it.
 */
public enum Particles {
    /**
     * minVer is compared with the server's minor version, so 9 means 1.9 or later.
     */
    BARRIER("barrier", 8),
    CLOUD("cloud", 8),
    CRIT("crit", 8),
    DAMAGE_INDICATOR("damageIndicator", 9),
    DRAGON_BREATH("dragonbreath", 9),
    DRIP_LAVA("dripLava", 8),
    DRIP_WATER("dripWater", 8),
    ENCHANTMENT_TABLE("enchantmenttable", 8),
    END_ROD("endRod", 9),
    FIREWORKS_SPARK("fireworksSpark", 8),
    FLAME("flame", 8),
    HEART("heart", 8),
    ITEM_CRACK("iconcrack", 8),
    NOTE("note", 8),
    PORTAL("portal", 8),
    REDSTONE("reddust", 8),
    SLIME("slime", 8),
    SMOKE_NORMAL("smoke", 8),
    SNOWBALL("snowballpoof", 8),
    SNOW_SHOVEL("snowshovel", 8),
    SPELL_MOB("mobSpell", 8),
    SPELL_WITCH("witchMagic", 8),
    SWEEP_ATTACK("sweepAttack", 9),
    TOWN_AURA("townaura", 8),
    VILLAGER_ANGRY("angryVillager", 8),
    VILLAGER_HAPPY("happyVillager", 8),
    WATER_DROP("droplet", 8);

    private String name;
    private int minVer;

    Particles(String name, int minVer) {
        this.name = name;
        this.minVer = minVer;
    }

    /**
     * Keys Language.yml (Particles.<name>) and ends the permission nodes, so it holds no dot or space.
     */
    public String getName() {
        return name;
    }

    public boolean isSupported() {
        // Minor version from a package suffix such as "v1_9_R1".
        int ver = Integer.parseInt(Bukkit.getServer().getClass().getPackage().getName().substring(23).split("_")[1]);
        return ver >= minVer;
    }

    /**
     * Spawns amount particles at the location, spread at random by the offsets on each axis.
     */
    public void display(Location loc, float offsetX, float offsetY, float offsetZ, int amount) {
        spawn(loc, amount, offsetX, offsetY, offsetZ, 0, null);
    }

    /**
     * For ITEM_CRACK: the particles show the item of this material and data.
     */
    public void display(Material mat, byte data, Location loc, float offsetX, float offsetY, float offsetZ, int amount) {
        // The byte data becomes the item's durability value.
        spawn(loc, amount, offsetX, offsetY, offsetZ, 0, new ItemStack(mat, 1, data));
    }

    /**
     * For REDSTONE: one particle of this colour (0 to 255 each). As the client reads it, a count of 0 makes the
     * offsets the colour, on a scale of 0 to 1.
     */
    public void display(int red, int green, int blue, Location loc) {
        // For example, red 255, green 0, blue 0 gives offsets 1, 0 and 0.
        spawn(loc, 0, red / 255F, green / 255F, blue / 255F, 1, null);
    }

    private void spawn(Location loc, int amount, float offsetX, float offsetY, float offsetZ, float speed, ItemStack item) {
        // The Bukkit particle is looked up by the constant's name, not by the Minecraft name. Each
        // constant must match a Bukkit Particle constant, or valueOf throws
        // IllegalArgumentException.
        loc.getWorld().spawnParticle(Particle.valueOf(name()), loc, amount, offsetX, offsetY, offsetZ, speed, item);
    }
}
