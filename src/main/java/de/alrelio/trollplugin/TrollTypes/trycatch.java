/*
 * Builds the glass-pane items used as menu controls and fillers, each call returning a new
 * ItemStack. Every method first looks up the pane by its flattened material name with
 * Material.matchMaterial. When that name is unknown the lookup yields null, building the stack
 * throws NullPointerException, and the catch builds the same item from the legacy
 * STAINED_GLASS_PANE constant, with a numeric data value for the coloured panes. Apart from the
 * material, both branches set the same display name, enchantment and flags.
 */
package de.alrelio.trollplugin.TrollTypes;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class trycatch {
	
	public static ItemStack nextPage() {
		try {
			ItemStack next = new ItemStack(Material.matchMaterial("LIME_STAINED_GLASS_PANE"));
			ItemMeta nextMeta = next.getItemMeta();
			nextMeta.setDisplayName("§a§lNext Page");
			// DAMAGE_ALL at level 1 with HIDE_ENCHANTS gives a glint without listing the
			// enchantment; false keeps the level limit, which 1 meets.
			nextMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			nextMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			next.setItemMeta(nextMeta);
			return next;
		}catch(NullPointerException e){
			// Amount 1 and a data value pick the pane variant on the legacy material, since the
			// flattened name did not resolve.
			ItemStack next = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
			ItemMeta nextMeta = next.getItemMeta();
			nextMeta.setDisplayName("§a§lNext Page");
			nextMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			nextMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			next.setItemMeta(nextMeta);
			return next;
		}
	}
	
	public static ItemStack White_UnEnchanted() {
		try {
			ItemStack White_UnEnchanted = new ItemStack(Material.matchMaterial("WHITE_STAINED_GLASS_PANE"));
			ItemMeta WUNItemMeta = White_UnEnchanted.getItemMeta();
			// A colour code followed by one space, so the filler pane shows no readable name on
			// hover.
			WUNItemMeta.setDisplayName("§f ");
			White_UnEnchanted.setItemMeta(WUNItemMeta);
			return White_UnEnchanted;
		}catch(NullPointerException e) {
			// No data value is passed, so the legacy stack takes STAINED_GLASS_PANE's default
			// variant.
			ItemStack White_UnEnchanted = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta WUNItemMeta = White_UnEnchanted.getItemMeta();
			WUNItemMeta.setDisplayName("§f ");
			White_UnEnchanted.setItemMeta(WUNItemMeta);
			return White_UnEnchanted;
		}
	}
	
	public static ItemStack WhiteEnchanted() {
		try {
			// Same as White_UnEnchanted plus the hidden enchantment, so this filler glints.
			ItemStack White_Enchanted = new ItemStack(Material.matchMaterial("WHITE_STAINED_GLASS_PANE"));
			ItemMeta WItemMeta = White_Enchanted.getItemMeta();
			WItemMeta.setDisplayName("§f ");
			WItemMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			WItemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			White_Enchanted.setItemMeta(WItemMeta);
			return White_Enchanted;
		}catch(NullPointerException e) {
			ItemStack White_Enchanted = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta WItemMeta = White_Enchanted.getItemMeta();
			WItemMeta.setDisplayName("§f ");
			WItemMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			WItemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			White_Enchanted.setItemMeta(WItemMeta);
			return White_Enchanted;
		}
	}
	
	public static ItemStack PreviousPage() {
		try {
			ItemStack back = new ItemStack(Material.matchMaterial("RED_STAINED_GLASS_PANE"));
			ItemMeta backm = back.getItemMeta();
			// PreviousPage and BackToMenu build the same pane with the same data value in the
			// fallback; only the display name differs.
			backm.setDisplayName("§c§lPrevious Page");
			backm.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			backm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			back.setItemMeta(backm);
			return back;
		}catch(NullPointerException e){
			ItemStack back = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
			ItemMeta backm = back.getItemMeta();
			backm.setDisplayName("§c§lPrevious Page");
			backm.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			backm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			back.setItemMeta(backm);
			return back;
		}
	}
	
	public static ItemStack BackToMenu() {
		try {
			ItemStack back = new ItemStack(Material.matchMaterial("RED_STAINED_GLASS_PANE"));
			ItemMeta backm = back.getItemMeta();
			backm.setDisplayName("§c§lTroll-Menu");
			backm.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			backm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			back.setItemMeta(backm);
			return back;
		}catch(NullPointerException e){
			ItemStack back = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
			ItemMeta backm = back.getItemMeta();
			backm.setDisplayName("§c§lTroll-Menu");
			backm.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
			backm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			back.setItemMeta(backm);
			return back;
		}
	}

}
