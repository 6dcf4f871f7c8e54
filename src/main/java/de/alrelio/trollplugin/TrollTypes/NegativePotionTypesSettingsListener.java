/*
 * Handles clicks in the "§7Potion Settings" menu. The duration and level items change the static
 * Duration and Level and call NegativePotionSettingsGUI again. The apply item gives the chosen
 * effect to the player named by Main.trollplayer, and the back item reopens the effect menu. The
 * effect is chosen by comparing NegativePotionTypesListener.Type with fixed names, so this flow
 * relies on that listener having run first. Level and Duration are static, so all players share
 * one pending setting.
 */
package de.alrelio.trollplugin.TrollTypes;

import de.alrelio.trollplugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class NegativePotionTypesSettingsListener implements Listener {
	
	/**
	 * Level is 1-based as shown to users, and effects receive Level - 1 as the amplifier. Right
	 * clicks keep it at 1 or above; there is no upper cap.
	 */
	public static int Level = 1;
	/**
	 * Duration is in seconds and defaults to 10. Right clicks keep it at 1 or above.
	 */
	public static int Duration = 10;

	@EventHandler
	public void onSettingsClick(InventoryClickEvent event) {
		if (event.getView().getTitle().equals("§7Potion Settings")) {
			event.setCancelled(true);
			Player p = (Player) event.getWhoClicked();
			if (event.getCurrentItem() == null) return;
			
			if (event.getCurrentItem().isSimilar(NegativePotionSettings.ApplySettings())) {
				Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
				
				// An offline target only gets a message here, but the menu still closes and the
				// settings are still reset below.
				if (targetplayer == null) {
					p.sendMessage(Main.getPrefix() + " §6" + Main.trollplayer + " §cis not online");
				} else if (NegativePotionTypesListener.Type.equals("Instant Damage")) {
					// Duration * 20 converts seconds to server ticks at 20 per second, so 10 s
					// gives 200 ticks. Level 1 becomes amplifier 0, the base level.
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.HARM, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §5Harming §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Slowness")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §9Slowness §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Hunger")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §3Hunger §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Mining Fatigue")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §bMining Fatigue §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Blindness")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §8Blindness §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Poison")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.POISON, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §2Poison §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Confusion")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §aConfusion §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Weakness")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §7Weakness §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Wither")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §5Wither §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				} else if (NegativePotionTypesListener.Type.equals("Jump")) {
					targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Duration * 20, Level - 1));
					p.sendMessage(Main.getPrefix() + " §aAdded §6" + targetplayer.getName() + " §aJump Boost §c" + Level + " §afor §2" + NegativePotionSettings.SecToMin(Duration) + " §aminutes");
				}
				
				// This runs for every apply click, including an offline target or a Type matching
				// no branch, so Level and Duration return to 1 and 10.
				p.closeInventory();
				Level = 1;
				Duration = 10;
				return;
			}
			
			if (event.getCurrentItem().isSimilar(NegativePotionSettings.DurationSettings())) {
				// A left click steps up by 1 below 10 and by 10 from 10 upward: 9 → 10 → 20 → 30.
				// Click types other than plain left or right change nothing.
				if (event.getClick() == ClickType.LEFT) {
					if (Duration < 10){
						Duration++;
						NegativePotionSettings.NegativePotionSettingsGUI(p);
						return;
					} else {
						Duration = Duration + 10;
						NegativePotionSettings.NegativePotionSettingsGUI(p);
						return;
					}
				} else if (event.getClick() == ClickType.RIGHT) {
					// A right click steps down by 1 at 10 or below and by 10 above 10: 30 → 20 →
					// 10 → 9. At 1 it refuses. Starting from 10, these steps keep Duration between
					// 1 and 10 or at a multiple of 10.
					if (Duration < 10 || Duration == 10){
						if (Duration == 1) {
							p.sendMessage(Main.getPrefix() + " §cDuration cannot be lower than 1 seconds.");
							NegativePotionSettings.NegativePotionSettingsGUI(p);
							return;
						}
						Duration--;
						NegativePotionSettings.NegativePotionSettingsGUI(p);
						return;
					} else {
						Duration = Duration - 10;
						NegativePotionSettings.NegativePotionSettingsGUI(p);
						return;
					}
				}
			}
			
			if (event.getCurrentItem().isSimilar(NegativePotionSettings.LevelSettings())) {
				if (event.getClick() == ClickType.LEFT) {
					// No cap is applied here; the info item's lore only warns that high levels add
					// nothing.
					Level++;
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					return;
				} else if (event.getClick() == ClickType.RIGHT) {
					if (Level == 1) {
						p.sendMessage(Main.getPrefix() + " §cLevel cannot be lower than 1.");
						NegativePotionSettings.NegativePotionSettingsGUI(p);
						return;
					}
					Level--;
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					return;
				}
			}
			
			// Going back keeps Level and Duration as they are, so a later apply uses them.
			if (event.getCurrentItem().isSimilar(NegativePotionTypes.BackButton())) {
				NegativePotionTypes.NegativePotionsGUI(p);
				return;
			}
			
		}
	}
}
