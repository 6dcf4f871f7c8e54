/*
 * Handles clicks in the effect menu: it recognises the menu by its title, cancels the click,
 * restores the target name from the title and stores the chosen effect name in the static Type.
 * The settings listener later compares Type against fixed names, so the strings stored here must
 * match those comparisons exactly.
 */
package de.alrelio.trollplugin.TrollTypes;

import de.alrelio.trollplugin.Inventorys.TrollMenu;
import de.alrelio.trollplugin.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class NegativePotionTypesListener implements Listener {
	
	/**
	 * There is one static value for all players. It is set by the latest effect click and read
	 * when apply is clicked. It starts as a single space, which matches no effect name.
	 */
	public static String Type = " ";
	
	@EventHandler
	public void onPotionGUIClick(InventoryClickEvent event) {
		// Known by the title's fixed parts; the target's name is read back from it, as in the
		// troll menu.
		String title = event.getView().getTitle();
		if (title.startsWith("§b§l") && title.contains(" §7| Potion")) {
				// Index 4 skips "§b§l", and the substring ends at the separator. For example,
				// "§b§lPlayer1 §7| PotionTypes" yields "Player1".
				Main.trollplayer = title.substring(4, title.indexOf(" §7| "));
				// Cancelling before the null check means clicks on empty slots are also cancelled.
				event.setCancelled(true);
				if (event.getCurrentItem() == null) return;
				Player p = (Player) event.getWhoClicked();
				
				// The settings menu opens before Type is set. This order is harmless because Type
				// is only read later, when the apply item is clicked.
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Damage())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Instant Damage";
					return;
				}
				
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Slowness())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Slowness";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Hunger())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Hunger";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.SlowDigging())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Mining Fatigue";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Blind())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Blindness";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Poison())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Poison";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Confusion())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Confusion";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Weakness())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Weakness";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Wither())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Wither";
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.BackButton())) {
					TrollMenu.openTrollMenu(p);
					return;
				}
				if (event.getCurrentItem().isSimilar(NegativePotionTypes.Jump())) {
					NegativePotionSettings.NegativePotionSettingsGUI(p);
					Type = "Jump";
					return;
				}
				if (event.getCurrentItem().isSimilar(trycatch.BackToMenu())) {
					TrollMenu.openTrollMenu(p);
					return;
				}
			
		} 
	}
}
