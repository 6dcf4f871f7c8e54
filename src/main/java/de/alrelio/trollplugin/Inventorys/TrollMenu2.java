/*
 * Builds the second page of a six-row chest menu, opens it for the player, then animates its
 * frame. openTrollMenu2 places icons from TrollMenu and from this class's own builders, lays a
 * frame of white panes and two previous-page buttons, and fills the inner gaps with gray panes.
 * After the inventory is open, it starts a repeating task that swaps plain and enchanted white
 * panes around the frame. The task keeps its step counter in its own field and cancels itself once
 * nobody is viewing the inventory. The icon builders read their durations from Config on every
 * call, so the lore shows the config values in force when the menu opens.
 */
package de.alrelio.trollplugin.Inventorys;

import de.alrelio.trollplugin.Config;
import de.alrelio.trollplugin.Main;
import de.alrelio.trollplugin.TrollTypes.trycatch;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static methods and no state.
 */
public class TrollMenu2 {

	//Inv2
	public static void openTrollMenu2(Player p) {

		// Fifty-four slots make six rows of nine, so slot n sits at row n/9, column n%9; for
		// example, slot 40 is row 4, column 4, the bottom-middle icon. The title embeds
		// Main.trollplayer and passes through TrollMenu.CutTitle.
		Inventory TrollMenuGUI2 = Bukkit.createInventory(null, 54, TrollMenu.CutTitle("§e§l"+ Main.trollplayer + " §7| Troll Menu"));

		// The icon slots 10–16, 20–24, 30–32 and 40 form rows that narrow toward the centre
		// column.
		TrollMenuGUI2.setItem(10, TrollMenu.FakeBanIcon());
		TrollMenuGUI2.setItem(11, TrollMenu.FreezeIcon());
		TrollMenuGUI2.setItem(12, TrollMenu.SpamIcon());
		TrollMenuGUI2.setItem(13, TrollMenu.VoidItem());
		TrollMenuGUI2.setItem(14, TrollMenu.CrapIcon());
		TrollMenuGUI2.setItem(15, TrollMenu.FallingAnvils());
		TrollMenuGUI2.setItem(16, TrollMenu.FakeGoldenApple());

		TrollMenuGUI2.setItem(20, TrollMenu.FakeCreeper());
		TrollMenuGUI2.setItem(21, TrollMenu.FakeJoin());
		TrollMenuGUI2.setItem(22, TrollMenu.PlayerSwap());
		TrollMenuGUI2.setItem(23, FakeLag());
		TrollMenuGUI2.setItem(24, NoCraftingIcon());

		TrollMenuGUI2.setItem(30, TrollMenu.FakeAchiev());
		TrollMenuGUI2.setItem(31, NoChestIcon());
		TrollMenuGUI2.setItem(32, ControlIcon());

		TrollMenuGUI2.setItem(40, ComingSoon());

		//Border
		TrollMenuGUI2.setItem(0, trycatch.White_UnEnchanted());
		// The frame is the top row 0–8, the bottom row 45–53 and the side slots 9, 17, 26, 35, 36
		// and 44. Side slots 18 and 27 are left for the previous-page buttons.
		TrollMenuGUI2.setItem(1, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(2, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(3, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(4, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(5, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(6, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(7, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(8, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(9, trycatch.White_UnEnchanted());

		TrollMenuGUI2.setItem(17, trycatch.White_UnEnchanted());

		TrollMenuGUI2.setItem(26, trycatch.White_UnEnchanted());

		TrollMenuGUI2.setItem(35, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(36, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(52, trycatch.White_UnEnchanted());

		TrollMenuGUI2.setItem(45, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(46, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(47, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(48, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(49, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(50, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(51, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(52, trycatch.White_UnEnchanted());

		TrollMenuGUI2.setItem(53, trycatch.White_UnEnchanted());
		TrollMenuGUI2.setItem(44, trycatch.White_UnEnchanted());

		// The animation never writes slots 18 or 27, so these buttons stay in place while the
		// frame changes.
		TrollMenuGUI2.setItem(18, trycatch.PreviousPage());
		TrollMenuGUI2.setItem(27, trycatch.PreviousPage());

		// This runs after every placement, so only slots that are still null get the gray filler.
		// In the range 9–44 those are 19, 25, 28, 29, 33, 34, 37–39 and 41–43.
		for(int i = 9; i < 45; i++) {
			if(TrollMenuGUI2.getItem(i) == null) {
				TrollMenuGUI2.setItem(i, Main.FreeSlot("GRAY_STAINED_GLASS_PANE"));
			}
		}

		// The inventory must be open before the task starts, because the task treats an inventory
		// without viewers as closed and cancels itself on that run.
		p.openInventory(TrollMenuGUI2);

		// Border animation: moves the enchanted panes around the frame every 2 ticks while the menu
		// is open
		int[] TaskIDAnimation = new int[1];
		// The task ID goes into a one-element array because the anonymous Runnable can only
		// capture an effectively final local, and the ID exists only after
		// scheduleSyncRepeatingTask returns. With a delay of 0 and a period of 2 ticks, one full
		// 12-step cycle takes 24 ticks, about 1.2 seconds at 20 ticks per second.
		TaskIDAnimation[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {

			// Each run handles exactly one step, counting down from 12 to 1. The counter belongs
			// to this Runnable, so every opened menu animates independently.
			int animation = 12;

			public void run() {

				// Closed, or replaced by another menu: the animation ends with it.
				if(TrollMenuGUI2.getViewers().isEmpty()) {
					// Cancelling by ID stops further runs, and the return keeps this last run from
					// writing into the closed inventory.
					Bukkit.getScheduler().cancelTask(TaskIDAnimation[0]);
					return;
				}

				// Step 12 resets the frame. Every frame pane is enchanted except 0, 9, 35 and 44,
				// which are plain: 9 and 35 stay plain from the setup or from step 1 of the
				// previous cycle.
				if(animation == 12) {
					//Start

					TrollMenuGUI2.setItem(44, trycatch.White_UnEnchanted());

					TrollMenuGUI2.setItem(0, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(1, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(2, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(3, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(4, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(5, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(6, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(7, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(8, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(17, trycatch.WhiteEnchanted());

					TrollMenuGUI2.setItem(26, trycatch.WhiteEnchanted());

					TrollMenuGUI2.setItem(53, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(52, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(51, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(50, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(49, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(48, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(47, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(46, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(45, trycatch.WhiteEnchanted());

					TrollMenuGUI2.setItem(36, trycatch.WhiteEnchanted());
					animation--;
				}else if(animation == 11) {

					// From step 11 down, each step turns two panes plain and two enchanted. The
					// plain slot moves one place per step rightward along the top row (1, 2, 3 …)
					// and leftward along the bottom row (53, 52, 51 …). The pane two places behind
					// it is re-enchanted.
					TrollMenuGUI2.setItem(1, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(53, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(35, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(9, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 10) {

					TrollMenuGUI2.setItem(2, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(52, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(44, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(0, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 9) {

					TrollMenuGUI2.setItem(3, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(51, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(53, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(1, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 8) {

					TrollMenuGUI2.setItem(4, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(50, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(52, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(2, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 7) {
					TrollMenuGUI2.setItem(5, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(49, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(51, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(3, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 6) {
					TrollMenuGUI2.setItem(6, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(48, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(50, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(4, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 5) {
					TrollMenuGUI2.setItem(7, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(47, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(49, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(5, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 4) {
					TrollMenuGUI2.setItem(8, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(46, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(48, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(6, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 3) {
					// Past slot 8 the top trail turns down the right column (17, 26, 35). Past 45
					// the bottom trail turns up the left column (36, then 9), skipping the button
					// slots 18 and 27.
					TrollMenuGUI2.setItem(17, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(45, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(47, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(7, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 2) {
					TrollMenuGUI2.setItem(26, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(36, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(46, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(8, trycatch.WhiteEnchanted());

					animation--;
				}else if(animation == 1) {
					// This step leaves 35 and 9 plain, which is why step 12 does not need to touch
					// them.
					TrollMenuGUI2.setItem(35, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(9, trycatch.White_UnEnchanted());
					TrollMenuGUI2.setItem(45, trycatch.WhiteEnchanted());
					TrollMenuGUI2.setItem(17, trycatch.WhiteEnchanted());

					// Going back to 12 instead of decrementing repeats the cycle for as long as the
					// menu is open.
					animation = 12;
				}

			}
		}, 0, 2);
	}

	/**
	 * Builds the Fake Lag icon: a clock with a red name and two lore lines that include
	 * Config.getFakeLagDuration() in seconds.
	 */
	public static ItemStack FakeLag() {
		try {

			// The material is looked up by name because the clock's Material name differs between
			// server versions, and matchMaterial returns null for a name the server lacks. If a
			// NullPointerException arises in this block, the catch builds the same icon from the
			// older Material.WATCH constant.
			ItemStack FakeLag = new ItemStack(Material.matchMaterial("CLOCK"));
			ItemMeta FakeLagMeta = FakeLag.getItemMeta();
			FakeLagMeta.setDisplayName("§cFake Lag");

			ArrayList<String> lag_lore = new ArrayList<>();
			lag_lore.add("§7Delays the Block Break and Place");
			lag_lore.add("§7that is looks like a lag for " + Config.getFakeLagDuration() + " seconds.");

			FakeLagMeta.setLore(lag_lore);
			FakeLag.setItemMeta(FakeLagMeta);

			return FakeLag;
		} catch (NullPointerException e) {
			// The name and lore repeat the try block word for word, so any text change must be
			// made in both places.
			ItemStack FakeLag = new ItemStack(Material.WATCH);
			ItemMeta FakeLagMeta = FakeLag.getItemMeta();
			FakeLagMeta.setDisplayName("§cFake Lag");

			ArrayList<String> lag_lore = new ArrayList<>();
			lag_lore.add("§7Delays the Block Break and Place");
			lag_lore.add("§7that is looks like a lag for " + Config.getFakeLagDuration() + " seconds.");

			FakeLagMeta.setLore(lag_lore);
			FakeLag.setItemMeta(FakeLagMeta);
			return FakeLag;
		}
	}

	/**
	 * Builds the No Crafting icon with the same name-then-constant fallback, using CRAFTING_TABLE
	 * and then WORKBENCH. Its single lore line shows Config.getNoCraftingDuration().
	 */
	public static ItemStack NoCraftingIcon() {
		try {
			ItemStack NoCrafting = new ItemStack(Material.matchMaterial("CRAFTING_TABLE"));

			ItemMeta NoCraftingMeta = NoCrafting.getItemMeta();
			NoCraftingMeta.setDisplayName("§6No Crafting");

			ArrayList<String> NoCrafting_lore = new ArrayList<>();
			NoCrafting_lore.add("§7The Player cant Craft for " + Config.getNoCraftingDuration() + " seconds.");

			NoCraftingMeta.setLore(NoCrafting_lore);
			NoCrafting.setItemMeta(NoCraftingMeta);

			return NoCrafting;
		} catch (NullPointerException e) {
			ItemStack NoCrafting = new ItemStack(Material.WORKBENCH);

			ItemMeta NoCraftingMeta = NoCrafting.getItemMeta();
			NoCraftingMeta.setDisplayName("§6No Crafting");

			ArrayList<String> NoCrafting_lore = new ArrayList<>();
			NoCrafting_lore.add("§7The Player cant Craft for " + Config.getNoCraftingDuration() + " seconds.");

			NoCraftingMeta.setLore(NoCrafting_lore);
			NoCrafting.setItemMeta(NoCraftingMeta);

			return NoCrafting;
		}
	}

	/**
	 * Builds the gray placeholder shown at slot 40, with a GUNPOWDER then SULPHUR fallback and no
	 * lore.
	 */
	public static ItemStack ComingSoon() {
		try {
			ItemStack ComingSoon = new ItemStack(Material.matchMaterial("GUNPOWDER"));
			ItemMeta CM = ComingSoon.getItemMeta();
			CM.setDisplayName("§7Coming Soon");
			ComingSoon.setItemMeta(CM);
			return ComingSoon;
		} catch (NullPointerException e) {
			ItemStack ComingSoon = new ItemStack(Material.SULPHUR);
			ItemMeta CM = ComingSoon.getItemMeta();
			CM.setDisplayName("§7Coming Soon");
			ComingSoon.setItemMeta(CM);
			return ComingSoon;
		}
	}

	/**
	 * Uses the Material.ENDER_CHEST constant directly, without the name lookup and fallback used
	 * by the builders above. The lore shows Config.getNoChestDuration().
	 */
	public static ItemStack NoChestIcon() {
		ItemStack chest = new ItemStack(Material.ENDER_CHEST);

		ItemMeta chestM = chest.getItemMeta();
		chestM.setDisplayName("§6NoChest");

		ArrayList<String> chest_lore = new ArrayList<>();
		chest_lore.add("§7Player cant open any Type of Chest");
		chest_lore.add("§7for " + Config.getNoChestDuration() + " seconds");
		// The empty string gives a blank lore line that separates the duration from the tip.
		chest_lore.add("");
		chest_lore.add("§aTip: §9The Duration is Configurable");
		chest_lore.add("§9      in the Config!");

		chestM.setLore(chest_lore);
		chest.setItemMeta(chestM);

		return chest;
	}

	/**
	 * Builds the Control icon from Material.GHAST_TEAR with a pink name and no config value.
	 */
	public static ItemStack ControlIcon() {
		ItemStack control = new ItemStack(Material.GHAST_TEAR);

		ItemMeta controlM = control.getItemMeta();
		controlM.setDisplayName("§dControl");

		ArrayList<String> control_lore = new ArrayList<>();
		control_lore.add("§7Control the Player");
		// A line holding only a colour code renders as an empty line, spacing the warning off from
		// the description.
		control_lore.add("§7");
		control_lore.add("§8§l> §9Laggy in 1.8");
		control_lore.add("§7");

		controlM.setLore(control_lore);
		control.setItemMeta(controlM);

		return control;
	}
}
