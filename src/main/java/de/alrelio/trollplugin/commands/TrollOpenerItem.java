/*
 * Gives players the opener item and opens the player-select menu when they use it. The
 * `/trollitem` command checks permission and hands out the nether star built by
 * `openGuiCommand.TrollOpenerItem()`. The interact listener rebuilds that same star to recognise
 * it, then calls `openGuiCommand.SelectPlayer`.
 */
package de.alrelio.trollplugin.commands;

import de.alrelio.trollplugin.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class TrollOpenerItem implements CommandExecutor, Listener {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("troll.getitem")) {
                if (args.length == 0) {
                    p.getInventory().addItem(openGuiCommand.TrollOpenerItem());
                    p.sendMessage(Main.getPrefix() + " §aYou received the Troll-Item! §5Have fun :)");
                } else p.sendMessage(Main.getPrefix() + " §7/troll help");
            } else p.sendMessage("§cYou have no permissions to use this command");
        }
        // Every path returns false, so Bukkit may also print the command's registered usage text
        // after these messages.
        return false;
    }

    @EventHandler
    public void TrollOpenerListener(PlayerInteractEvent e) {
        // Clicks with an empty hand have no item, so this guard must come before any `getType`
        // call.
        if (e.getItem() == null) return;
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (e.getItem().getType() == Material.NETHER_STAR) {
                // `isSimilar` compares type and meta but not stack size, so a stack of named stars
                // still works, while a plain nether star is ignored.
                if (!e.getItem().isSimilar(openGuiCommand.TrollOpenerItem())) return;
                if (e.getPlayer().hasPermission("troll.itemclick")) {
                    Player p = e.getPlayer();
                    openGuiCommand.SelectPlayer(p);
                } else e.getPlayer().sendMessage("§cYou have no permissions to use this item");
            }
        }
    }
}
