// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, CommandSender, InventoryHolder {
    PlayerInventory getInventory();

    /** An AIR stack when the hand is empty. */
    ItemStack getItemInHand();

    /** Fires InventoryOpenEvent; null when it was cancelled. */
    InventoryView openInventory(Inventory inventory);

    void closeInventory();
}
