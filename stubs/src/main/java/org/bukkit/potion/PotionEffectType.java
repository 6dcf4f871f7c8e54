// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, HARM, HUNGER, JUMP, POISON, SLOW, SLOW_DIGGING, SPEED, WEAKNESS, WITHER
}
