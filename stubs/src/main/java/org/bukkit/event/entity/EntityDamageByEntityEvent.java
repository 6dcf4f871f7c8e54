// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Reaches the EntityDamageEvent handlers too. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
    private final Entity damager;

    public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause) {
        super(damagee, cause);
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }
}
