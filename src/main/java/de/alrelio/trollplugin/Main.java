/*
 * Acts as the plugin's entry point. On enable it makes sure the settings folder and file exist and
 * writes default values only when the file is new. It then stores the instance, binds the two
 * commands and registers the listeners. It also supplies the shared chat prefix and the filler
 * item used to pad menus.
 */
package de.alrelio.trollplugin;

import de.alrelio.trollplugin.Inventorys.ExtraInventory;
import de.alrelio.trollplugin.Listener.SelectPlayerClick;
import de.alrelio.trollplugin.Listener.TrollMenuClick;
import de.alrelio.trollplugin.TrollTypes.Bows;
import de.alrelio.trollplugin.TrollTypes.ControlPlayerListener;
import de.alrelio.trollplugin.TrollTypes.NegativePotionTypesListener;
import de.alrelio.trollplugin.TrollTypes.NegativePotionTypesSettingsListener;
import de.alrelio.trollplugin.TrollTypes.Trolls;
import de.alrelio.trollplugin.TrollTypes.TrollsListener;
import de.alrelio.trollplugin.commands.TrollOpenerItem;
import de.alrelio.trollplugin.commands.openGuiCommand;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main 
extends JavaPlugin {
	
	//Reference to Class
	private static Main plugin;
	public static String trollplayer = " ";
		
	public void onEnable() 
	{
		
		System.out.println("§8§l---------------------------------");
		System.out.println("§d§lTroll Plugin has been §a§lEnabled");
		System.out.println("§6Made by §3§lPlushFox");
		System.out.println("§8§l---------------------------------");
		
		// mkdir creates only the last directory, so the plugins folder must already exist.
		if(!Config.folder.exists())
		    Config.folder.mkdir();
		
		// Empties the static collection so entries left from an earlier enable in the same JVM do
		// not carry over.
		Trolls.ControllingPlayer.clear();
		    
		// Defaults are written only when the file is new; an existing file missing some keys keeps
		// them missing, and their getters return 0, null or false.
		if(!Config.file.exists())
		    try {					
			   Config.file.createNewFile();
			   // Loading the new empty file replaces whatever the class initialisation loaded,
			   // before the defaults are set.
			   Config.config.load(Config.file);

			   Config.config.set("Spam Chat.Messages", 50);
			
			   Config.config.set("Fake Ban.Reason", "§cYou have been banned from the Server");
			
				Config.config.set("Disable Build and Break.Duration",30);
			
				Config.config.set("Freeze.Duration", 15);
			   
				Config.config.set("Explode.Power", 5);
			
				Config.config.set("Fake Inventory Clear.Duration", 15);
			
				Config.config.set("Set Player on Fire.Duration", 10);
			
				Config.config.set("Random Look.Duration", 5);
				
				Config.config.set("Hunger the Player.Level", 80);
				Config.config.set("Hunger the Player.Duration", 15);
				
				Config.config.set("Cobweb Player.Pillar height", 5);

				Config.config.set("Summon Lightning.Amount", 1);
				
				Config.config.set("Crap.Duration", 10);
			    
				Config.config.set("Fake Join.Player Name", "§ePlushFox");
				
				Config.config.set("Fake Lag.Duration", 30);
				
				Config.config.set("No Crafting.Duration", 30);
				
				Config.config.set("Fake Achievement.Achievement(name)", "Best Player in the World");
				
				Config.config.set("No Chest.Duration", 30);
				
			    // One save stores all defaults; on any exception the stack trace is printed and
			    // enabling continues with what is in memory.
			    Config.config.save(Config.file);						
		    }catch (Exception ex) {
			    ex.printStackTrace();
		    }
			    
		// getPlugin returns null to anything that calls it before this assignment.
		plugin = this;
		// getCommand returns null for a command not declared in the plugin descriptor, so both
		// names must be declared there.
		getCommand("troll").setExecutor(new openGuiCommand());
		getCommand("trollitem").setExecutor(new TrollOpenerItem());
			
		PluginManager plManager = Bukkit.getPluginManager();
		plManager.registerEvents(new SelectPlayerClick(), this);
		plManager.registerEvents(new TrollMenuClick(), this);
		plManager.registerEvents(new NegativePotionTypesListener(), this);
		plManager.registerEvents(new NegativePotionTypesSettingsListener(), this);
		plManager.registerEvents(new TrollsListener(), this);
		// This listener is a separate instance from the command executor above, so the two share
		// no instance fields.
		plManager.registerEvents(new TrollOpenerItem(), this);
		plManager.registerEvents(new Bows(), this);
		// The only ExtraInventory instance, so its vanished list is the single record of vanished
		// players.
		plManager.registerEvents(new ExtraInventory(), this);
		plManager.registerEvents(new ControlPlayerListener(), this);
			
	}
		
	public void onDisable()
	{
		System.out.println("§8§l--------------------------------------");
		System.out.println("§d§lTroll Plugin has been §c§lDisabled");
		System.out.println("§8§l--------------------------------------");
	}

	//Getting Prefix
	public static String getPrefix() 
	{
		// Callers append a space and their message after this tag.
		return "§7§l[§d§lTroll§7§l]";
	}
		
	//Getting the plugin
	public static Main getPlugin() 
	{
		return plugin;
	}

	/**
	 * Builds a filler pane from a material name; if that path raises a NullPointerException, the
	 * legacy stained pane with data value 7 is built instead.
	 */
	public static ItemStack FreeSlot(String itemname) {
		try {
			ItemStack FreeSlot = new ItemStack(Material.matchMaterial(itemname));
			ItemMeta FreeSlotMeta = FreeSlot.getItemMeta();
			// A colour code plus a space gives the item a practically blank tooltip name; both
			// branches use the same name.
			FreeSlotMeta.setDisplayName("§8 ");
			FreeSlot.setItemMeta(FreeSlotMeta);
			return FreeSlot;
		} catch (NullPointerException e) {
			ItemStack FreeSlot = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
			ItemMeta FreeSlotMeta = FreeSlot.getItemMeta();
			FreeSlotMeta.setDisplayName("§8 ");
			FreeSlot.setItemMeta(FreeSlotMeta);
			return FreeSlot;
		} 
	}

}
