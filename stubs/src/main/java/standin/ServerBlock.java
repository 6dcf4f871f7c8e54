// Stand-in for a Minecraft server: a block of the flat world behind the Bukkit API's Block; stubs/ is not a real server.
package standin;

import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class ServerBlock implements Block {
    private final ServerWorld world;
    private final int x;
    private final int y;
    private final int z;

    ServerBlock(ServerWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Material getType() {
        return world.typeAt(x, y, z);
    }

    @Override
    public void setType(Material type) {
        world.setTypeAt(x, y, z, Objects.requireNonNull(type, "Material cannot be null"));
    }

    @Override
    public boolean breakNaturally() {
        Material type = getType();
        if (type == Material.AIR) {
            return false;
        }
        setType(Material.AIR);
        // This drops the block's own material, unlike a server, which drops what the block yields,
        // such as cobblestone for stone.
        world.dropItem(getLocation(), new ItemStack(type));
        return true;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z, 0, 0);
    }
}
