/*
 * Offers three special bows through an 18-slot chest menu and applies each bow's effect where its
 * arrow lands. BowGui fills the menu, and the click handler, keyed on the same title string, hands
 * out a fresh copy of the clicked bow. Both the menu and the hit handler recognise bows by
 * rebuilding them with BowCreeper, BowTNT and LavaBow, so those builders define what counts as
 * each bow. When an arrow from a player with the troll.bows permission lands, onHit spawns a
 * creeper, makes an explosion or lays a 3x3 lava patch, then removes the arrow.
 */
package de.alrelio.trollplugin.TrollTypes;

import de.alrelio.trollplugin.Inventorys.TrollMenu;
import de.alrelio.trollplugin.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Bows implements Listener {

	
	
	/**
	 * Slots 0, 4 and 8 hold the bows and slot 13 the back item; every slot still empty after that
	 * gets a gray pane, so none of the 18 cells is left blank.
	 */
	public static void BowGui(Player p) {
		
		Inventory BowInv = Bukkit.createInventory(null, 18, "§c§lTroll-Bows");
		
		BowInv.setItem(4, BowCreeper());
		BowInv.setItem(0, BowTNT());
		BowInv.setItem(8, LavaBow());

		
		BowInv.setItem(13, trycatch.BackToMenu());
		
		
		for(int i = 0; i < 18; i++) {
			
			if(BowInv.getItem(i) == null) {
				
				BowInv.setItem(i, Main.FreeSlot("GRAY_STAINED_GLASS_PANE"));
				
			}
			
		}
		
		p.openInventory(BowInv);
	
	}
	
	
	@EventHandler
	public void BowInvClick(InventoryClickEvent event) {
		
		// The title is the only thing that marks this menu, so it must match the string in BowGui
		// exactly; cancelling stops any item in this view from being taken or moved, panes and the
		// player's own inventory included.
		if(event.getView().getTitle().equals("§c§lTroll-Bows")) {
			
			event.setCancelled(true);
		
			// A click on an empty spot gives no item, and returning here avoids calling isSimilar
			// on null.
			if(event.getCurrentItem() == null) {
				
				return;
			
			}
			
			Player p = (Player) event.getWhoClicked();
			
			// isSimilar compares type and meta but not amount, so a bow matches only while its
			// name, lore and flags equal what the builder makes now; editing a builder also
			// changes which bows players already hold still count.
			if(event.getCurrentItem().isSimilar(BowCreeper())) {
				
				p.getInventory().addItem(BowCreeper());
				p.sendMessage(Main.getPrefix() + " §aYou received a §a§lCreeper-Bow");
				p.closeInventory();
				
				
			}else if(event.getCurrentItem().isSimilar(BowTNT())) {
				
				p.getInventory().addItem(BowTNT());
				p.sendMessage(Main.getPrefix() + " §aYou received a §4§lTNT-Bow");
				p.closeInventory();
				
				
			}else if(event.getCurrentItem().isSimilar(LavaBow())) {
				
				p.getInventory().addItem(LavaBow());
				p.sendMessage(Main.getPrefix() + " §aYou received a §c§lLava-Bow");
				p.closeInventory();
					
			}else if(event.getCurrentItem().isSimilar(trycatch.BackToMenu())) {
				
				// Unlike the bow branches, this one opens the troll menu without closing the view
				// first.
				TrollMenu.openTrollMenu(p);
			}
			
		}
		
		
	}
	
	
	public static ItemStack BowCreeper() {
		
		ItemStack CreeperBow = new ItemStack(Material.BOW);
		ItemMeta CreeperBowMeta = CreeperBow.getItemMeta();
		CreeperBowMeta.setDisplayName("§a§lCreeper-Bow");
		ArrayList<String> creeper_lore = new ArrayList<>();
		creeper_lore.add("§8");
		creeper_lore.add("§7Summons a §aCreeper §7when hitting");
		creeper_lore.add("§8");
		CreeperBowMeta.setLore(creeper_lore);
		CreeperBowMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		CreeperBow.setItemMeta(CreeperBowMeta);
		
		return CreeperBow;
	
	}
	
	

	public static ItemStack BowTNT() {
		
		ItemStack TNTBow = new ItemStack(Material.BOW);
		ItemMeta TNTBowMeta = TNTBow.getItemMeta();
		TNTBowMeta.setDisplayName("§4§lTNT-Bow");
		ArrayList<String> TNT_lore = new ArrayList<>();
		TNT_lore.add("§8");
		TNT_lore.add("§7Summons a §4Explosion §7when hitting");
		TNT_lore.add("§8");
		TNTBowMeta.setLore(TNT_lore);
		TNTBowMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		TNTBow.setItemMeta(TNTBowMeta);
		
		return TNTBow;
	
	}
	
	

	public static ItemStack LavaBow() {
		
		ItemStack LavaBow = new ItemStack(Material.BOW);
		ItemMeta LavaBowMeta = LavaBow.getItemMeta();
		LavaBowMeta.setDisplayName("§c§lLava-Bow");
		ArrayList<String> Lava_lore = new ArrayList<>();
		Lava_lore.add("§8");
		Lava_lore.add("§7Summons §cLava §7when hitting");
		Lava_lore.add("§8");
		LavaBowMeta.setLore(Lava_lore);
		LavaBowMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		LavaBow.setItemMeta(LavaBowMeta);
		
		return LavaBow;
	
	}
	
	

	@EventHandler
	public void onHit(ProjectileHitEvent event) {
		
		// The arrow must come from a player who has troll.bows when it lands, and the bow is read
		// from that player's hand at impact, not when it was shot, so no effect runs if the held
		// item is not one of the three bows then.
		if(event.getEntity() instanceof Arrow)	{
			
			if(event.getEntity().getShooter() instanceof Player) {
				
				Player p = (Player) event.getEntity().getShooter();
	
				if((p.hasPermission("troll.bows"))) {
					
					if(p.getItemInHand().isSimilar(BowCreeper())) {
						
						
						Location entityloc = event.getEntity().getLocation();
						
						entityloc.getWorld().spawnEntity(entityloc, EntityType.CREEPER);
					
						// Removing the arrow leaves no arrow at the impact spot after the creeper
						// appears.
						event.getEntity().remove();
						
					}else if(p.getItemInHand().isSimilar(BowTNT())) {
						
						Location entityloc = event.getEntity().getLocation();
						
						entityloc.getWorld().createExplosion(entityloc, 4F);
					
						event.getEntity().remove();
						
					}else if(p.getItemInHand().isSimilar(LavaBow())) {
						
						Location entityloc = event.getEntity().getLocation();
						LavaBowCoreBlock(entityloc);
						
						event.getEntity().remove();
					
					}

				}
				
			}
				
				
		}
		
	}
	
	/**
	 * Turns a 3x3 square one level below the given point into lava: centre, four edge blocks, then
	 * four corners, moving loc each time and resetting X or Z from the saved values. Example: a
	 * hit at (10.5, 64.2, -3.5) works at Y 63.2 and fills block x 9 to 11, z -5 to -3. The
	 * caller's loc ends with X and Z restored but Y one lower.
	 */
	public void LavaBowCoreBlock(Location loc) {
		
		double X = loc.getX();
		double Y = loc.getY() - 1;
		double Z = loc.getZ();		
		
		loc.setY(Y);
		
		loc.getBlock().setType(Material.LAVA);
		
		double Z1 = loc.getZ() + 1;
		
		loc.setZ(Z1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setZ(Z);
		
		double Z2 = loc.getZ() - 1;
		
		loc.setZ(Z2);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setZ(Z);
		
		double X1 = loc.getX() + 1;
		
		loc.setX(X1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		
		double X2 = loc.getX() - 1;
		
		loc.setX(X2);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		
		
		//Corner
		
		loc.setX(X + 1);
		loc.setZ(Z + 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
		
		loc.setX(X - 1);
		loc.setZ(Z + 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
		
		loc.setX(X + 1);
		loc.setZ(Z - 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
	
		loc.setX(X - 1);
		loc.setZ(Z - 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
		
		
		
	}
	
	
	/**
	 * Lays the same 3x3 lava square as LavaBowCoreBlock but at loc's own height, with no step
	 * down; loc's X and Z are restored at the end.
	 */
	public void LavaBowCoreEntity(Location loc) {
		
		double X = loc.getX();
		double Z = loc.getZ();
				
		loc.getBlock().setType(Material.LAVA);
		
		double Z1 = loc.getZ() + 1;
		
		loc.setZ(Z1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setZ(Z);
		
		double Z2 = loc.getZ() - 1;
		
		loc.setZ(Z2);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setZ(Z);
		
		double X1 = loc.getX() + 1;
		
		loc.setX(X1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		
		double X2 = loc.getX() - 1;
		
		loc.setX(X2);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		
		
		//Corner
		
		loc.setX(X + 1);
		loc.setZ(Z + 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
		
		loc.setX(X - 1);
		loc.setZ(Z + 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
		
		loc.setX(X + 1);
		loc.setZ(Z - 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
	
		loc.setX(X - 1);
		loc.setZ(Z - 1);
		
		loc.getBlock().setType(Material.LAVA);
		
		loc.setX(X);
		loc.setZ(Z);
		
		
	}
	
}
