/*
 * Catalogs the particle effects offered as cosmetics. Each constant pairs a menu icon (material
 * plus data byte), the shapes it may be drawn in, a library particle, and a minimum server minor
 * version. The constructor derives the name from the particle and the version from a tag like
 * "v1_9_R1". The icon pair works both ways: getItem builds the icon, and getByItem or
 * getByMaterial scan the constants to map a clicked icon back. isEnabled and getDisplayName read
 * config entries keyed by the particle's name, and isSupported compares the running server's minor
 * version with the stored minimum.
 */
package CaldaVik.brainsynder.Recoded;

import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.ParticleLIB.Particles;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Every constant passes five arguments in constructor order: version tag, icon material, icon data
 * byte, allowed shapes, particle. No two constants share a material and data pair, so each icon
 * maps back to exactly one constant.
 */
public enum ParticleType_1_9 implements ParticleType {
    /**
     * Tag "v1_9_R1" has '9' at index 3, so minVer becomes 9 and isSupported is false on a server
     * whose package reports minor version 8. This is the only constant here with a nonzero data
     * byte other than WITCH.
     */
    BREATH(
            "v1_9_R1", Material.SKULL_ITEM, (byte) 5,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.DRAGON_BREATH
    ),
    ENDROD(
            "v1_9_R1", Material.END_ROD, (byte) 0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.END_ROD
    ),
    DAMAGE(
            "v1_9_R1", Material.DIAMOND_SWORD, (byte) 0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.DAMAGE_INDICATOR
    ),

    /**
     * Tag "v1_8_R3" yields minVer 8, so this effect passes isSupported on minor versions 8 and 9
     * alike.
     */
    DRIP(
            "v1_8_R3", Material.WATER_BUCKET, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.WATER_DROP
    ),
    FLAME(
            "v1_8_R3", Material.BLAZE_POWDER, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.FLAME
    ),
    LAVA(
            "v1_8_R3", Material.LAVA_BUCKET, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.DRIP_LAVA
    ),
    FIREWORK(
            "v1_8_R3", Material.FIREWORK, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.FIREWORKS_SPARK
    ),
    CLOUD(
            "v1_8_R3", Material.WOOL, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.CLOUD
    ),
    CRIT(
            "v1_8_R3", Material.IRON_SWORD, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.CRIT
    ),
    HEART(
            "v1_8_R3", Material.RED_ROSE, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.HEART
    ),
    /**
     * Only seven shapes are listed, RANDOM and CONE are absent, so getItem(shape) returns null for
     * those two on this constant.
     */
    NOTE(
            "v1_8_R3", Material.NOTE_BLOCK, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.NOTE
    ),
    REDSTONE(
            "v1_8_R3", Material.REDSTONE_ORE, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.REDSTONE
    ),
    SLIME(
            "v1_8_R3", Material.SLIME_BALL, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.SLIME
    ),
    SNOW(
            "v1_8_R3", Material.SNOW_BALL, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.SNOWBALL
    ),
    TAURA(
            "v1_8_R3", Material.BEDROCK, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.TOWN_AURA
    ),
    ANGRY(
            "v1_8_R3", Material.ANVIL, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.VILLAGER_ANGRY
    ),
    GREEN(
            "v1_8_R3", Material.EMERALD, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.VILLAGER_HAPPY
    ),
    ENCH(
            "v1_8_R3", Material.ENCHANTED_BOOK, (byte) 0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.ENCHANTMENT_TABLE
    ),
    /**
     * Declared among the version 8 constants but tagged "v1_9_R1", so it gets minVer 9.
     * Declaration order only affects the order values() returns, which is the order the lookups
     * scan.
     */
    SWEEP(
            "v1_9_R1", Material.STONE_SWORD, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.SWEEP_ATTACK
    ),
    BARRIER(
            "v1_8_R3", Material.BARRIER, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.BARRIER
    ),
    /**
     * The data byte here is nonzero, so getByItem only returns this constant when the caller
     * passes the same byte. The material alone is not enough.
     */
    WITCH(
            "v1_8_R3", Material.MONSTER_EGG, (byte)66,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.SPELL_WITCH
    ),
    PORTAL(
            "v1_8_R3", Material.OBSIDIAN, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.PORTAL
    ),
    SPADE(
            "v1_8_R3", Material.IRON_SPADE, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.SNOW_SHOVEL
    ),
    SMOKE(
            "v1_8_R3", Material.COAL, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.SMOKE_NORMAL
    ),
    SPELL(
            "v1_8_R3", Material.POTION, (byte)0,
            new ParticleShape[]{
                    ParticleShape.CIRCLE,
                    ParticleShape.RANDOM,
                    ParticleShape.RING,
                    ParticleShape.SWIRL,
                    ParticleShape.TORNADO,
                    ParticleShape.TRAIL,
                    ParticleShape.WING,
                    ParticleShape.CONE,
                    ParticleShape.GROUNDSPIRAL
            },
            Particles.SPELL_MOB
    )
    ;
    /**
     * The constructor sets it to effect.getName().
     */
    private String name;
    /**
     * Single-digit minor version taken from the constructor's tag and compared against the
     * server's version in isSupported.
     */
    private int minVer;
    /**
     * getShapes returns this array itself, not a copy, so writing into the returned array changes
     * this constant's shapes for all later callers.
     */
    private ParticleShape[] shapes;
    /**
     * Source of the name field and of both config keys, so the config entries follow the
     * particle's name, not the constant's name.
     */
    private Particles effect;
    /**
     * Together with data, this is both the icon's identity and the key the reverse lookups match
     * on.
     */
    private Material mat;
    /**
     * Written into the icon as its durability and compared exactly in the lookups. Declared as a
     * byte, so a caller must pass the same byte value.
     */
    private byte data;

    /**
     * Builds the key "Particles." + particle name + ".Enabled", which sits in the same section
     * that getDisplayName reads ".Name" from. What a missing key yields is up to Lang.
     */
    @Override
    public boolean isEnabled() {
        return Lang.getBoolean("Particles."+getEffect().getName()+".Enabled");
    }

    /**
     * Linear scan in declaration order that returns the first constant whose material and data
     * byte both equal the arguments. It returns null when nothing matches, so callers mapping a
     * clicked item back must check for null. Comparing Material with == is sound because Material
     * is an enum.
     */
    public static ParticleType_1_9 getByItem(Material mat, byte data) {
        for (ParticleType_1_9 particle : values()) {
            if (particle.mat == mat && particle.data == data) return particle;
        }
        return null;
    }

    /**
     * Scans all constants the same way as getByItem and ignores this constant's own fields. It
     * returns the matched constant's effect, or null when nothing matches.
     */
    public Particles getByMaterial(Material mat, byte data) {
        for (ParticleType_1_9 type : values()) {
            if ((type.mat == mat) && (type.data == data)) return type.getEffect();
        }
        return null;
    }

    @Override
    public ItemStack getItem() {
        // The byte data is widened to the item's short durability value, so the icon's variant
        // matches the value getByItem matches on. The stack always holds one item.
        ItemStack item = new ItemStack(mat, 1, (short) data);
        // The meta is fetched, edited and then written back by setItemMeta. Edits to the fetched
        // meta do not reach the stack until then.
        ItemMeta m = item.getItemMeta();
        // Config text may use '&' colour codes. translateAlternateColorCodes turns them into real
        // colour codes, so "&cFlame" displays in red.
        m.setDisplayName(ChatColor.translateAlternateColorCodes('&', getDisplayName()));
        item.setItemMeta(m);
        return item;
    }

    @Override
    public Material getMaterial() {
        return mat;
    }

    /**
     * Same byte that getItem writes as the icon's durability and that getByItem matches on.
     */
    @Override
    public byte getData() {
        return data;
    }

    /**
     * Runs once per constant during enum class initialisation. An exception here, for example from
     * a malformed tag, makes the whole enum fail to load.
     */
    ParticleType_1_9(String minVersion, Material mat, byte data, ParticleShape[] shapes, Particles effect) {
        // Fixed at construction. getName returns this stored copy and never re-reads the particle.
        this.name = effect.getName();
        // Minor version digit of a tag like "v1_9_R1"
        this.minVer = Integer.parseInt(Character.toString(minVersion.charAt(3)));
        this.shapes = shapes;
        this.effect = effect;
        this.mat = mat;
        this.data = data;
    }

    @Override
    public ItemStack getItem(ParticleShape shape) {
        // getShapes() is called on each pass but returns the same field array, so the loop walks
        // this constant's allowed shapes in their listed order.
        for (int i = 0; i < getShapes().length; i++) {
            ParticleShape s = getShapes()[i];
            // Shapes are compared by name string, not by identity, so any shape with an equal
            // getName counts as allowed. A null shape throws NullPointerException on this line.
            if (s.getName().equals(shape.getName())) {
                // On a match the icon is the same one getItem() builds; the requested shape does
                // not change the material, data or name. For NOTE with CONE, no entry matches and
                // the loop falls through to return null.
                ItemStack item = new ItemStack(mat, 1, (short) data);
                ItemMeta m = item.getItemMeta();
                m.setDisplayName(ChatColor.translateAlternateColorCodes('&', getDisplayName()));
                item.setItemMeta(m);
                return item;
            }
        }
        // Reached when the shape is not in this constant's list, so callers can use a null result
        // to skip shapes a particle does not support.
        return null;
    }

    /**
     * Reads "Particles." + particle name + ".Name". The text is returned raw, with any '&' codes
     * still in place. Only the getItem methods translate them into colours.
     */
    public String getDisplayName() {
        return Lang.getString("Particles."+getEffect().getName()+".Name");
    }

    @Override
    public String getName() {
        // Always equals getEffect().getName(), because the constructor copies it from the
        // particle.
        return name;
    }

    @Override
    public int getMinVersion() {
        // Holds 8 for "v1_8_R3" constants and 9 for "v1_9_R1" ones.
        return minVer;
    }

    @Override
    public boolean isSupported() {
        // Reads the minor version from the server's versioned package name
        int ver = Integer.parseInt(Bukkit.getServer().getClass().getPackage().getName().substring(23).split("_")[1]);
        return ver >= minVer;
    }

    @Override
    public ParticleShape[] getShapes() {
        // Returns the shared field array directly; the note on the shapes field applies.
        return shapes;
    }

    @Override
    public Particles getEffect() {
        // Same particle passed to the constructor, which the config keys and getByMaterial's
        // result are built from.
        return effect;
    }
}
