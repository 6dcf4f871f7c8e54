// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {
    /** A copy: changing it moves nothing. */
    Location getLocation();

    EntityType getType();

    boolean teleport(Location loc);

    void setVelocity(Vector velocity);

    void setFireTicks(int ticks);

    void remove();
}
