// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
// The 1.8 names only, so Sound.valueOf of a 1.9+ name throws IllegalArgumentException.
package org.bukkit;

public enum Sound {
    ENDERMAN_SCREAM, ENDERMAN_TELEPORT, FIREWORK_LAUNCH, GHAST_SCREAM, SHEEP_IDLE, WITHER_HURT
}
