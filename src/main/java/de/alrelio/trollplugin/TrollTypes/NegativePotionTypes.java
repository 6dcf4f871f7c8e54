/*
 * Builds the 36-slot menu in which a player picks a harmful effect for the player named in
 * Main.trollplayer, and supplies each menu icon as a new ItemStack. NegativePotionsGUI puts the
 * icons in fixed slots, fills every remaining slot through Main.FreeSlot, then opens the
 * inventory. The listeners call the same icon methods and compare clicked items against these new
 * copies, so an icon's look is its identity. Changing one method's material, data value, name,
 * flags or enchantment changes what the listeners match. No state is kept here; the target name
 * comes from the shared static Main.trollplayer.
 */
package de.alrelio.trollplugin.TrollTypes;

import de.alrelio.trollplugin.Inventorys.TrollMenu;
import de.alrelio.trollplugin.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NegativePotionTypes {
	
	public static void NegativePotionsGUI(Player p) {

		// NegativePotionTypesListener recognises this inventory by the prefix and the start of the
		// suffix and reads Main.trollplayer back from between them, so both places must change
		// together. 4 * 9 gives 36 slots, four rows.
		Inventory NegativePotionGUI = Bukkit.createInventory(null, 4 * 9, TrollMenu.CutTitle("§b§l" + Main.trollplayer + " §7| PotionTypes"));

		// Slot index is row * 9 + column. Slots 0 and 4 are in the top row, slots 10–16 fill the
		// second row except its edges, and slots 21–23 are the centre of the third row (21 = 2 * 9
		// + 3).
		NegativePotionGUI.setItem(0, NegativePotionTypes.Info());
		NegativePotionGUI.setItem(4, trycatch.BackToMenu());
		NegativePotionGUI.setItem(10, Damage());
		NegativePotionGUI.setItem(11, Slowness());
		NegativePotionGUI.setItem(12, Hunger());
		NegativePotionGUI.setItem(13, SlowDigging());
		NegativePotionGUI.setItem(14, Blind());
		NegativePotionGUI.setItem(15, Poison());
		NegativePotionGUI.setItem(16, Confusion());
		NegativePotionGUI.setItem(21, Weakness());
		NegativePotionGUI.setItem(22, Wither());
		NegativePotionGUI.setItem(23, Jump());
		
		// This runs after the icons are placed, so only empty slots get filler. The bound 36
		// matches the 4 * 9 size above and must change with it.
		for (int i = 0; i < 36; i++) {
			if (NegativePotionGUI.getItem(i) == null) {
				NegativePotionGUI.setItem(i, Main.FreeSlot("GRAY_STAINED_GLASS_PANE"));
			}
		}

		// The inventory is opened last so the player only ever sees the finished layout.
		p.openInventory(NegativePotionGUI);
	}
	
	
	
	/**
	 * Every call returns a new stack. DAMAGE_ALL together with HIDE_ENCHANTS gives the icon a
	 * glint without any enchantment text, and HIDE_POTION_EFFECTS hides the effect lines. Level 1
	 * needs no override of the level limit, hence false.
	 */
	public static ItemStack Damage() {
		// The short is the item's data value. Because isSimilar compares it along with the meta,
		// the listener's matching depends on it as well as on the name.
		ItemStack Damage_Potion = new ItemStack(Material.POTION, 1, (short) 44);
		ItemMeta Damage_PotionMeta = Damage_Potion.getItemMeta();
		Damage_PotionMeta.setDisplayName("§5Harming");
		Damage_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Damage_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Damage_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Damage_Potion.setItemMeta(Damage_PotionMeta);
		return Damage_Potion;
	} 
	
	public static ItemStack Slowness() {
		ItemStack Slowness_Potion = new ItemStack(Material.POTION, 1, (short) 74);
		ItemMeta Slowness_PotionMeta = Slowness_Potion.getItemMeta();
		Slowness_PotionMeta.setDisplayName("§9Slowness");
		Slowness_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Slowness_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Slowness_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Slowness_Potion.setItemMeta(Slowness_PotionMeta);
		return Slowness_Potion;
	} 
	public static ItemStack Hunger() {
		ItemStack Hunger_Potion = new ItemStack(Material.POTION, 1, (short) 68);
		ItemMeta Hunger_PotionMeta = Hunger_Potion.getItemMeta();
		Hunger_PotionMeta.setDisplayName("§2Hunger");
		Hunger_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Hunger_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Hunger_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Hunger_Potion.setItemMeta(Hunger_PotionMeta);
		return Hunger_Potion;
	} 
	public static ItemStack SlowDigging() {
		ItemStack SlowDigging_Potion = new ItemStack(Material.POTION, 1, (short) 78);
		ItemMeta SlowDigging_PotionMeta = SlowDigging_Potion.getItemMeta();
		SlowDigging_PotionMeta.setDisplayName("§bMining Fatigue");
		SlowDigging_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		SlowDigging_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		SlowDigging_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		SlowDigging_Potion.setItemMeta(SlowDigging_PotionMeta);
		return SlowDigging_Potion;
	} 
	public static ItemStack Blind() {
		ItemStack Blind_Potion = new ItemStack(Material.POTION, 1, (short) 70);
		ItemMeta Blind_PotionMeta = Blind_Potion.getItemMeta();
		Blind_PotionMeta.setDisplayName("§8Blindness");
		Blind_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Blind_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Blind_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Blind_Potion.setItemMeta(Blind_PotionMeta);
		return Blind_Potion;
	} 
	public static ItemStack Poison() {
		ItemStack Poison_Potion = new ItemStack(Material.POTION, 1, (short) 4);
		ItemMeta Poison_PotionMeta = Poison_Potion.getItemMeta();
		Poison_PotionMeta.setDisplayName("§2Poison");
		Poison_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Poison_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Poison_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Poison_Potion.setItemMeta(Poison_PotionMeta);
		return Poison_Potion;
	} 
	/**
	 * The listener tells icons apart with isSimilar, which compares display names too, so each
	 * icon's coloured name must stay distinct from every other icon built this way.
	 */
	public static ItemStack Confusion() {
		ItemStack Confusion_Potion = new ItemStack(Material.POTION, 1, (short) 74);
		ItemMeta Confusion_PotionMeta = Confusion_Potion.getItemMeta();
		Confusion_PotionMeta.setDisplayName("§aConfusion");
		Confusion_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Confusion_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Confusion_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Confusion_Potion.setItemMeta(Confusion_PotionMeta);
		return Confusion_Potion;
	} 
	public static ItemStack Weakness() {
		ItemStack Weakness_Potion = new ItemStack(Material.POTION, 1, (short) 72);
		ItemMeta Weakness_PotionMeta = Weakness_Potion.getItemMeta();
		Weakness_PotionMeta.setDisplayName("§7Weakness");
		Weakness_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Weakness_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Weakness_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Weakness_Potion.setItemMeta(Weakness_PotionMeta);
		return Weakness_Potion;
	} 
	
	public static ItemStack Wither() {
		ItemStack Wither_Icon = new ItemStack(Material.POTION, 1, (short) 44);
		ItemMeta Wither_Icon_Meta = Wither_Icon.getItemMeta();
		Wither_Icon_Meta.setDisplayName("§5Wither");
		Wither_Icon_Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Wither_Icon_Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Wither_Icon_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Wither_Icon.setItemMeta(Wither_Icon_Meta);
		return Wither_Icon;
	}
	/**
	 * Both listeners match this glinting redstone block. The settings listener uses it to go back
	 * to this menu, and the type listener uses it to go to the troll menu.
	 */
	public static ItemStack BackButton() {
		ItemStack ReturnToTrolls = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta ReturnToTrollsMeta = ReturnToTrolls.getItemMeta();
		ReturnToTrollsMeta.setDisplayName("§4§lReturn");
		ReturnToTrollsMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		ReturnToTrollsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		ReturnToTrolls.setItemMeta(ReturnToTrollsMeta);
		return ReturnToTrolls;
	}
	public static ItemStack Jump() {
		ItemStack Jump_Potion = new ItemStack(Material.POTION, 1, (short) 75);
		ItemMeta Jump_PotionMeta = Jump_Potion.getItemMeta();
		Jump_PotionMeta.setDisplayName("§aJump Boost");
		Jump_PotionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		Jump_PotionMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		Jump_PotionMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Jump_Potion.setItemMeta(Jump_PotionMeta);
		return Jump_Potion;
	} 
	/**
	 * The paper only shows text. The type listener has no branch for it, so clicking it is just
	 * cancelled.
	 */
	public static ItemStack Info() {
		ItemStack Info = new ItemStack(Material.PAPER);
		ItemMeta InfoMeta = Info.getItemMeta();
		InfoMeta.setDisplayName("§a§lInfo:");

		ArrayList<String> Info_lore = new ArrayList<String>();

		Info_lore.add("§6Most effects just go up to Level 3-10");
		Info_lore.add("§6then they dont strength the Effect anymore");
		// A coloured single space makes a visually blank spacer line between the lore lines.
		Info_lore.add("§8 ");
		Info_lore.add("§8> §cClicking potion level up to over 100 is useless");

		InfoMeta.setLore(Info_lore);
		InfoMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
		InfoMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Info.setItemMeta(InfoMeta);

		return Info;
	}
}
