// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
    Material getType();

    /** Throws NullPointerException for a null type. */
    void setType(Material type);

    /** Turns the block into air and drops it as an item. */
    boolean breakNaturally();

    Location getLocation();
}
