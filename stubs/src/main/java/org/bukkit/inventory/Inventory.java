// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.HumanEntity;

public interface Inventory {
    int getSize();

    String getTitle();

    /** null for an empty slot. */
    ItemStack getItem(int slot);

    /** Stores a copy; null or an amount below 1 empties the slot. */
    void setItem(int slot, ItemStack item);

    /** Puts copies into the first empty slots; returns what did not fit, by argument index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    /** Empties every slot that holds a stack equal to this one, amount included. */
    void remove(ItemStack item);

    void clear();

    /** The players that have it open. */
    List<HumanEntity> getViewers();
}
