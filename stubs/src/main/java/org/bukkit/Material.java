// Stand-in for the Bukkit API (no registry serves it): the materials the plug-in names, its default
// Block-Breaking-Materials and the menu items it shows.
package org.bukkit;

/**
 * Only a subset; Bukkit's Material lists every block and item.
 */
public enum Material {
    AIR, ANVIL, ARROW, BARRIER, BEDROCK, BLAZE_POWDER, CACTUS, COAL, COAL_BLOCK, DIAMOND_BLOCK, DIAMOND_PICKAXE,
    DIAMOND_SWORD, EMERALD, ENCHANTED_BOOK, END_ROD, FIREWORK, GOLD_BLOCK, HAY_BLOCK, INK_SACK, IRON_SPADE, IRON_SWORD,
    LAVA_BUCKET, MELON, MONSTER_EGG, NETHER_STAR, NOTE_BLOCK, OBSIDIAN, PACKED_ICE, PORK, POTION, QUARTZ, QUARTZ_ORE,
    RABBIT_STEW, REDSTONE_BLOCK, REDSTONE_ORE, RED_ROSE, SEA_LANTERN, SKULL_ITEM, SLIME_BALL, SLIME_BLOCK, SNOW_BALL,
    SPONGE, STAINED_GLASS_PANE, STONE, STONE_SWORD, TNT, WATER_BUCKET, WOOL;

    /** The material of this name, or null where the server has none. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
