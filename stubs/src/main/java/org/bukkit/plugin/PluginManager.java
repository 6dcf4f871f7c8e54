// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    /** Registers the listener's @EventHandler methods, static ones too. */
    void registerEvents(Listener listener, Plugin plugin);
}
