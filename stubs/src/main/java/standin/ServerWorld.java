// Stand-in for a Minecraft server: one flat world behind the Bukkit API's World; stubs/ is not a real server.
package standin;

import static standin.StandInServer.say;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Bedrock at y 0, stone from y 1 to 63, air above; what is set differs from that. */
public class ServerWorld implements World {
    private final Map<List<Integer>, Material> changed = new HashMap<>();
    private final Map<List<Integer>, Inventory> chests = new HashMap<>();
    public final List<ServerEntity> entities = new ArrayList<>();

    Material typeAt(int x, int y, int z) {
        Material set = changed.get(Arrays.asList(x, y, z));
        if (set != null) {
            return set;
        }
        return y == 0 ? Material.BEDROCK : y >= 1 && y <= 63 ? Material.STONE : Material.AIR;
    }

    void setTypeAt(int x, int y, int z, Material type) {
        changed.put(Arrays.asList(x, y, z), type);
        say("block " + x + " " + y + " " + z + " set to " + type);
    }

    /** The chest's own inventory, the same on every opening. */
    Inventory chestAt(Block block) {
        Location at = block.getLocation();
        String title = block.getType() == Material.ENDER_CHEST ? "Ender Chest" : "Chest";
        return chests.computeIfAbsent(Arrays.asList(at.getBlockX(), at.getBlockY(), at.getBlockZ()),
                key -> new ServerInventory(27, title));
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new ServerBlock(this, x, y, z);
    }

    @Override
    public boolean createExplosion(Location loc, float power) {
        return createExplosion(loc, power, false);
    }

    @Override
    public boolean createExplosion(Location loc, float power, boolean setFire) {
        // This only logs the explosion and returns true, while a real server breaks blocks, hurts
        // entities and returns false when the explosion is cancelled.
        say("explosion at " + loc + " power " + power + (setFire ? " with fire" : " without fire"));
        return true;
    }

    @Override
    public LightningStrike strikeLightning(Location loc) {
        say("lightning strikes at " + loc);
        return new ServerEntity.Lightning(this, loc);
    }

    @Override
    public Item dropItem(Location loc, ItemStack item) {
        return spawn(new ServerEntity.DroppedItem(this, loc, item.clone()));
    }

    @Override
    public Item dropItemNaturally(Location loc, ItemStack item) {
        // There is no random offset here, unlike Bukkit's dropItemNaturally, which scatters the
        // drop a little.
        return dropItem(loc, item);
    }

    @Override
    public Entity spawnEntity(Location loc, EntityType type) {
        // Any type but creeper throws here, where Bukkit spawns any spawnable entity type.
        if (type != EntityType.CREEPER) {
            throw new UnsupportedOperationException("The stand-in spawns creepers only");
        }
        return spawn(new ServerEntity.Creeper(this, loc));
    }

    <T extends ServerEntity> T spawn(T entity) {
        entities.add(entity);
        say("spawned " + entity + " at " + entity.location);
        return entity;
    }
}
