/*
 * Freezes players who are in Trolls.ControllingPlayer: while a player is in that collection, the
 * handlers here cancel their block breaking, block placing, moving, item dropping and inventory
 * opening. Death is the only event here that removes a player.
 */
package de.alrelio.trollplugin.TrollTypes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class ControlPlayerListener implements Listener {
	
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		
		if(Trolls.ControllingPlayer.contains(e.getPlayer())) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		
		if(Trolls.ControllingPlayer.contains(e.getPlayer())) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		
		if(Trolls.ControllingPlayer.contains(e.getPlayer())) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		
		if(Trolls.ControllingPlayer.contains(e.getPlayer())) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	
	@EventHandler
	public void onOpenInv(InventoryOpenEvent e) {
		
		if(Trolls.ControllingPlayer.contains(e.getPlayer())) {
			
			e.setCancelled(true);
			
		}
		
	}
	
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		
		// Dropping the player on death keeps the restrictions from lasting past respawn; nothing
		// in this class adds players, so entries come from Trolls.
		if(Trolls.ControllingPlayer.contains(e.getEntity())) {
						
			Trolls.ControllingPlayer.remove(e.getEntity());
			
		}
		
	}
	
}
