/*
 * Catalogs the particle kinds offered on 1.8 servers, pairing each library effect with a menu item
 * (material plus data byte) and the shapes it may be drawn in. getItem builds the menu item and
 * titles it with language-file text found under the effect's name. getByItem maps a clicked item
 * back to its kind and getByMaterial maps it to its effect, both by matching material and data.
 * isSupported compares the running server's minor version with the minimum parsed at construction.
 */
package CaldaVik.brainsynder.Recoded;

import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.ParticleLIB.Particles;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum ParticleType_1_8 implements ParticleType {
    /**
     * Every constant passes "v1_8_R3", so each minVer is 8, and no two constants share a material
     * and data pair, so the item lookups find at most one constant; NOTE alone leaves out RANDOM
     * and CONE.
     */
    DRIP("v1_8_R3", Material.WATER_BUCKET, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.WATER_DROP), FLAME("v1_8_R3", Material.BLAZE_POWDER, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.FLAME), LAVA("v1_8_R3", Material.LAVA_BUCKET, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.DRIP_LAVA), FIREWORK("v1_8_R3", Material.FIREWORK, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.FIREWORKS_SPARK), CLOUD("v1_8_R3", Material.WOOL, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.CLOUD), CRIT("v1_8_R3", Material.IRON_SWORD, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.CRIT), HEART("v1_8_R3", Material.RED_ROSE, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.HEART), NOTE("v1_8_R3", Material.NOTE_BLOCK, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.GROUNDSPIRAL}, Particles.NOTE), REDSTONE("v1_8_R3", Material.REDSTONE_ORE, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.REDSTONE), SLIME("v1_8_R3", Material.SLIME_BALL, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.SLIME), SNOW("v1_8_R3", Material.SNOW_BALL, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.SNOWBALL),
    /**
     * WITCH is the only constant with a nonzero data byte, 66, so its item and lookups depend on
     * that value as well as MONSTER_EGG.
     */
    TAURA("v1_8_R3", Material.BEDROCK, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.TOWN_AURA), ANGRY("v1_8_R3", Material.ANVIL, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.VILLAGER_ANGRY), GREEN("v1_8_R3", Material.EMERALD, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.VILLAGER_HAPPY), ENCH("v1_8_R3", Material.ENCHANTED_BOOK, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.ENCHANTMENT_TABLE), BARRIER("v1_8_R3", Material.BARRIER, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.BARRIER), WITCH("v1_8_R3", Material.MONSTER_EGG, (byte) 66, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.SPELL_WITCH), PORTAL("v1_8_R3", Material.OBSIDIAN, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.PORTAL), SPADE("v1_8_R3", Material.IRON_SPADE, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.SNOW_SHOVEL), SMOKE("v1_8_R3", Material.COAL, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.SMOKE_NORMAL), SPELL("v1_8_R3", Material.POTION, (byte) 0, new ParticleShape[]{ParticleShape.CIRCLE, ParticleShape.RANDOM, ParticleShape.RING, ParticleShape.SWIRL, ParticleShape.TORNADO, ParticleShape.TRAIL, ParticleShape.WING, ParticleShape.CONE, ParticleShape.GROUNDSPIRAL}, Particles.SPELL_MOB);

    /**
     * Copied from the effect's name at construction, so getName returns the same string that the
     * Lang keys are built from.
     */
    private String name;
    private int minVer;
    /**
     * Shapes this kind accepts; getItem(shape) returns null for any shape not in this array.
     */
    private ParticleShape[] shapes;
    private Particles effect;
    /**
     * Material and data byte together identify this kind's menu item; both lookups compare the
     * two.
     */
    private Material mat;
    private byte data;

    @Override
    public Material getMaterial() {
        return mat;
    }

    @Override
    public byte getData() {
        return data;
    }

    @Override
    public boolean isEnabled() {
        // The key is "Particles." plus the effect's name plus ".Enabled", so the entry that
        // controls a kind follows the effect's name, not the constant's name.
        return Lang.getBoolean("Particles."+getEffect().getName()+".Enabled");
    }

    public String getDisplayName() {
        // Returns raw text that may hold '&' color codes; the getItem methods translate those
        // codes before setting the title.
        return Lang.getString("Particles."+getEffect().getName()+".Name");
    }

    public static ParticleType_1_8 getByItem(Material mat, byte data) {
        // Scans in declaration order and returns the first constant whose material and data both
        // match, or null when none does, for example a WOOL item with data 1.
        for (ParticleType_1_8 particle : values()) {
            if ((particle.mat == mat) && (particle.data == data)) {
                return particle;
            }
        }
        return null;
    }

    ParticleType_1_8(String minVersion, Material mat, byte data, ParticleShape[] shapes, Particles effect) {
        this.name = effect.getName();
        // Minor version digit of a tag like "v1_8_R3"
        this.minVer = Integer.parseInt(Character.toString(minVersion.charAt(3)));
        this.shapes = shapes;
        this.effect = effect;
        this.mat = mat;
        this.data = data;
    }

    public Particles getByMaterial(Material mat, byte data) {
        // Makes the same match as getByItem but returns the effect; it reads only values(), never
        // this constant's fields, so every constant gives the same answer.
        for (ParticleType_1_8 type : values()) {
            if ((type.mat == mat) && (type.data == data)) {
                return type.getEffect();
            }
        }
        return null;
    }

    public ItemStack getItem(ParticleShape shape) {
        // Shapes are compared by display name, and all nine ParticleShape names differ, so this
        // works as an identity match; for example, asking NOTE for RANDOM finds nothing and falls
        // through to null.
        for (int i = 0; i < getShapes().length; i++) {
            ParticleShape s = getShapes()[i];
            if (s.getName().equals(shape.getName())) {
                // The data byte becomes the item's durability, which is the value getByItem
                // compares against, e.g. 66 for WITCH.
                ItemStack item = new ItemStack(mat, 1, (short) data);
                ItemMeta m = item.getItemMeta();
                // translateAlternateColorCodes turns '&' codes into the server's color codes, so
                // "&c" at the start of the language text makes the title red.
                m.setDisplayName(ChatColor.translateAlternateColorCodes('&', getDisplayName()));
                item.setItemMeta(m);
                return item;
            }
        }
        // Reached only when the requested shape is not in this kind's array.
        return null;
    }

    /**
     * Builds the same item as getItem(shape) but checks no shape, so it returns an item for every
     * kind.
     */
    public ItemStack getItem() {
        ItemStack item = new ItemStack(mat, 1, (short) data);
        ItemMeta m = item.getItemMeta();
        m.setDisplayName(ChatColor.translateAlternateColorCodes('&', getDisplayName()));
        item.setItemMeta(m);
        return item;
    }

    public String getName() {
        return this.name;
    }

    public int getMinVersion() {
        return this.minVer;
    }

    /**
     * minVer is the lowest minor version: "org.bukkit.craftbukkit.v1_8_R3" yields 8, supported since
     * 8 >= 8. A package name with no version suffix makes substring or split throw.
     */
    public boolean isSupported() {
        // Strips "org.bukkit.craftbukkit." to get the server's version tag, then reads its minor version
        int ver = Integer.parseInt(Bukkit.getServer().getClass().getPackage().getName().substring(23).split("_")[1]);
        // A "v1_7_R4" server yields 7, which is below every constant's minVer of 8, so this
        // returns false there.
        return (ver >= minVer);
    }

    /**
     * Returns the constant's own array, so if a caller writes into it, later getItem(shape) calls
     * accept a different set of shapes.
     */
    public ParticleShape[] getShapes() {
        return this.shapes;
    }

    /**
     * The library effect this kind draws; its name also keys the Enabled and Name entries in the
     * language file.
     */
    public Particles getEffect() {
        return this.effect;
    }


}
