// Stand-in for the Bukkit 1.8 API, written from what the plugin calls; stubs/ is not a Minecraft server.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Fired with the block already placed; setBuild(false) counts as cancelled. */
public class BlockPlaceEvent extends Event {
    private final Block placed;
    private final Player player;
    private boolean build = true;

    public BlockPlaceEvent(Block placed, Player player) {
        this.placed = placed;
        this.player = player;
    }

    public Block getBlock() {
        return placed;
    }

    public Block getBlockPlaced() {
        return placed;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean canBuild() {
        return build;
    }

    public void setBuild(boolean canBuild) {
        build = canBuild;
    }
}
