/*
 * Handles clicks in the player-selection menu by cancelling them. The extras icon opens the extras
 * inventory. A marked player head stores its display name in the shared Main.trollplayer field,
 * and then the troll menu opens for the clicker. A second path runs when the legacy material or
 * enchantment constants are missing at run time, and it tells the same two buttons apart by
 * display name and by the hidden-enchantment flag.
 */
package de.alrelio.trollplugin.Listener;

import de.alrelio.trollplugin.Inventorys.ExtraInventory;
import de.alrelio.trollplugin.Inventorys.TrollMenu;
import de.alrelio.trollplugin.Main;
import de.alrelio.trollplugin.commands.openGuiCommand;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemFlag;

public class SelectPlayerClick implements Listener {
    @EventHandler
    public void onHeadClick(InventoryClickEvent event){
        if(event.getView().getTitle().equals(openGuiCommand.SELECT_PLAYER_GUI_NAME)){
            // Clicks on empty slots return before the cancel, so the server handles them as usual.
            if(event.getCurrentItem() == null){
                return;
            }

            event.setCancelled(true);

            try{
                if(event.getCurrentItem().getType() == Material.NETHER_STAR){
                    // Any other nether star in this menu does nothing beyond the cancel.
                    if(!event.getCurrentItem().isSimilar(TrollMenu.ExtrasIcon())){
                        return;
                    }

                    ExtraInventory.createInventory((Player) event.getWhoClicked());
                }
                else if(event.getCurrentItem().getType() == Material.SKULL_ITEM &&
                        event.getCurrentItem().containsEnchantment(Enchantment.DURABILITY)){

                    Player p = (Player) event.getWhoClicked();
                    // The head's display name is used unchanged as the player name, so it must
                    // carry no colour codes if lookups such as Bukkit.getPlayer in TrollMenuClick
                    // are to find that player.
                    String playername = event.getCurrentItem().getItemMeta().getDisplayName();
                    Main.trollplayer = playername;
                    TrollMenu.openTrollMenu(p);
                }
            }
            catch(NoSuchFieldError e){
                // Fallback for server versions without the legacy material/enchantment fields
                if(event.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lSettings")) {
                    ExtraInventory.createInventory((Player) event.getWhoClicked());
                    return;
                }

                if(event.getCurrentItem().getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)){
                    Player p = (Player) event.getWhoClicked();
                    String playername = event.getCurrentItem().getItemMeta().getDisplayName();
                    Main.trollplayer = playername;
                    TrollMenu.openTrollMenu(p);
                }
            }
        }
    }
}
