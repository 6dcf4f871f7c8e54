/*
 * Builds a nine-slot settings menu holding reload, vanish and back icons, and handles clicks in
 * it. The click handler recognises the menu only by its title and each icon by comparing the
 * clicked item with a freshly built copy through isSimilar, so the title string and the icon
 * builders must stay identical on both sides. Vanish state is kept per listener instance, and Main
 * registers one instance.
 */
package de.alrelio.trollplugin.Inventorys;

import de.alrelio.trollplugin.Config;
import de.alrelio.trollplugin.Main;
import de.alrelio.trollplugin.TrollTypes.NegativePotionTypes;
import de.alrelio.trollplugin.commands.openGuiCommand;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExtraInventory implements Listener {
	
	/**
	 * The players who vanished through the Vanish icon; each click toggles only the clicker.
	 */
	ArrayList<Player> vanished = new ArrayList<Player>();
	
	public static void createInventory(Player p) {
		
		// No holder is given; the title is the only mark the click handler checks, so it must
		// equal the string compared in reloadConfigClick.
		Inventory ExtraInvGUI = Bukkit.createInventory(null, 9, "§c§lSettings");
		
		ExtraInvGUI.setItem(4, reloadConfigIcon());
		
		ExtraInvGUI.setItem(0, VanishIcon());
		
		ExtraInvGUI.setItem(8, NegativePotionTypes.BackButton());
        	
        // Fills every slot the three icons left empty (1 to 3 and 5 to 7) with filler panes.
        for (int i = 0; i < 9; i++) {
            if (ExtraInvGUI.getItem(i) == null) {
            	ExtraInvGUI.setItem(i, Main.FreeSlot("GRAY_STAINED_GLASS_PANE"));
             }
        } 
        
        p.openInventory(ExtraInvGUI);
	}
	
	public static ItemStack reloadConfigIcon() {
		
		ItemStack reload = new ItemStack(Material.REDSTONE);
		ItemMeta reloadMeta = reload.getItemMeta();
		reloadMeta.setDisplayName("§4Reload Config");
		
		// The hidden enchantment gives the icon a glow, and it is part of the meta that isSimilar
		// compares against.
		reloadMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
    	reloadMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		reload.setItemMeta(reloadMeta);
		return reload;
	}
	
	@EventHandler
	public void reloadConfigClick(InventoryClickEvent event) {
		
		if(event.getView().getTitle().equals("§c§lSettings")) {
        	// Cancels every click in this view, including clicks in the player's own inventory
        	// below it, before any icon check.
        	event.setCancelled(true);
        if(event.getCurrentItem() == null)
			return;
		
		// The cast assumes the clicker is a Player.
		Player p = (Player) event.getWhoClicked();
		
		if(event.getCurrentItem().isSimilar(reloadConfigIcon()))
		{
			// On a failure the old settings stay, and the player is told so.
			try {
				// Loads into the shared Config.config object in place, so all static getters see
				// the new values without any other change.
				Config.config.load(Config.file);
				p.sendMessage(Main.getPrefix() + " §aSuccessfully reloaded Config");
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
				p.sendMessage(Main.getPrefix() + " §cCould not reload Config, the old settings stay");
			}
			p.closeInventory();
		} else if(event.getCurrentItem().isSimilar(VanishIcon())){
			VanishPlayer(p);
			p.closeInventory();
		} else if(event.getCurrentItem().isSimilar(NegativePotionTypes.BackButton())){
			// Opens the player selection directly; the new inventory replaces this one without an
			// explicit close.
			openGuiCommand.SelectPlayer(p);
		}  
      }		
	}
	
	
	/**
	 * Toggles on membership in the list: hides or shows the player for everyone online at the
	 * moment of the click. Players who join later are not touched by these loops.
	 */
	public void VanishPlayer(Player p) {
		if(vanished.contains(p)) {
			for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.showPlayer(p);
			}
			p.sendMessage(Main.getPrefix() + " §6Vanish §cDisabled");
			vanished.remove(p);
		} else {
			for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
				pl.hidePlayer(p);
			}
			p.sendMessage(Main.getPrefix() + " §6Vanish §aEnabled");
			vanished.add(p);
		}
	}
	
	
	public static ItemStack VanishIcon() {
		ItemStack vanish = new ItemStack(Material.FEATHER);
		ItemMeta vanishMeta = vanish.getItemMeta();
		vanishMeta.setDisplayName("§aVanish");
		vanish.setItemMeta(vanishMeta);		
		return vanish;
	}
}
