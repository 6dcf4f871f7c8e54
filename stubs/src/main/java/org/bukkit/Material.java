// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
// The 1.8 names that the plugin and the console use, and no 1.13+ names: matchMaterial returns null for those.
package org.bukkit;

public enum Material {
    AIR, ANVIL, BARRIER, BEDROCK, BLAZE_POWDER, BOW, BOWL, CHEST, COMPASS, DIAMOND, DIAMOND_PICKAXE,
    DIAMOND_SWORD, DIRT, DOUBLE_PLANT, ENDER_CHEST, ENDER_PEARL, EYE_OF_ENDER, FEATHER, FIREBALL,
    FIREWORK, GHAST_TEAR, GLASS, GOLDEN_APPLE, GOLD_SPADE, ICE, INK_SACK, LAVA, MAP, MONSTER_EGG,
    NETHER_STAR, PAPER, POTION, PUMPKIN, RAW_FISH, REDSTONE, REDSTONE_BLOCK, REDSTONE_WIRE, ROTTEN_FLESH, SIGN,
    SKULL_ITEM, SPIDER_EYE, STAINED_GLASS, STAINED_GLASS_PANE, STICK, STONE, SULPHUR, TNT,
    TRAPPED_CHEST, WATCH, WEB, WORKBENCH;

    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase().replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
