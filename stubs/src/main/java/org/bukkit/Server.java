// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    Collection<? extends Player> getOnlinePlayers();

    /** The online player with this name, case ignored, else null. */
    Player getPlayer(String name);

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    Inventory createInventory(InventoryHolder owner, int size, String title);

    /** The command that plugin.yml declares under this name, else null. */
    PluginCommand getPluginCommand(String name);
}
