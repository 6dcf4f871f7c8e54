// Stand-in for a Minecraft server: an online player behind the Bukkit API's Player; stubs/ is not a real server.
package standin;

import static standin.StandInServer.say;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player that the console plays: an op has every permission. */
public class ServerPlayer extends ServerEntity implements Player {
    private final String name;
    private final boolean op;
    final Set<String> permissions = new HashSet<>();
    public final ServerPlayerInventory inventory;
    public InventoryView openView;
    boolean sneaking;
    /** The players that this one cannot see. */
    final Set<Player> hidden = new LinkedHashSet<>();

    ServerPlayer(ServerWorld world, String name, boolean op, Location location) {
        super(world, EntityType.PLAYER, location);
        this.name = name;
        this.op = op;
        this.inventory = new ServerPlayerInventory(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        say("message to " + name + ": " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // An op passes every check, unlike Bukkit, where permission defaults apply: an op lacks
        // one whose default is false, and everyone has one whose default is true.
        return op || permissions.contains(permission);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public InventoryView openInventory(Inventory top) {
        InventoryView view = new InventoryView(top, this);
        if (StandInServer.fire(new InventoryOpenEvent(view)).isCancelled()) {
            say(name + " cannot open " + top.getTitle());
            return null;
        }
        openView = view;
        say(name + " opens " + top.getTitle());
        return view;
    }

    @Override
    public void closeInventory() {
        if (openView != null) {
            // No InventoryCloseEvent is fired, unlike Bukkit, which fires one when a view closes.
            openView = null;
            say(name + " closes the view");
        }
    }

    @Override
    public void playSound(Location loc, Sound sound, float volume, float pitch) {
        say(name + " hears " + sound);
    }

    @Override
    public void kickPlayer(String message) {
        // No PlayerKickEvent or PlayerQuitEvent is fired, unlike Bukkit, where a listener can
        // cancel the kick.
        StandInServer.current().players.remove(name.toLowerCase());
        say(name + " was kicked: " + message);
    }

    @Override
    public void hidePlayer(Player player) {
        if (player != this && hidden.add(player)) {
            say(name + " can no longer see " + player.getName());
        }
    }

    @Override
    public void showPlayer(Player player) {
        if (hidden.remove(player)) {
            say(name + " can see " + player.getName() + " again");
        }
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public String toString() {
        return name;
    }
}
