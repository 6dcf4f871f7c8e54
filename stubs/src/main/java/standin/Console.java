// Stand-in for a Minecraft server: the console that plays the players' part; stubs/ is not a real server.
package standin;

import static standin.StandInServer.fire;
import static standin.StandInServer.say;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** Reads one line at a time; each event that a line fires leads to what the server does when it is not cancelled. */
class Console {
    private static final EnumSet<Material> CHESTS = EnumSet.of(Material.CHEST, Material.TRAPPED_CHEST, Material.ENDER_CHEST);

    private final StandInServer server;

    Console(StandInServer server) {
        this.server = server;
    }

    void run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            if (a[0].isEmpty()) {
                return;
            } else if (a[0].equals("join")) {
                join(a[1], a.length > 2 && a[2].equals("op"));
            } else if (a[0].equals("console")) {
                server.dispatch(server.consoleSender, a[1], Arrays.copyOfRange(a, 2, a.length));
            } else if (a[0].equals("setblock")) {
                block(a, 1).setType(Material.valueOf(a[4].toUpperCase()));
            } else if (a[0].equals("block")) {
                say("block " + a[1] + " " + a[2] + " " + a[3] + " is " + block(a, 1).getType());
            } else if (a[0].equals("entities")) {
                server.world.entities.forEach(e -> say(e + " at " + e.location));
            } else if (a[0].equals("explode")) {
                explode(entity(a[1]));
            } else if (a[0].equals("tick")) {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    server.tick();
                }
            } else if (a[0].equals("tasks")) {
                say(((ServerScheduler) server.getScheduler()).pending() + " tasks scheduled");
            } else if (a[0].equals("stop")) {
                server.stop();
            } else {
                ServerPlayer p = server.player(a[1]);
                if (p == null) {
                    say(a[1] + " is not online");
                } else {
                    playerCommand(a, p);
                }
            }
        } catch (RuntimeException e) {
            say("cannot run '" + line + "': " + e);
        }
    }

    private void playerCommand(String[] a, ServerPlayer p) {
        switch (a[0]) {
            case "perm":
                p.permissions.add(a[2]);
                say(p + " has permission " + a[2]);
                break;
            case "cmd":
                server.dispatch(p, a[2], Arrays.copyOfRange(a, 3, a.length));
                break;
            case "click":
                click(p, Integer.parseInt(a[2]), a.length > 3 && a[3].equals("right") ? ClickType.RIGHT : ClickType.LEFT);
                break;
            case "view":
                view(p);
                break;
            case "give":
                int amount = a.length > 3 ? Integer.parseInt(a[3]) : 1;
                p.inventory.addItem(new ItemStack(Material.valueOf(a[2].toUpperCase()), amount));
                say(p + " gets " + amount + " " + a[2].toUpperCase());
                break;
            case "hold":
                int slot = Integer.parseInt(a[2]);
                if (slot < 0 || slot > 8) {
                    throw new IllegalArgumentException("the held slot is 0 to 8");
                }
                p.inventory.heldSlot = slot;
                say(p + " holds slot " + slot);
                break;
            case "look":
                look(p);
                break;
            case "use":
                use(p, a.length > 4 ? block(a, 2) : null);
                break;
            case "break":
                breakBlock(p, block(a, 2));
                break;
            case "place":
                place(p, block(a, 2));
                break;
            case "move":
                move(p, a);
                break;
            case "sneak":
                p.sneaking = !p.sneaking;
                say(p + (p.sneaking ? " sneaks" : " stops sneaking"));
                break;
            case "eat":
                eat(p);
                break;
            case "craft":
                // Only the event's outcome is printed: no ingredients are taken and no result is
                // given, unlike a server, where an uncancelled craft moves items.
                CraftItemEvent craft = fire(new CraftItemEvent(p));
                say(p + (craft.isCancelled() || craft.getResult() == Event.Result.DENY ? " cannot craft: denied" : " crafts"));
                break;
            case "drop":
                drop(p);
                break;
            case "shoot":
                // The arrow appears at the given place and its hit event fires at once, unlike a
                // server, where an arrow flies and fires ProjectileHitEvent only when it lands.
                ServerEntity.ShotArrow arrow = server.world.spawn(new ServerEntity.ShotArrow(server.world, location(a, 2), p));
                fire(new ProjectileHitEvent(arrow));
                break;
            case "hit":
                ServerEntity target = entity(a[2]);
                // No health changes: only the damage event's cancelled flag is reported, unlike a
                // server, which deals the damage when the event is not cancelled.
                boolean cancelled = fire(new EntityDamageByEntityEvent(p, target, DamageCause.ENTITY_ATTACK)).isCancelled();
                say(p + " hits " + target + (cancelled ? ": cancelled" : ": damaged"));
                break;
            case "die":
                say(p + " died");
                // Nothing is dropped and no respawn follows, unlike a server, where the death
                // event's drops fall and the player can respawn.
                fire(new PlayerDeathEvent(p));
                break;
            default:
                say("unknown console command: " + a[0]);
        }
    }

    /**
     * No PlayerJoinEvent is fired, unlike a Bukkit server, which fires one for every player who
     * joins; here the player just appears at 0.5, 64, 0.5.
     */
    private void join(String name, boolean op) {
        if (server.player(name) != null) {
            say(name + " is online already");
            return;
        }
        Location spawn = new Location(server.world, 0.5, 64, 0.5, 0, 0);
        server.players.put(name.toLowerCase(), new ServerPlayer(server.world, name, op, spawn));
        say(name + " joined the game" + (op ? " as op" : ""));
    }

    /** A slot outside the view, or an empty one, gives no current item. */
    private void click(ServerPlayer p, int slot, ClickType click) {
        InventoryView view = p.openView;
        if (view == null) {
            say(p + " has no view open");
            return;
        }
        Inventory top = view.getTopInventory();
        ItemStack current = slot >= 0 && slot < top.getSize() ? top.getItem(slot) : null;
        if (!fire(new InventoryClickEvent(view, slot, click, current)).isCancelled() && current != null) {
            // The whole stack leaves the slot whatever the click type, unlike the game, where a
            // right-click on a stack picks up only half of it.
            top.setItem(slot, null);
            say(p + " takes " + describe(current) + " out of slot " + slot);
        }
    }

    private void view(ServerPlayer p) {
        if (p.openView == null) {
            say(p + " has no view open");
            return;
        }
        Inventory top = p.openView.getTopInventory();
        say("view of " + p + ": " + top.getTitle());
        for (int i = 0; i < top.getSize(); i++) {
            if (top.getItem(i) != null) {
                say("  " + i + " " + describe(top.getItem(i)));
            }
        }
    }

    private void look(ServerPlayer p) {
        say(p + " at " + ServerEntity.withLook(p.location)
                + ", velocity " + p.velocity + ", fire ticks " + p.fireTicks + (p.sneaking ? ", sneaking" : ""));
        say(p + " effects: " + p.effects.values().stream()
                .map(e -> e.getType() + " amplifier " + e.getAmplifier() + " for " + e.getDuration() + " ticks")
                .collect(Collectors.joining(", ")));
        say(p + " cannot be seen by: " + server.players.values().stream().filter(o -> o.hidden.contains(p))
                .map(ServerPlayer::getName).collect(Collectors.joining(", ")));
        say(p + " holds slot " + p.inventory.getHeldItemSlot());
        for (int i = 0; i < 40; i++) {
            if (p.inventory.getItem(i) != null) {
                say(p + (i < 36 ? " slot " + i : " armour " + i) + ": " + describe(p.inventory.getItem(i)));
            }
        }
    }

    /** Right-clicks in the air, or on a block; a chest that nothing cancelled opens. */
    private void use(ServerPlayer p, Block clicked) {
        ItemStack hand = held(p);
        Action action = clicked == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
        boolean cancelled = fire(new PlayerInteractEvent(p, action, hand, clicked)).isCancelled();
        if (cancelled) {
            say(p + "'s right-click was cancelled");
        } else if (clicked != null && CHESTS.contains(clicked.getType())) {
            p.openInventory(server.world.chestAt(clicked));
        }
    }

    private void breakBlock(ServerPlayer p, Block block) {
        if (fire(new BlockBreakEvent(block, p)).isCancelled()) {
            say(p + " cannot break the block at " + block.getLocation());
        } else {
            block.breakNaturally();
        }
    }

    /** The held item's block (redstone places a wire) is set, then taken back when the event is cancelled; else one item is used. */
    private void place(ServerPlayer p, Block block) {
        ItemStack hand = held(p);
        if (hand == null) {
            say(p + " has nothing to place");
            return;
        }
        Material before = block.getType();
        block.setType(hand.getType() == Material.REDSTONE ? Material.REDSTONE_WIRE : hand.getType());
        BlockPlaceEvent event = fire(new BlockPlaceEvent(block, p));
        if (event.isCancelled() || !event.canBuild()) {
            block.setType(before);
            say(p + " cannot place the block at " + block.getLocation());
        } else {
            useOne(p, hand);
        }
    }

    private void move(ServerPlayer p, String[] a) {
        Location to = location(a, 2);
        to.setYaw(a.length > 6 ? Float.parseFloat(a[5]) : p.location.getYaw());
        to.setPitch(a.length > 6 ? Float.parseFloat(a[6]) : p.location.getPitch());
        PlayerMoveEvent event = fire(new PlayerMoveEvent(p, p.getLocation(), to));
        if (event.isCancelled()) {
            say(p + " cannot move");
        } else {
            p.location = event.getTo().clone();
            say(p + " moves to " + ServerEntity.withLook(p.location));
        }
    }

    private void eat(ServerPlayer p) {
        ItemStack hand = held(p);
        if (hand == null) {
            say(p + " has nothing to eat");
        } else if (fire(new PlayerItemConsumeEvent(p, hand.clone())).isCancelled()) {
            say(p + " cannot eat");
        } else {
            say(p + " eats " + describe(hand));
            useOne(p, hand);
        }
    }

    private void drop(ServerPlayer p) {
        ItemStack hand = held(p);
        if (hand == null) {
            say(p + " has nothing to drop");
        } else if (fire(new PlayerDropItemEvent(p)).isCancelled()) {
            say(p + " cannot drop");
        } else {
            // The whole held stack is dropped, and only after the event, unlike the game, where
            // the drop key throws one item and the event carries the item already spawned.
            p.inventory.setItem(p.inventory.getHeldItemSlot(), null);
            server.world.dropItem(p.getLocation(), hand);
        }
    }

    /** The creeper explodes and is gone; unless the event is cancelled there is an explosion. */
    private void explode(ServerEntity creeper) {
        if (fire(new EntityExplodeEvent(creeper)).isCancelled()) {
            say("the explosion of " + creeper + " was cancelled");
        } else {
            server.world.createExplosion(creeper.getLocation(), 3);
        }
        creeper.remove();
    }

    /** The stack in the held slot, null for an empty hand. */
    private static ItemStack held(ServerPlayer p) {
        return p.inventory.getItem(p.inventory.getHeldItemSlot());
    }

    private static void useOne(ServerPlayer p, ItemStack hand) {
        hand.setAmount(hand.getAmount() - 1);
        if (hand.getAmount() < 1) {
            p.inventory.setItem(p.inventory.getHeldItemSlot(), null);
        }
    }

    /** An entity of the world by its number (#3 or 3), or an online player by name. */
    private ServerEntity entity(String ref) {
        ServerPlayer p = server.player(ref);
        if (p != null) {
            return p;
        }
        int id = Integer.parseInt(ref.replace("#", ""));
        return server.world.entities.stream().filter(e -> e.id == id).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no entity #" + id));
    }

    private Location location(String[] a, int from) {
        return new Location(server.world, Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]),
                Double.parseDouble(a[from + 2]), 0, 0);
    }

    private Block block(String[] a, int from) {
        return location(a, from).getBlock();
    }

    /** Material, damage value, amount, display name and a * for an enchanted item. */
    static String describe(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        return item.getType() + ":" + item.getDurability() + " x" + item.getAmount()
                + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"")
                + (meta.hasEnchants() ? " *" : "");
    }
}
