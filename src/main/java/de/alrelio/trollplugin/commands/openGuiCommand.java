/*
 * Handles `/troll` and builds the two items the plugin hands out. With no arguments, `onCommand`
 * opens the player-select menu; with the single argument "help" it prints usage. `SelectPlayer`
 * fills a six-row chest with an extras icon and one head per online player. `TrollOpenerItem`
 * creates the named nether star that the other command both gives out and matches against.
 */
package de.alrelio.trollplugin.commands;

import de.alrelio.trollplugin.Inventorys.TrollMenu;
import de.alrelio.trollplugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class openGuiCommand implements CommandExecutor, Listener {

    /**
     * Shared title for the select menu, exposed as a constant so the exact string is available
     * outside this class.
     */
    public static final String SELECT_PLAYER_GUI_NAME = "§6Select an Player";

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (p.hasPermission("troll.command")) {
                if (args.length == 0) {
                    SelectPlayer(p);
                } else if (args.length == 1) {
                    if (args[0].equals("help")) {
                        p.sendMessage(Main.getPrefix() + " §6/troll §8-> §7opens Troll Menu");
                        p.sendMessage(Main.getPrefix() + " §6/trollitem  §8-> §7gives you the  Troll-Menu-Item");
                    } else p.sendMessage(Main.getPrefix() + " §7/troll help");

                } else p.sendMessage(Main.getPrefix() + " §7/troll help");

            }else {
                p.sendMessage("§cYou have no permissions to use this command");
            }

            // Any player sender gets true, so no usage text follows; non-player senders fall
            // through to false.
            return true;
        }
        return false;
    }

    public static void SelectPlayer(Player p){
        // 54 slots is six rows of nine, and the inventory has no holder. Slot 49 is the middle of
        // the bottom row (45–53) and is filled first, so the heads skip it.
        Inventory SelectPlayerGUI = Bukkit.createInventory(null, 54, SELECT_PLAYER_GUI_NAME);

        //Extras Icon
        SelectPlayerGUI.setItem(49, TrollMenu.ExtrasIcon());

        //Player Heads
        try{
            // `addItem` fills the first free slots, leaving 53 for heads; surplus players get no
            // head because the returned leftovers are ignored.
            for (Player online : Bukkit.getOnlinePlayers()) {
                // Data value 3 selects the player-head variant of `SKULL_ITEM`.
                ItemStack playerhead = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta meta = (SkullMeta) playerhead.getItemMeta();
                meta.setOwner(online.getName());
                meta.setDisplayName(online.getName());

                // A hidden enchantment gives the head a glint without showing any enchant text.
                meta.addEnchant(Enchantment.DURABILITY, 1, false);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); //added to hide enchants from showing
                playerhead.setItemMeta(meta);
                SelectPlayerGUI.addItem(playerhead);
            }
        } catch (NoSuchFieldError exception){
            // On servers without `Material.SKULL_ITEM`, the first loop pass fails before any head
            // is added, so this loop rebuilds all heads from `PLAYER_HEAD` without the glint.
            for (Player online : Bukkit.getOnlinePlayers()) {
                ItemStack playerhead = new ItemStack(Material.matchMaterial("PLAYER_HEAD"));
                SkullMeta meta = (SkullMeta) playerhead.getItemMeta();
                meta.setOwner(online.getName());
                meta.setDisplayName(online.getName());

                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS); //added to hide enchants from showing
                playerhead.setItemMeta(meta);
                SelectPlayerGUI.addItem(playerhead);
            }
        }
        //Player Heads

        p.openInventory(SelectPlayerGUI);
    }

    /**
     * A new stack is built on each call. The give command and the click check both call this, so
     * changing the name or type here changes both.
     */
    public static ItemStack TrollOpenerItem(){
        ItemStack Opener = new ItemStack(Material.NETHER_STAR);
        ItemMeta OpenerMeta = Opener.getItemMeta();
        OpenerMeta.setDisplayName("§6§lTroll-Item");
        Opener.setItemMeta(OpenerMeta);
        return Opener;
    }

}
