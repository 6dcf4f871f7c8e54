/*
 * Builds the 27-slot potion settings menu. The Apply item in slot 13 shows the current level and
 * duration, read from static fields of NegativePotionTypesSettingsListener. It sits between the
 * duration and level controls, whose lore says left click raises and right click lowers. Slot 26
 * gets the back button and each other empty slot a gray pane. The Apply lore is read once, when
 * the item is built, so a changed field shows only in a newly built item.
 */
package de.alrelio.trollplugin.TrollTypes;

import de.alrelio.trollplugin.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NegativePotionSettings {
	
	public static void NegativePotionSettingsGUI(Player p) {
		
		Inventory SettingsGUI = Bukkit.createInventory(null, 27, "§7Potion Settings");
		
		SettingsGUI.setItem(13, ApplySettings());
		
		SettingsGUI.setItem(10, DurationSettings());
		
		SettingsGUI.setItem(16, LevelSettings());
		
		SettingsGUI.setItem(26, NegativePotionTypes.BackButton());
		
		
		for(int i = 0; i < 27; i++) {
			
			if(SettingsGUI.getItem(i) == null) {
				
				SettingsGUI.setItem(i, Main.FreeSlot("GRAY_STAINED_GLASS_PANE"));
				
			}
			
		}
		
		p.openInventory(SettingsGUI);
	
	}
	
	

	
	
	
	

	public static ItemStack ApplySettings() {
		
		try {
			
		// GREEN_DYE is looked up by name, and matchMaterial returns null when the server knows no
		// such material; a NullPointerException anywhere in this block, such as from that null,
		// sends control to the fallback.
		ItemStack ApplySettingsItem = new ItemStack(Material.matchMaterial("GREEN_DYE"));
		ItemMeta ApplySettingsItemMeta = ApplySettingsItem.getItemMeta();
		ApplySettingsItemMeta.setDisplayName("§a§lApply");
		ArrayList<String> Apply_Lore = new ArrayList<>();
		Apply_Lore.add("§8 ");
		Apply_Lore.add("§3§lCurrent Settings§7:");
		Apply_Lore.add("§8 ");
		Apply_Lore.add("§6§lLevel§7: §b§l" + NegativePotionTypesSettingsListener.Level);
		Apply_Lore.add("§b§lDuration§7: §b§l" + SecToMin(NegativePotionTypesSettingsListener.Duration) + " §a§lMin  ");
		Apply_Lore.add("§8 ");
		ApplySettingsItemMeta.setLore(Apply_Lore);
		ApplySettingsItem.setItemMeta(ApplySettingsItemMeta);
		
		return ApplySettingsItem;
		
		}catch (NullPointerException e) {
			
			// The fallback builds the same Apply item from INK_SACK with damage value 10; its name
			// and lore must be kept in step with the first branch.
			ItemStack ApplySettingsItem = new ItemStack(Material.INK_SACK, 1, (short)10);
			ItemMeta ApplySettingsItemMeta = ApplySettingsItem.getItemMeta();
			ApplySettingsItemMeta.setDisplayName("§a§lApply");
			ArrayList<String> Apply_Lore = new ArrayList<>();
			Apply_Lore.add("§8 ");
			Apply_Lore.add("§3§lCurrent Settings§7:");
			Apply_Lore.add("§8 ");
			Apply_Lore.add("§6§lLevel§7: §b§l" + NegativePotionTypesSettingsListener.Level);
			Apply_Lore.add("§b§lDuration§7: §b§l" + SecToMin(NegativePotionTypesSettingsListener.Duration) + " §a§lMin  ");
			Apply_Lore.add("§8 ");
			ApplySettingsItemMeta.setLore(Apply_Lore);
			ApplySettingsItem.setItemMeta(ApplySettingsItemMeta);
			
			return ApplySettingsItem;
			
		}
		
	}
	
	

	public static ItemStack DurationSettings() {
		
		ItemStack DurationSettingsItem = new ItemStack(Material.COMPASS);
		ItemMeta DurationSettingsItemMeta = DurationSettingsItem.getItemMeta();
		DurationSettingsItemMeta.setDisplayName("§6§lDuration");
		ArrayList<String> Duration_Lore = new ArrayList<>();
		Duration_Lore.add("§8 ");
		Duration_Lore.add("§9Left Click §7to §aIncrease");
		Duration_Lore.add("§eRight Click §7to §cDecrease");
		Duration_Lore.add("§8 ");
		DurationSettingsItemMeta.setLore(Duration_Lore);
		DurationSettingsItem.setItemMeta(DurationSettingsItemMeta);
		
		return DurationSettingsItem;
	
	}
	
	

	public static ItemStack LevelSettings() {
		
		ItemStack LevelSettingsItem = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta LevelSettingsItemMeta = LevelSettingsItem.getItemMeta();
		LevelSettingsItemMeta.setDisplayName("§c§lPotion Level");
		ArrayList<String> Level_Lore = new ArrayList<>();
		Level_Lore.add("§8 ");
		Level_Lore.add("§9Left Click §7to §aIncrease");
		Level_Lore.add("§eRight Click §7to §cDecrease");
		Level_Lore.add("§8 ");
		LevelSettingsItemMeta.setLore(Level_Lore);
		LevelSettingsItem.setItemMeta(LevelSettingsItemMeta);
		
		return LevelSettingsItem;
	
	}
	
	/**
	 * Formats seconds as mm:ss, padding both parts to two digits: 125 gives 2 and 5, so "02:05",
	 * and 600 gives "10:00". Minutes have no cap, so 6000 seconds gives "100:00".
	 */
	public static String SecToMin(int seconds) {
		
		int ms = seconds / 60;
		int ss = seconds % 60;
		
		String m = ((ms < 10) ? "0" : "") + ms;
		String s = ((ss < 10) ? "0" : "") + ss;

		return m + ":" + s;

	}
	

}
