// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public interface World {
    Block getBlockAt(int x, int y, int z);

    boolean createExplosion(Location loc, float power);

    boolean createExplosion(Location loc, float power, boolean setFire);

    LightningStrike strikeLightning(Location loc);

    Item dropItem(Location loc, ItemStack item);

    Item dropItemNaturally(Location loc, ItemStack item);

    Entity spawnEntity(Location loc, EntityType type);
}
