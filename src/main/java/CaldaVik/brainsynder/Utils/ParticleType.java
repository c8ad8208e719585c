/*
 * Defines the fixed catalogue of selectable particle effects. Each constant pairs a drawing shape
 * with a particle, a menu item material and data byte, and a display name and lore taken from one
 * per-shape config file held by the plugin. Every constant's arguments call Main.getPlugin() and
 * read circlesFile, ringsFile, randomFile, tornadoFile, swirlFile or feetFile while the enum class
 * initializes, so the plugin instance and those files must be ready before any code first touches
 * ParticleType. Name and lore are read once at that moment and kept in the constants. The getters
 * only return those stored values and never consult the config again.
 */
package CaldaVik.brainsynder.Utils;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.ParticleLIB.Particles;

import java.util.List;

import org.bukkit.Material;

/**
 * Declaration order sets each constant's ordinal and the order values() yields them. Constants are
 * grouped contiguously by shape, so inserting one in the middle of the list shifts the ordinal of
 * every constant after it.
 */
public enum ParticleType {
    // ********************************
    // Circles
    // ********************************
    Circle_Flame(ParticleShape.CIRCLE, Material.BLAZE_POWDER, (byte) 0, Particles.FLAME, Main.getPlugin().circlesFile.getString("Circles.Flame.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Flame.Lore")),
    /**
     * The config key segment is Water_Drip while the constant is WaterDrip. Each lookup path is a
     * literal string, so renaming a constant changes nothing in the config, and a new effect's key
     * must be typed to match the file exactly.
     */
    Circle_WaterDrip(ParticleShape.CIRCLE, Material.WATER_BUCKET, (byte) 0, Particles.DRIP_WATER, Main.getPlugin().circlesFile.getString("Circles.Water_Drip.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Water_Drip.Lore")),
    Circle_Smoke(ParticleShape.CIRCLE, Material.WOOL, (byte) 0, Particles.SMOKE_NORMAL, Main.getPlugin().circlesFile.getString("Circles.Smoke.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Smoke.Lore")),
    Circle_Heart(ParticleShape.CIRCLE, Material.RED_ROSE, (byte) 0, Particles.HEART, Main.getPlugin().circlesFile.getString("Circles.Heart.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Heart.Lore")),
    /**
     * Reads the plural key Notes while the constant is the singular Note; every group uses this
     * same Notes key.
     */
    Circle_Note(ParticleShape.CIRCLE, Material.NOTE_BLOCK, (byte) 0, Particles.NOTE, Main.getPlugin().circlesFile.getString("Circles.Notes.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Notes.Lore")),
    /**
     * The key segment is Firework while the constant is Fireworks, and this holds in all six
     * groups.
     */
    Circle_Fireworks(ParticleShape.CIRCLE, Material.FIREWORK, (byte) 0, Particles.FIREWORKS_SPARK, Main.getPlugin().circlesFile.getString("Circles.Firework.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Firework.Lore")),
    Circle_Cloud(ParticleShape.CIRCLE, Material.QUARTZ, (byte) 0, Particles.CLOUD, Main.getPlugin().circlesFile.getString("Circles.Cloud.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Cloud.Lore")),
    Circle_Redstone(ParticleShape.CIRCLE, Material.REDSTONE_ORE, (byte) 0, Particles.REDSTONE, Main.getPlugin().circlesFile.getString("Circles.Redstone.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Redstone.Lore")),
    Circle_Happy(ParticleShape.CIRCLE, Material.EMERALD, (byte) 0, Particles.VILLAGER_HAPPY, Main.getPlugin().circlesFile.getString("Circles.Happy.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Happy.Lore")),
    Circle_Angry(ParticleShape.CIRCLE, Material.ANVIL, (byte) 0, Particles.VILLAGER_ANGRY, Main.getPlugin().circlesFile.getString("Circles.Angry.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Angry.Lore")),
    Circle_LavaDrip(ParticleShape.CIRCLE, Material.LAVA_BUCKET, (byte) 0, Particles.DRIP_LAVA, Main.getPlugin().circlesFile.getString("Circles.Lava_Drip.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Lava_Drip.Lore")),
    /**
     * Uses the same REDSTONE particle as Circle_Redstone; the two differ only in menu material and
     * config path. Code that must tell an RGB entry from a Redstone entry therefore has to compare
     * the constant itself, because getParticle() returns the same value for both.
     */
    Circle_RGB(ParticleShape.CIRCLE, Material.INK_SACK, (byte) 0, Particles.REDSTONE, Main.getPlugin().circlesFile.getString("Circles.RGB.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.RGB.Lore")),
    /**
     * The Breath entries are the only ones whose data byte is 5 rather than 0. That byte travels
     * with SKULL_ITEM as its item data value, so the two must stay paired if either is changed.
     */
    Circle_Breath(ParticleShape.CIRCLE, Material.SKULL_ITEM, (byte) 5, Particles.DRAGON_BREATH, Main.getPlugin().circlesFile.getString("Circles.Breath.Name"), Main.getPlugin().circlesFile.getItemLore("Circles.Breath.Lore")),
    // ********************************
    // Circles
    // ********************************


    // ********************************
    // Ring
    // ********************************
    Ring_Flame(ParticleShape.RINGS, Material.BLAZE_POWDER, (byte) 0, Particles.FLAME, Main.getPlugin().ringsFile.getString("Rings.Flame.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Flame.Lore")),
    /**
     * The Ring group mirrors the Circle entries one for one, with the same materials, bytes and
     * particles. It draws with the RINGS shape and reads ringsFile under the Rings root instead of
     * circlesFile under Circles.
     */
    Ring_WaterDrip(ParticleShape.RINGS, Material.WATER_BUCKET, (byte) 0, Particles.DRIP_WATER, Main.getPlugin().ringsFile.getString("Rings.Water_Drip.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Water_Drip.Lore")),
    Ring_Smoke(ParticleShape.RINGS, Material.WOOL, (byte) 0, Particles.SMOKE_NORMAL, Main.getPlugin().ringsFile.getString("Rings.Smoke.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Smoke.Lore")),
    Ring_Heart(ParticleShape.RINGS, Material.RED_ROSE, (byte) 0, Particles.HEART, Main.getPlugin().ringsFile.getString("Rings.Heart.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Heart.Lore")),
    Ring_Note(ParticleShape.RINGS, Material.NOTE_BLOCK, (byte) 0, Particles.NOTE, Main.getPlugin().ringsFile.getString("Rings.Notes.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Notes.Lore")),
    Ring_Fireworks(ParticleShape.RINGS, Material.FIREWORK, (byte) 0, Particles.FIREWORKS_SPARK, Main.getPlugin().ringsFile.getString("Rings.Firework.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Firework.Lore")),
    Ring_Cloud(ParticleShape.RINGS, Material.QUARTZ, (byte) 0, Particles.CLOUD, Main.getPlugin().ringsFile.getString("Rings.Cloud.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Cloud.Lore")),
    Ring_Redstone(ParticleShape.RINGS, Material.REDSTONE_ORE, (byte) 0, Particles.REDSTONE, Main.getPlugin().ringsFile.getString("Rings.Redstone.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Redstone.Lore")),
    Ring_Happy(ParticleShape.RINGS, Material.EMERALD, (byte) 0, Particles.VILLAGER_HAPPY, Main.getPlugin().ringsFile.getString("Rings.Happy.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Happy.Lore")),
    Ring_Angry(ParticleShape.RINGS, Material.ANVIL, (byte) 0, Particles.VILLAGER_ANGRY, Main.getPlugin().ringsFile.getString("Rings.Angry.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Angry.Lore")),
    Ring_LavaDrip(ParticleShape.RINGS, Material.LAVA_BUCKET, (byte) 0, Particles.DRIP_LAVA, Main.getPlugin().ringsFile.getString("Rings.Lava_Drip.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Lava_Drip.Lore")),
    Ring_RGB(ParticleShape.RINGS, Material.INK_SACK, (byte) 0, Particles.REDSTONE, Main.getPlugin().ringsFile.getString("Rings.RGB.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.RGB.Lore")),
    Ring_Breath(ParticleShape.RINGS, Material.SKULL_ITEM, (byte) 5, Particles.DRAGON_BREATH, Main.getPlugin().ringsFile.getString("Rings.Breath.Name"), Main.getPlugin().ringsFile.getItemLore("Rings.Breath.Lore")),
    // ********************************
    // Ring
    // ********************************

    // ********************************
    // Random
    // ********************************
    Random_Flame(ParticleShape.RANDOM, Material.BLAZE_POWDER, (byte) 0, Particles.FLAME, Main.getPlugin().randomFile.getString("Random.Flame.Name"), Main.getPlugin().randomFile.getItemLore("Random.Flame.Lore")),
    /**
     * The Random group reads randomFile under the Random root. Unlike the other five groups, it
     * has no RGB entry, so it holds 12 constants where each other group holds 13. Code that looks
     * up a shape and particle pair, such as RANDOM with RGB, finds no constant for it.
     */
    Random_WaterDrip(ParticleShape.RANDOM, Material.WATER_BUCKET, (byte) 0, Particles.DRIP_WATER, Main.getPlugin().randomFile.getString("Random.Water_Drip.Name"), Main.getPlugin().randomFile.getItemLore("Random.Water_Drip.Lore")),
    Random_Smoke(ParticleShape.RANDOM, Material.WOOL, (byte) 0, Particles.SMOKE_NORMAL, Main.getPlugin().randomFile.getString("Random.Smoke.Name"), Main.getPlugin().randomFile.getItemLore("Random.Smoke.Lore")),
    Random_Heart(ParticleShape.RANDOM, Material.RED_ROSE, (byte) 0, Particles.HEART, Main.getPlugin().randomFile.getString("Random.Heart.Name"), Main.getPlugin().randomFile.getItemLore("Random.Heart.Lore")),
    Random_Note(ParticleShape.RANDOM, Material.NOTE_BLOCK, (byte) 0, Particles.NOTE, Main.getPlugin().randomFile.getString("Random.Notes.Name"), Main.getPlugin().randomFile.getItemLore("Random.Notes.Lore")),
    Random_Fireworks(ParticleShape.RANDOM, Material.FIREWORK, (byte) 0, Particles.FIREWORKS_SPARK, Main.getPlugin().randomFile.getString("Random.Firework.Name"), Main.getPlugin().randomFile.getItemLore("Random.Firework.Lore")),
    Random_Cloud(ParticleShape.RANDOM, Material.QUARTZ, (byte) 0, Particles.CLOUD, Main.getPlugin().randomFile.getString("Random.Cloud.Name"), Main.getPlugin().randomFile.getItemLore("Random.Cloud.Lore")),
    Random_Redstone(ParticleShape.RANDOM, Material.REDSTONE_ORE, (byte) 0, Particles.REDSTONE, Main.getPlugin().randomFile.getString("Random.Redstone.Name"), Main.getPlugin().randomFile.getItemLore("Random.Redstone.Lore")),
    Random_Happy(ParticleShape.RANDOM, Material.EMERALD, (byte) 0, Particles.VILLAGER_HAPPY, Main.getPlugin().randomFile.getString("Random.Happy.Name"), Main.getPlugin().randomFile.getItemLore("Random.Happy.Lore")),
    Random_Angry(ParticleShape.RANDOM, Material.ANVIL, (byte) 0, Particles.VILLAGER_ANGRY, Main.getPlugin().randomFile.getString("Random.Angry.Name"), Main.getPlugin().randomFile.getItemLore("Random.Angry.Lore")),
    Random_LavaDrip(ParticleShape.RANDOM, Material.LAVA_BUCKET, (byte) 0, Particles.DRIP_LAVA, Main.getPlugin().randomFile.getString("Random.Lava_Drip.Name"), Main.getPlugin().randomFile.getItemLore("Random.Lava_Drip.Lore")),
    /**
     * Last constant of the Random group. The next block switches both the shape and the backing
     * file, so every constant keeps the file that matches its own shape.
     */
    Random_Breath(ParticleShape.RANDOM, Material.SKULL_ITEM, (byte) 5, Particles.DRAGON_BREATH, Main.getPlugin().randomFile.getString("Random.Breath.Name"), Main.getPlugin().randomFile.getItemLore("Random.Breath.Lore")),
    // ********************************
    // Random
    // ********************************

    // ********************************
    // Tornado
    // ********************************
    Tornado_Flame(ParticleShape.TORNADO, Material.BLAZE_POWDER, (byte) 0, Particles.FLAME, Main.getPlugin().tornadoFile.getString("Tornado.Flame.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Flame.Lore")),
    /**
     * Tornado entries read tornadoFile under the singular Tornado root, and Swirl does the same
     * below. The key prefix therefore follows each file's root name rather than one pattern shared
     * by all groups.
     */
    Tornado_WaterDrip(ParticleShape.TORNADO, Material.WATER_BUCKET, (byte) 0, Particles.DRIP_WATER, Main.getPlugin().tornadoFile.getString("Tornado.Water_Drip.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Water_Drip.Lore")),
    Tornado_Smoke(ParticleShape.TORNADO, Material.WOOL, (byte) 0, Particles.SMOKE_NORMAL, Main.getPlugin().tornadoFile.getString("Tornado.Smoke.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Smoke.Lore")),
    Tornado_Heart(ParticleShape.TORNADO, Material.RED_ROSE, (byte) 0, Particles.HEART, Main.getPlugin().tornadoFile.getString("Tornado.Heart.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Heart.Lore")),
    Tornado_Note(ParticleShape.TORNADO, Material.NOTE_BLOCK, (byte) 0, Particles.NOTE, Main.getPlugin().tornadoFile.getString("Tornado.Notes.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Notes.Lore")),
    Tornado_Fireworks(ParticleShape.TORNADO, Material.FIREWORK, (byte) 0, Particles.FIREWORKS_SPARK, Main.getPlugin().tornadoFile.getString("Tornado.Firework.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Firework.Lore")),
    Tornado_Cloud(ParticleShape.TORNADO, Material.QUARTZ, (byte) 0, Particles.CLOUD, Main.getPlugin().tornadoFile.getString("Tornado.Cloud.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Cloud.Lore")),
    Tornado_Redstone(ParticleShape.TORNADO, Material.REDSTONE_ORE, (byte) 0, Particles.REDSTONE, Main.getPlugin().tornadoFile.getString("Tornado.Redstone.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Redstone.Lore")),
    Tornado_Happy(ParticleShape.TORNADO, Material.EMERALD, (byte) 0, Particles.VILLAGER_HAPPY, Main.getPlugin().tornadoFile.getString("Tornado.Happy.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Happy.Lore")),
    Tornado_Angry(ParticleShape.TORNADO, Material.ANVIL, (byte) 0, Particles.VILLAGER_ANGRY, Main.getPlugin().tornadoFile.getString("Tornado.Angry.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Angry.Lore")),
    Tornado_LavaDrip(ParticleShape.TORNADO, Material.LAVA_BUCKET, (byte) 0, Particles.DRIP_LAVA, Main.getPlugin().tornadoFile.getString("Tornado.Lava_Drip.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Lava_Drip.Lore")),
    /**
     * As in the other groups, the RGB entry reuses REDSTONE and INK_SACK; only the Tornado config
     * path sets it apart from Tornado_Redstone.
     */
    Tornado_RGB(ParticleShape.TORNADO, Material.INK_SACK, (byte) 0, Particles.REDSTONE, Main.getPlugin().tornadoFile.getString("Tornado.RGB.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.RGB.Lore")),
    Tornado_Breath(ParticleShape.TORNADO, Material.SKULL_ITEM, (byte) 5, Particles.DRAGON_BREATH, Main.getPlugin().tornadoFile.getString("Tornado.Breath.Name"), Main.getPlugin().tornadoFile.getItemLore("Tornado.Breath.Lore")),
    // ********************************
    // Tornado
    // ********************************

    // ********************************
    // Swirl
    // ********************************
    Swirl_Flame(ParticleShape.SWIRL, Material.BLAZE_POWDER, (byte) 0, Particles.FLAME, Main.getPlugin().swirlFile.getString("Swirl.Flame.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Flame.Lore")),
    /**
     * Swirl entries read swirlFile under the Swirl root and use the SWIRL shape. Otherwise they
     * mirror the Circle set, including RGB and Breath.
     */
    Swirl_WaterDrip(ParticleShape.SWIRL, Material.WATER_BUCKET, (byte) 0, Particles.DRIP_WATER, Main.getPlugin().swirlFile.getString("Swirl.Water_Drip.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Water_Drip.Lore")),
    Swirl_Smoke(ParticleShape.SWIRL, Material.WOOL, (byte) 0, Particles.SMOKE_NORMAL, Main.getPlugin().swirlFile.getString("Swirl.Smoke.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Smoke.Lore")),
    Swirl_Heart(ParticleShape.SWIRL, Material.RED_ROSE, (byte) 0, Particles.HEART, Main.getPlugin().swirlFile.getString("Swirl.Heart.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Heart.Lore")),
    Swirl_Note(ParticleShape.SWIRL, Material.NOTE_BLOCK, (byte) 0, Particles.NOTE, Main.getPlugin().swirlFile.getString("Swirl.Notes.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Notes.Lore")),
    Swirl_Fireworks(ParticleShape.SWIRL, Material.FIREWORK, (byte) 0, Particles.FIREWORKS_SPARK, Main.getPlugin().swirlFile.getString("Swirl.Firework.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Firework.Lore")),
    Swirl_Cloud(ParticleShape.SWIRL, Material.QUARTZ, (byte) 0, Particles.CLOUD, Main.getPlugin().swirlFile.getString("Swirl.Cloud.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Cloud.Lore")),
    Swirl_Redstone(ParticleShape.SWIRL, Material.REDSTONE_ORE, (byte) 0, Particles.REDSTONE, Main.getPlugin().swirlFile.getString("Swirl.Redstone.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Redstone.Lore")),
    Swirl_Happy(ParticleShape.SWIRL, Material.EMERALD, (byte) 0, Particles.VILLAGER_HAPPY, Main.getPlugin().swirlFile.getString("Swirl.Happy.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Happy.Lore")),
    Swirl_Angry(ParticleShape.SWIRL, Material.ANVIL, (byte) 0, Particles.VILLAGER_ANGRY, Main.getPlugin().swirlFile.getString("Swirl.Angry.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Angry.Lore")),
    Swirl_LavaDrip(ParticleShape.SWIRL, Material.LAVA_BUCKET, (byte) 0, Particles.DRIP_LAVA, Main.getPlugin().swirlFile.getString("Swirl.Lava_Drip.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Lava_Drip.Lore")),
    Swirl_RGB(ParticleShape.SWIRL, Material.INK_SACK, (byte) 0, Particles.REDSTONE, Main.getPlugin().swirlFile.getString("Swirl.RGB.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.RGB.Lore")),
    Swirl_Breath(ParticleShape.SWIRL, Material.SKULL_ITEM, (byte) 5, Particles.DRAGON_BREATH, Main.getPlugin().swirlFile.getString("Swirl.Breath.Name"), Main.getPlugin().swirlFile.getItemLore("Swirl.Breath.Lore")),
    // ********************************
    // Swirl
    // ********************************

    // ********************************
    // Trails
    // ********************************
    Feet_Flame(ParticleShape.TRAIL, Material.BLAZE_POWDER, (byte) 0, Particles.FLAME, Main.getPlugin().feetFile.getString("Trails.Flame.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Flame.Lore")),
    /**
     * Feet_ constants use the TRAIL shape and read feetFile, but their keys sit under the Trails
     * root. The constant prefix, plugin field name and config root are three different words, so
     * all three must be matched by hand when editing this group.
     */
    Feet_WaterDrip(ParticleShape.TRAIL, Material.WATER_BUCKET, (byte) 0, Particles.DRIP_WATER, Main.getPlugin().feetFile.getString("Trails.Water_Drip.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Water_Drip.Lore")),
    Feet_Smoke(ParticleShape.TRAIL, Material.WOOL, (byte) 0, Particles.SMOKE_NORMAL, Main.getPlugin().feetFile.getString("Trails.Smoke.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Smoke.Lore")),
    Feet_Heart(ParticleShape.TRAIL, Material.RED_ROSE, (byte) 0, Particles.HEART, Main.getPlugin().feetFile.getString("Trails.Heart.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Heart.Lore")),
    Feet_Note(ParticleShape.TRAIL, Material.NOTE_BLOCK, (byte) 0, Particles.NOTE, Main.getPlugin().feetFile.getString("Trails.Notes.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Notes.Lore")),
    Feet_Fireworks(ParticleShape.TRAIL, Material.FIREWORK, (byte) 0, Particles.FIREWORKS_SPARK, Main.getPlugin().feetFile.getString("Trails.Firework.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Firework.Lore")),
    Feet_Cloud(ParticleShape.TRAIL, Material.QUARTZ, (byte) 0, Particles.CLOUD, Main.getPlugin().feetFile.getString("Trails.Cloud.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Cloud.Lore")),
    Feet_Redstone(ParticleShape.TRAIL, Material.REDSTONE_ORE, (byte) 0, Particles.REDSTONE, Main.getPlugin().feetFile.getString("Trails.Redstone.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Redstone.Lore")),
    Feet_Happy(ParticleShape.TRAIL, Material.EMERALD, (byte) 0, Particles.VILLAGER_HAPPY, Main.getPlugin().feetFile.getString("Trails.Happy.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Happy.Lore")),
    Feet_Angry(ParticleShape.TRAIL, Material.ANVIL, (byte) 0, Particles.VILLAGER_ANGRY, Main.getPlugin().feetFile.getString("Trails.Angry.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Angry.Lore")),
    Feet_LavaDrip(ParticleShape.TRAIL, Material.LAVA_BUCKET, (byte) 0, Particles.DRIP_LAVA, Main.getPlugin().feetFile.getString("Trails.Lava_Drip.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Lava_Drip.Lore")),
    Feet_RGB(ParticleShape.TRAIL, Material.INK_SACK, (byte) 0, Particles.REDSTONE, Main.getPlugin().feetFile.getString("Trails.RGB.Name"), Main.getPlugin().feetFile.getItemLore("Trails.RGB.Lore")),
    /**
     * Final constant; the list ends with a lone semicolon so that fields and methods can follow
     * the constants.
     */
    Feet_Breath(ParticleShape.TRAIL, Material.SKULL_ITEM, (byte) 5, Particles.DRAGON_BREATH, Main.getPlugin().feetFile.getString("Trails.Breath.Name"), Main.getPlugin().feetFile.getItemLore("Trails.Breath.Lore")),
    // ********************************
    // Trails
    // ********************************
    ;
    /**
     * Display string read from config at class initialization. It is separate from Enum.name(),
     * which still returns the identifier, for example Circle_Flame.
     */
    private String name;
    /**
     * The particle to spawn. Several constants share one value, so it does not identify a constant
     * on its own.
     */
    private Particles effect;
    /**
     * The icon material for the menu item; it is read together with data.
     */
    private Material mat;
    /**
     * The list returned by getItemLore during initialization. The enum keeps that same reference
     * for its whole lifetime.
     */
    private List<String> lore;
    /**
     * The item data value paired with mat. It is 5 for every Breath entry and 0 for all others.
     */
    private byte data;
    /**
     * Every constant within one block shares this value, and in the shown list the shape also
     * decides which config file supplied the name and lore.
     */
    private ParticleShape shape;

    /**
     * Parameters arrive in the order shape, material, data, particle, name, lore, which differs
     * from the field order above. configName receives the string already returned by getString,
     * not the path passed to it. Because enum constructors run only during class initialization,
     * each config read in the constant list happens once per class load.
     */
    ParticleType(ParticleShape shape/*What shape*/, Material mat/*GUI ITEM*/, byte data, Particles effect/*Particle*/, String configName/*Particle path name*/, List<String> lore/*Particle lore*/){
        // No argument is checked, so whatever the lookups return, null included, is stored as is
        // and later handed back unchanged by the getters.
        this.name = configName;
        this.mat = mat;
        this.lore = lore;
        this.data = data;
        this.shape = shape;
        this.effect = effect;
    }

    /**
     * Icon material for menus; callers pair it with getData() when they build the item.
     */
    public Material getMaterial(){ return mat; }
    /**
     * Returns 5 for the Breath constants and 0 for all others, as a byte.
     */
    public byte getData(){ return data; }
    /**
     * Returns the config display string captured at initialization, not the constant's identifier.
     * Lookups by identifier should use name() or valueOf instead.
     */
    public String getName(){ return name; }
    /**
     * Returns the constant's drawing shape. Filtering values() on it yields one group, for example
     * 13 constants for CIRCLE but 12 for RANDOM.
     */
    public ParticleShape getShape() { return shape; }
    /**
     * Returns the stored list reference itself rather than a copy, so a change a caller makes to
     * it, where the list permits changes, shows for every later caller of this constant.
     */
    public List<String> getLore(){ return lore; }
    /**
     * For RGB constants this returns REDSTONE, the same as for the Redstone constants, and every
     * Breath constant returns DRAGON_BREATH.
     */
    public Particles getParticle(){ return effect; }
}
