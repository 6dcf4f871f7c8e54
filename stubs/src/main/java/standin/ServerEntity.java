// Stand-in for a Minecraft server: the entities behind the Bukkit API's Entity types; stubs/ is not a real server.
package standin;

import static standin.StandInServer.say;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

/** Position, velocity, fire and potion effects; fire and effects run down by one each tick. */
public class ServerEntity implements Entity {
    private static int lastId;

    public final int id = ++lastId;
    final ServerWorld world;
    private final EntityType type;
    Location location;
    Vector velocity = new Vector(0, 0, 0);
    int fireTicks;
    final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    ServerEntity(ServerWorld world, EntityType type, Location location) {
        this.world = world;
        this.type = type;
        this.location = location.clone();
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public boolean teleport(Location loc) {
        // This always succeeds and fires no event, unlike Bukkit, where teleporting a player fires
        // PlayerTeleportEvent and returns false when a listener cancels it.
        location = loc.clone();
        say(this + " teleported to " + withLook(loc));
        return true;
    }

    @Override
    public void setVelocity(Vector vector) {
        // The velocity is only stored: tick never moves the entity by it, unlike a server, which
        // does.
        velocity = vector;
        say(this + " gets velocity " + vector);
    }

    @Override
    public void setFireTicks(int ticks) {
        fireTicks = ticks;
        say(this + " burns for " + ticks + " ticks");
    }

    @Override
    public void remove() {
        world.entities.remove(this);
        say("removed " + this);
    }

    /** An effect of a type the entity already has replaces it. */
    public boolean addPotionEffect(PotionEffect effect) {
        // This replaces an effect of the same type and returns true, unlike Bukkit, where this
        // call without force keeps the existing effect and returns false.
        effects.put(effect.getType(), effect);
        say(this + " gets " + effect.getType() + " amplifier " + effect.getAmplifier() + " for " + effect.getDuration() + " ticks");
        return true;
    }

    void tick() {
        fireTicks = Math.max(0, fireTicks - 1);
        effects.replaceAll((type, e) -> new PotionEffect(type, e.getDuration() - 1, e.getAmplifier()));
        effects.values().removeIf(e -> e.getDuration() <= 0);
    }

    /** A place with the way it faces, as the console prints it. */
    static String withLook(Location loc) {
        return loc + " yaw " + loc.getYaw() + " pitch " + loc.getPitch();
    }

    @Override
    public String toString() {
        return type.name().toLowerCase() + " #" + id;
    }

    static class Creeper extends ServerEntity implements org.bukkit.entity.Creeper {
        Creeper(ServerWorld world, Location location) {
            super(world, EntityType.CREEPER, location);
        }
    }

    static class Lightning extends ServerEntity implements LightningStrike {
        Lightning(ServerWorld world, Location location) {
            super(world, EntityType.LIGHTNING, location);
        }
    }

    static class ShotArrow extends ServerEntity implements Arrow {
        private final ProjectileSource shooter;

        ShotArrow(ServerWorld world, Location location, ProjectileSource shooter) {
            super(world, EntityType.ARROW, location);
            this.shooter = shooter;
        }

        @Override
        public ProjectileSource getShooter() {
            return shooter;
        }
    }

    static class DroppedItem extends ServerEntity implements Item {
        final ItemStack stack;

        DroppedItem(ServerWorld world, Location location, ItemStack stack) {
            super(world, EntityType.DROPPED_ITEM, location);
            this.stack = stack;
        }

        @Override
        public String toString() {
            return super.toString() + " (" + stack.getAmount() + " " + stack.getType() + ")";
        }
    }
}
