// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player extends HumanEntity {
    void playSound(Location loc, Sound sound, float volume, float pitch);

    /** The player leaves the server. */
    void kickPlayer(String message);

    void hidePlayer(Player player);

    void showPlayer(Player player);

    boolean isSneaking();
}
