/*
 * Applies per-player pranks by reacting to server events. Each handler reads a static flag in
 * Trolls, and most also compare the event's player with the name held in Main.trollplayer, then
 * cancel, rewrite or delay what the event would do. Flags and the target name are shared static
 * state set elsewhere; two handlers clear their own flag once it has fired. The fake-lag handlers
 * cancel a break or place and start a repeating sync task that completes it about two seconds
 * later, then cancels itself.
 */
package de.alrelio.trollplugin.TrollTypes;

import de.alrelio.trollplugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class TrollsListener implements Listener {
	
	
	@EventHandler
	public void DisableBuildTroll(BlockPlaceEvent event) {
		// Bukkit.getPlayer returns null when no online player has that name, so with the target
		// offline the reference check below is true for every placer and nothing is blocked.
		Player target = Bukkit.getPlayer(Main.trollplayer);
		if(Trolls.disablebuildandbreak) {
			if(event.getPlayer() != target) return;
			// setBuild(false) denies the placement for the target only; other players build
			// normally.
			event.setBuild(false);
		}
	}
	
	@EventHandler
	public void DisableBreakTroll(BlockBreakEvent event) {
		// Same reference test as for placing; cancelling the break leaves the block where it was.
		Player target = Bukkit.getPlayer(Main.trollplayer);
		if(Trolls.disablebuildandbreak) {
			if(event.getPlayer() != target) return;
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerMove(PlayerMoveEvent event) {
		if(Trolls.freeze) {
			Location from = event.getFrom();
			Location to = event.getTo();
			if(event.getPlayer().getName().equals(Main.trollplayer)) {
				// Only a change of block coordinates counts, so turning the head or moving inside
				// one block passes, while a step into another block is undone by sending the
				// player back to from.
				if(from.getBlockX() != to.getBlockX() || from.getBlockY() != to.getBlockY() || from.getBlockZ() != to.getBlockZ()) {
					event.setTo(from);
					return;
				}else {
					return;
				}
			}else {
				return;
			}
		}else {
			return;
		}
	}
	
	@EventHandler
	public void onVoidKill(PlayerDeathEvent event) {
		if(Trolls.VoidEvent) {
			if(event.getEntity().getName().equals(Main.trollplayer)) {
				// The void prank ends once it has killed the target; other players' deaths leave
				// the flag set.
				Trolls.VoidEvent = false;
			}
		}
	}
	
	@EventHandler
	public void onFakeGapEat(PlayerItemConsumeEvent event) {
			// No Trolls flag is checked: any golden apple whose meta carries HIDE_ENCHANTS, as the
			// glinting items built in trycatch do, triggers the effects for whoever eats it.
			if(event.getItem().getType() == Material.GOLDEN_APPLE) {
				if(event.getItem().getItemMeta().getItemFlags().contains(ItemFlag.HIDE_ENCHANTS)) {
					Player target = event.getPlayer();
					// Each effect lasts 400 ticks, about 20 seconds at 20 ticks per second;
					// amplifier 5 is level 6, and hunger's 50 is level 51.
					target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 400, 5));
					target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 400, 5));
					target.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 400, 50));
					target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 400, 5));
					target.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 400, 5));
					target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 400, 5));
				}
			}
	}
		
	@EventHandler
	public void onCreeperExplosion(EntityExplodeEvent event) {
		// Every explosion is cancelled while the flag is set, not only creeper ones; the flag is
		// cleared at once, so only the first is replaced, even when the target is offline and
		// hears nothing.
		if(Trolls.FakeCreeper) {
			event.setCancelled(true);
			Trolls.FakeCreeper = false;
			Player p = Bukkit.getPlayer(Main.trollplayer);
			if(p == null) return;
			try {
				p.playSound(p.getLocation(), Sound.valueOf("ENTITY_SHEEP_AMBIENT"), 10, 0);
				p.playSound(p.getLocation(), Sound.valueOf("ENTITY_SHEEP_AMBIENT"), 10, 0);
				p.playSound(p.getLocation(), Sound.valueOf("ENTITY_SHEEP_AMBIENT"), 10, 0);
				p.playSound(p.getLocation(), Sound.valueOf("ENTITY_SHEEP_AMBIENT"), 10, 0);
			} catch(IllegalArgumentException e) {
				p.playSound(p.getLocation(), Sound.SHEEP_IDLE, 20, 0);
				p.playSound(p.getLocation(), Sound.SHEEP_IDLE, 20, 0);
				p.playSound(p.getLocation(), Sound.SHEEP_IDLE, 20, 0);
				p.playSound(p.getLocation(), Sound.SHEEP_IDLE, 20, 0);
			}
		}
	}
	
	@EventHandler
	public void onCreeperExplosionDamage(EntityDamageByEntityEvent event) {
		// Cancels all damage dealt by a creeper while the flag is set, whoever is hit.
		if(Trolls.FakeCreeper) {
			if(event.getDamager().getType() == EntityType.CREEPER) {
				event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void cancelCreeperHit(EntityDamageEvent event) {
		if(Trolls.FakeCreeper) {
			if(event.getEntity() instanceof Creeper) {
				// Only melee hits on a creeper are cancelled, so players can't kill it while the
				// flag is set; other causes still hurt it.
				if(event.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)) {
					event.setCancelled(true);
				}
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public static void LagBreakBlock(BlockBreakEvent event) {
		if(Trolls.FakeLag) {
			// Matches the target by name, unlike the build and break handlers that compare Player
			// references.
			if(!event.getPlayer().getName().equals(Main.trollplayer)) return;
			// The block stays for now; the task below breaks it later with breakNaturally, which
			// drops items as a normal break would.
			event.setCancelled(true);
			Block getblock = event.getBlock();
			// A one-element array holds the task ID because the anonymous Runnable can capture
			// only effectively final locals; the ID is stored after scheduling, and the early runs
			// only count down, so cancelTask never reads it unset.
			int[] TaskIDFakeBreak = new int[1];
			TaskIDFakeBreak[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				
				// Delay 0, period 20 ticks: runs at 0 (2→1), 20 (1→0), 40 (breaks and stops), so
				// the block breaks about 2 seconds later.
				int duration = 2;

				@Override
				public void run() {
					if(duration == 0) {
						getblock.breakNaturally();
						Bukkit.getScheduler().cancelTask(TaskIDFakeBreak[0]);
					}else {
						duration--;
					}
				}
			}, 0L, 20L);
		}
	}
	
	@EventHandler
	public void FakeLagPlace(BlockPlaceEvent event) {
		if(Trolls.FakeLag) {
			if(!event.getPlayer().getName().equals(Main.trollplayer)) return;
			event.setCancelled(true);
			// Type and location are saved now, since the task reads them two seconds after the
			// cancelled event is over.
			Material block = event.getBlock().getType();
			Location blockloc = event.getBlockPlaced().getLocation();
			// Example: holding 64 puts a stack of 63 of the held item, not of the placed block, back
			// into the held slot; no other slot is touched.
			int amount = event.getPlayer().getInventory().getItemInHand().getAmount();
			ItemStack giveblockback = event.getPlayer().getInventory().getItemInHand().clone();
			giveblockback.setAmount(amount - 1);
			int slot = event.getPlayer().getInventory().getHeldItemSlot();
			event.getPlayer().getInventory().setItem(slot, giveblockback);
			int[] TaskIDFakePlace = new int[1];
			TaskIDFakePlace[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				
				// Same countdown as in LagBreakBlock: runs at 0, 20 and 40 ticks, and only the
				// third sets the block.
				int dur = 2;

				@Override
				public void run() {
					if(dur == 0) {
						// setType puts the block there whatever now fills that spot.
						blockloc.getBlock().setType(block);
						Bukkit.getScheduler().cancelTask(TaskIDFakePlace[0]);
					}else {
						dur--;
					}
				}
			}, 0L, 20L);
		}
	}
	
	@EventHandler
	public void noCrafting(CraftItemEvent event) {
		if(Trolls.NoCrafting) {
			if(event.getWhoClicked().getName().equals(Main.trollplayer)) {
				// DENY stops the target from taking the crafted result; other players craft as
				// usual.
				event.setResult(Event.Result.DENY);
			}
		}
	}
	
	@EventHandler
	public void onChestClick(PlayerInteractEvent e) {
		if(Trolls.NoChest) {
			if(e.getPlayer().getName().equals(Main.trollplayer)) {
				 if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
		                // getClickedBlock is non-null because the action is RIGHT_CLICK_BLOCK;
		                // chests, trapped chests and ender chests are blocked, other containers
		                // are not.
		                if(e.getClickedBlock().getType() == Material.CHEST || e.getClickedBlock().getType() == Material.TRAPPED_CHEST || e.getClickedBlock().getType() == Material.ENDER_CHEST) {
		                    e.setCancelled(true);
		                }
		            }
			}
		}
	}
}
