/*
 * Builds and shows the first page of a six-row troll menu aimed at the player stored in
 * Main.trollplayer. openTrollMenu creates the inventory with a title cut by CutTitle. It places
 * icons from the static builders below at fixed slots, frames them with border panes and page
 * buttons supplied by other classes, fills the remaining middle-row gaps with gray panes, and
 * opens the result for the given player. Each builder returns a new ItemStack with a colored
 * display name and, for most icons, lore text. Lore lines that read Config values therefore show
 * the settings current at the moment the menu is opened. Builders that name a material by string
 * try matchMaterial first and fall back to a legacy Material constant when that lookup fails.
 */
package de.alrelio.trollplugin.Inventorys;

import de.alrelio.trollplugin.Config;
import de.alrelio.trollplugin.Main;
import de.alrelio.trollplugin.TrollTypes.NegativePotionTypes;
import de.alrelio.trollplugin.TrollTypes.trycatch;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static methods and keeps no state of its own; the only outside state it reads is
 * Main.trollplayer for the title and the Config getters for lore numbers.
 */
public class TrollMenu {
    /**
     * Slot indices follow row * 9 + column over 54 slots numbered 0 to 53. For example, slot 10 is
     * row 1, column 1, and slot 49 is row 5, column 4. All explicit placements come first and the
     * gray filler loop comes last, so the filler only lands where nothing else was put.
     */
    public static void openTrollMenu(Player player) {
        // A null holder leaves the inventory without an owning block or entity, and 9 * 6 gives
        // six rows, since a chest inventory size must be a multiple of nine. The title goes
        // through CutTitle because Main.trollplayer can be any length.
        Inventory TrollMenuGUI = Bukkit.createInventory(null, 9 * 6, CutTitle("§e§l" + Main.trollplayer + " §7| Troll Menu"));

        //First Line
        TrollMenuGUI.setItem(10, FakeOPIcon());
        // The first icon row fills slots 10 to 16, columns 1 to 7. Column 0 (slot 9) and column 8
        // (slot 17) are left for the border set further down.
        TrollMenuGUI.setItem(11, FakeInvClearIcon());
        TrollMenuGUI.setItem(12, OpenInventoryIcon());
        TrollMenuGUI.setItem(13, SetOnFireIcon());
        TrollMenuGUI.setItem(14, ExplodePlayerIcon());
        TrollMenuGUI.setItem(15, DropItemInHandIcon());
        TrollMenuGUI.setItem(16, SummonLightningIcon());

        //Second Line
        TrollMenuGUI.setItem(20, LaunchPlayerIcon());
        // The second icon row fills 20 to 24, columns 2 to 6 of row 2. Slots 19 and 25 stay open
        // and get the gray filler, while 18 is border and 26 is a page button.
        TrollMenuGUI.setItem(21, ScarePlayerIcon());
        TrollMenuGUI.setItem(22, RandomLookIcon());
        TrollMenuGUI.setItem(23, CloseInvIcon());
        TrollMenuGUI.setItem(24, HungerIcon());

        //Third Line
        TrollMenuGUI.setItem(30, TPDownIcon());
        // The third icon row holds only 30 to 32, columns 3 to 5 of row 3, centered on slot 31.
        TrollMenuGUI.setItem(31, TPUPIcon());
        TrollMenuGUI.setItem(32, WebPlayerIcon());
        // Slots 40 and 49 are both column 4 (40 = 4 * 9 + 4, 49 = 5 * 9 + 4). They continue the
        // center column that 13, 22 and 31 already use, so the lower icons line up under the
        // middle of the grid.
        TrollMenuGUI.setItem(40, CantBuildAndBreakIcon());
        TrollMenuGUI.setItem(49, BadEffectIcon());
        // Slot 0 is the top-left corner and slot 4 the top center. Both sit inside the top row,
        // which is otherwise made of border panes.
        TrollMenuGUI.setItem(0, TeleportIcon());
        TrollMenuGUI.setItem(4, Bows());

        // Slot 53 is the bottom-right corner, the last index of the 54-slot inventory.
        TrollMenuGUI.setItem(53, NegativePotionTypes.BackButton());

        //Border Deco
        TrollMenuGUI.setItem(1, trycatch.White_UnEnchanted());
        // Top row: panes at 1 to 3 here and 5 to 8 below surround the items already placed at 0
        // and 4, so every slot of row 0 is taken.
        TrollMenuGUI.setItem(2, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(3, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(8, trycatch.White_UnEnchanted());

        TrollMenuGUI.setItem(5, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(6, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(7, trycatch.White_UnEnchanted());

        // Left edge: 9, 18, 27 and 36 are column 0 of rows 1 to 4, each a multiple of nine.
        TrollMenuGUI.setItem(9, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(18, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(27, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(36, trycatch.White_UnEnchanted());

        // Slot 17 is column 8 of row 1 and slot 45 is column 0 of row 5. The right-edge slots 26
        // and 35 get page buttons below, and 44 is set in the bottom-row block.
        TrollMenuGUI.setItem(17, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(45, trycatch.White_UnEnchanted());

        //Last Line
        TrollMenuGUI.setItem(44, trycatch.White_UnEnchanted());
        // Slots 46 to 48 and 50 to 52, together with 45, 49 and 53, fill all nine slots of row 5.
        // Slot 44 closes the right edge of row 4.
        TrollMenuGUI.setItem(46, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(47, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(48, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(50, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(51, trycatch.White_UnEnchanted());
        TrollMenuGUI.setItem(52, trycatch.White_UnEnchanted());

        //Next Page
        TrollMenuGUI.setItem(26, trycatch.nextPage());
        // Both slots are column 8 (26 = 2 * 9 + 8, 35 = 3 * 9 + 8), so the page control appears
        // twice on the right edge, in rows 2 and 3.
        TrollMenuGUI.setItem(35, trycatch.nextPage());

        // Fill remaining empty slots in the middle rows
        for (int i = 9; i < 45; i++) {
            // getItem returns null for an empty slot, and that is the test for a gap. With the
            // placements above, the gaps are 19, 25, 28, 29, 33, 34, 37 to 39 and 41 to 43. If
            // this loop ran before the placements, it would fill slots that later calls then
            // overwrite.
            if (TrollMenuGUI.getItem(i) == null) {
                // The pane comes from Main.FreeSlot with a material name string; this class does
                // not build that item itself.
                TrollMenuGUI.setItem(i, Main.FreeSlot("GRAY_STAINED_GLASS_PANE"));
            }
        }

        // Nothing is stored in a field, so each call builds and opens a fresh inventory with icons
        // that reflect the current Config values.
        player.openInventory(TrollMenuGUI);
    }

    /**
     * A 1.8 server refuses a title longer than 32 characters, so a long player name cuts off the
     * end of the text after it.
     */
    public static String CutTitle(String title) {
        // Example: a 16-character name gives 4 + 16 + 15 = 35 characters, so substring(0, 32)
        // drops the last three, "enu", and the title ends in "Troll M". Each § is one Java char,
        // so every color code uses two of the 32 allowed.
        return title.length() > 32 ? title.substring(0, 32) : title;
    }

    /**
     * Builds the slot 10 icon. getItemMeta hands back a copy, so the name and lore only take
     * effect once setItemMeta writes that copy back. Every builder here follows this get, edit,
     * set order.
     */
    public static ItemStack FakeOPIcon() {
        ItemStack FakeOP_Icon = new ItemStack(Material.DIAMOND);
        ItemMeta FakeOP_Icon_Meta = FakeOP_Icon.getItemMeta();
        FakeOP_Icon_Meta.setDisplayName("§bFake OP");
        ArrayList<String> FakeOP_lore = new ArrayList<String>();
        FakeOP_lore.add("§7Sends a Fake OP message to Player");
        FakeOP_Icon_Meta.setLore(FakeOP_lore);
        FakeOP_Icon.setItemMeta(FakeOP_Icon_Meta);
        return FakeOP_Icon;
    }


    /**
     * matchMaterial returns null when the running server does not know the given name. The catch
     * branch relies on that null making the ItemStack constructor throw NullPointerException; it
     * then builds the same name and lore on a legacy constant. Any other exception type thrown in
     * the try block is not caught here.
     */
    public static ItemStack FakeInvClearIcon() {
        try {
            ItemStack FakeInvClear_Icon = new ItemStack(Material.matchMaterial("PUFFERFISH"));
            ItemMeta FakeInvClear_Icon_Meta = FakeInvClear_Icon.getItemMeta();
            FakeInvClear_Icon_Meta.setDisplayName("§eFake Inventory Clear");
            ArrayList<String> FakeInvClear_lore = new ArrayList<String>();
            FakeInvClear_lore.add("§7Turning all Items in Players Inventory Invisible");
            // The duration is appended as text at build time. A value of 5, for example, gives the
            // lore line "for 5 seconds".
            FakeInvClear_lore.add("§7for " + Config.getFakeInvDuration() + " seconds");
            FakeInvClear_Icon_Meta.setLore(FakeInvClear_lore);
            FakeInvClear_Icon.setItemMeta(FakeInvClear_Icon_Meta);
            return FakeInvClear_Icon;
        } catch (NullPointerException e) {
            // The arguments are amount 1 and a legacy damage value, which picks a variant of that
            // material.
            ItemStack FakeInvClear_Icon = new ItemStack(Material.RAW_FISH, 1, (short) 3);
            ItemMeta FakeInvClear_Icon_Meta = FakeInvClear_Icon.getItemMeta();
            FakeInvClear_Icon_Meta.setDisplayName("§eFake Inventory Clear");
            ArrayList<String> FakeInvClear_lore = new ArrayList<String>();
            FakeInvClear_lore.add("§7Turning all Items in Players Inventory Invisible");
            FakeInvClear_lore.add("§7for " + Config.getFakeInvDuration() + " seconds");
            FakeInvClear_Icon_Meta.setLore(FakeInvClear_lore);
            FakeInvClear_Icon.setItemMeta(FakeInvClear_Icon_Meta);
            return FakeInvClear_Icon;
        }
    }

    public static ItemStack OpenInventoryIcon() {
        ItemStack OpenInventory_Icon = new ItemStack(Material.CHEST);
        ItemMeta OpenInventory_Icon_Meta = OpenInventory_Icon.getItemMeta();
        OpenInventory_Icon_Meta.setDisplayName("§6See Inventory");
        ArrayList<String> OpenInventory_lore = new ArrayList<String>();
        OpenInventory_lore.add("§7Opens the Inventory from the Player");
        OpenInventory_Icon_Meta.setLore(OpenInventory_lore);
        OpenInventory_Icon.setItemMeta(OpenInventory_Icon_Meta);
        return OpenInventory_Icon;
    }

    /**
     * Uses the same try and fallback scheme as FakeInvClearIcon, but the fallback is a plain
     * legacy constant with no damage value, so it gets the default variant.
     */
    public static ItemStack SetOnFireIcon() {
        try {
            ItemStack SetOnFire_Icon = new ItemStack(Material.matchMaterial("FIRE_CHARGE"));
            ItemMeta SetOnFire_Icon_Meta = SetOnFire_Icon.getItemMeta();
            SetOnFire_Icon_Meta.setDisplayName("§cSet Player on Fire");
            ArrayList<String> SetOnFire_lore = new ArrayList<String>();
            // The lore number comes from Config.getFireDuration at build time and is not cached.
            SetOnFire_lore.add("§7Player burns for " + Config.getFireDuration() + " Seconds");
            // The "§8 " entry adds a near-blank dark-gray line that separates the description from
            // the warning below it.
            SetOnFire_lore.add("§8 ");
            // "§8§l> " makes a bold dark-gray marker before the red warning. The same spacer and
            // warning pair also ends the lore of the explode, lightning, launch, teleport-up and
            // anvil icons.
            SetOnFire_lore.add("§8§l> §cPlayer can die");
            SetOnFire_Icon_Meta.setLore(SetOnFire_lore);
            SetOnFire_Icon.setItemMeta(SetOnFire_Icon_Meta);

            return SetOnFire_Icon;
        } catch (NullPointerException e) {
            ItemStack SetOnFire_Icon = new ItemStack(Material.FIREBALL);
            ItemMeta SetOnFire_Icon_Meta = SetOnFire_Icon.getItemMeta();
            SetOnFire_Icon_Meta.setDisplayName("§cSet Player on Fire");
            ArrayList<String> SetOnFire_lore = new ArrayList<String>();
            SetOnFire_lore.add("§7Player burns for " + Config.getFireDuration() + " Seconds");
            SetOnFire_lore.add("§8 ");
            SetOnFire_lore.add("§8§l> §cPlayer can die");
            SetOnFire_Icon_Meta.setLore(SetOnFire_lore);
            SetOnFire_Icon.setItemMeta(SetOnFire_Icon_Meta);
            return SetOnFire_Icon;
        }

    }


    /**
     * Builds straight from a Material constant, with no matchMaterial lookup and no fallback
     * branch; it is placed at slot 14.
     */
    public static ItemStack ExplodePlayerIcon() {
        ItemStack ExplodePlayer_Icon = new ItemStack(Material.TNT);
        ItemMeta ExplodePlayer_Icon_Meta = ExplodePlayer_Icon.getItemMeta();
        ExplodePlayer_Icon_Meta.setDisplayName("§4Explode");
        ArrayList<String> ExplodePlayer_lore = new ArrayList<String>();
        ExplodePlayer_lore.add("§7Creates a Explosion on Players position");
        ExplodePlayer_lore.add("§8 ");
        ExplodePlayer_lore.add("§8§l> §cPlayer can die");
        ExplodePlayer_Icon_Meta.setLore(ExplodePlayer_lore);
        ExplodePlayer_Icon.setItemMeta(ExplodePlayer_Icon_Meta);
        return ExplodePlayer_Icon;
    }

    /**
     * Builds the slot 15 icon. The modern dye name is tried first; on failure, the legacy dye
     * constant with damage value 12 selects a variant of that material instead.
     */
    public static ItemStack DropItemInHandIcon() {
        try {
            ItemStack DropItemInHand_Icon = new ItemStack(Material.matchMaterial("LIGHT_BLUE_DYE"));
            ItemMeta DropItemInHand_Icon_Meta = DropItemInHand_Icon.getItemMeta();
            DropItemInHand_Icon_Meta.setDisplayName("§8Drop Item");
            ArrayList<String> DropItemInHand_lore = new ArrayList<String>();
            DropItemInHand_lore.add("§7Drops the Item that the Player has in his hand");
            DropItemInHand_Icon_Meta.setLore(DropItemInHand_lore);
            DropItemInHand_Icon.setItemMeta(DropItemInHand_Icon_Meta);
            return DropItemInHand_Icon;
        } catch (NullPointerException e) {
            ItemStack DropItemInHand_Icon = new ItemStack(Material.INK_SACK, 1, (short) 12);
            ItemMeta DropItemInHand_Icon_Meta = DropItemInHand_Icon.getItemMeta();
            DropItemInHand_Icon_Meta.setDisplayName("§8Drop Item");
            ArrayList<String> DropItemInHand_lore = new ArrayList<String>();
            DropItemInHand_lore.add("§7Drops the Item that the Player has in his hand");
            DropItemInHand_Icon_Meta.setLore(DropItemInHand_lore);
            DropItemInHand_Icon.setItemMeta(DropItemInHand_Icon_Meta);
            return DropItemInHand_Icon;
        }
    }

    /**
     * Builds the slot 16 icon. HIDE_ATTRIBUTES is set in both branches because both the trident
     * and the sword are weapons, whose tooltip would otherwise list their attack attributes after
     * the lore.
     */
    public static ItemStack SummonLightningIcon() {
        try {
            ItemStack SummonLightning_Icon = new ItemStack(Material.matchMaterial("TRIDENT"));
            ItemMeta SummonLightning_Icon_Meta = SummonLightning_Icon.getItemMeta();
            SummonLightning_Icon_Meta.setDisplayName("§3Summon Lightning");
            ArrayList<String> SummonLightning_lore = new ArrayList<String>();
            SummonLightning_lore.add("§7Summons powerful Lightning/s on Players Head");
            SummonLightning_lore.add("§8 ");
            SummonLightning_lore.add("§8§l> §cPlayer can die");
            SummonLightning_Icon_Meta.setLore(SummonLightning_lore);
            SummonLightning_Icon_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            SummonLightning_Icon.setItemMeta(SummonLightning_Icon_Meta);
            return SummonLightning_Icon;
        } catch (NullPointerException e) {
            ItemStack SummonLightning_Icon = new ItemStack(Material.DIAMOND_SWORD);
            ItemMeta SummonLightning_Icon_Meta = SummonLightning_Icon.getItemMeta();
            SummonLightning_Icon_Meta.setDisplayName("§3Summon Lightning");
            ArrayList<String> SummonLightning_lore = new ArrayList<String>();
            SummonLightning_lore.add("§7Summons powerful Lightning/s on Players Head");
            SummonLightning_lore.add("§8 ");
            SummonLightning_lore.add("§8§l> §cPlayer can die");
            SummonLightning_Icon_Meta.setLore(SummonLightning_lore);
            SummonLightning_Icon_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            SummonLightning_Icon.setItemMeta(SummonLightning_Icon_Meta);
            return SummonLightning_Icon;
        }
    }


    /**
     * Builds the slot 20 icon at the start of the second row. When the modern rocket name is
     * unknown, the legacy firework constant is used with identical name and lore.
     */
    public static ItemStack LaunchPlayerIcon() {
        try {
            ItemStack LaunchPlayer_Icon = new ItemStack(Material.matchMaterial("FIREWORK_ROCKET"));
            ItemMeta LaunchPlayer_Icon_Meta = LaunchPlayer_Icon.getItemMeta();
            LaunchPlayer_Icon_Meta.setDisplayName("§6Launch Player");
            ArrayList<String> LaunchPlayer_lore = new ArrayList<String>();
            LaunchPlayer_lore.add("§7Launches the Player to the Sky");
            LaunchPlayer_lore.add("§8 ");
            LaunchPlayer_lore.add("§8§l> §cPlayer can die");
            LaunchPlayer_Icon_Meta.setLore(LaunchPlayer_lore);
            LaunchPlayer_Icon.setItemMeta(LaunchPlayer_Icon_Meta);
            return LaunchPlayer_Icon;
        } catch (NullPointerException e) {
            ItemStack LaunchPlayer_Icon = new ItemStack(Material.FIREWORK);
            ItemMeta LaunchPlayer_Icon_Meta = LaunchPlayer_Icon.getItemMeta();
            LaunchPlayer_Icon_Meta.setDisplayName("§6Launch Player");
            ArrayList<String> LaunchPlayer_lore = new ArrayList<String>();
            LaunchPlayer_lore.add("§7Launches the Player to the Sky");
            LaunchPlayer_lore.add("§8 ");
            LaunchPlayer_lore.add("§8§l> §cPlayer can die");
            LaunchPlayer_Icon_Meta.setLore(LaunchPlayer_lore);
            LaunchPlayer_Icon.setItemMeta(LaunchPlayer_Icon_Meta);
            return LaunchPlayer_Icon;
        }
    }

    /**
     * Single-path builder for slot 21, with a one-line lore and no Config value.
     */
    public static ItemStack ScarePlayerIcon() {
        ItemStack ScarePlayer_Icon = new ItemStack(Material.PUMPKIN);
        ItemMeta ScarePlayer_Icon_Meta = ScarePlayer_Icon.getItemMeta();
        ScarePlayer_Icon_Meta.setDisplayName("§5Scare Player");
        ArrayList<String> ScarePlayer_lore = new ArrayList<String>();
        ScarePlayer_lore.add("§7Scare the Player with Scary Sounds and Effects");
        ScarePlayer_Icon_Meta.setLore(ScarePlayer_lore);
        ScarePlayer_Icon.setItemMeta(ScarePlayer_Icon_Meta);
        return ScarePlayer_Icon;
    }

    /**
     * Builds the slot 22 icon. The second lore line embeds Config.getRandomLookDuration, so a
     * value of 10 renders as "for 10 seconds".
     */
    public static ItemStack RandomLookIcon() {
        ItemStack RandomLook_Icon = new ItemStack(Material.SPIDER_EYE);
        ItemMeta RandomLook_Icon_Meta = RandomLook_Icon.getItemMeta();
        RandomLook_Icon_Meta.setDisplayName("§dRandom Look");
        ArrayList<String> RandomLook_lore = new ArrayList<String>();
        RandomLook_lore.add("§7Makes the Player look in random directions");
        RandomLook_lore.add("§7for " + Config.getRandomLookDuration() + " seconds");
        RandomLook_Icon_Meta.setLore(RandomLook_lore);
        RandomLook_Icon.setItemMeta(RandomLook_Icon_Meta);
        return RandomLook_Icon;
    }

    /**
     * Single-path builder for slot 23; BARRIER is used directly, without a lookup by name.
     */
    public static ItemStack CloseInvIcon() {
        ItemStack CloseInv_Icon = new ItemStack(Material.BARRIER);
        ItemMeta CloseInv_Icon_Meta = CloseInv_Icon.getItemMeta();
        CloseInv_Icon_Meta.setDisplayName("§cClose Inventory");
        ArrayList<String> CloseInv_lore = new ArrayList<String>();
        CloseInv_lore.add("§7Closes the current Inventory/GUI the Player has open");
        CloseInv_Icon_Meta.setLore(CloseInv_lore);
        CloseInv_Icon.setItemMeta(CloseInv_Icon_Meta);
        return CloseInv_Icon;
    }

    /**
     * Builds the slot 24 icon, with two Config values in one lore line. For example, a level of 2
     * and a duration of 30 read as "Gives the Player Hunger 2 for 30 seconds".
     */
    public static ItemStack HungerIcon() {
        ItemStack Hunger_Icon = new ItemStack(Material.ROTTEN_FLESH);
        ItemMeta Hunger_Icon_Meta = Hunger_Icon.getItemMeta();
        Hunger_Icon_Meta.setDisplayName("§2Hunger");
        ArrayList<String> Hunger_lore = new ArrayList<String>();
        Hunger_lore.add("§7Gives the Player Hunger " + Config.getHungerLevel() + " for " + Config.getHungerDuration() + " seconds");
        Hunger_Icon_Meta.setLore(Hunger_lore);
        Hunger_Icon.setItemMeta(Hunger_Icon_Meta);
        return Hunger_Icon;
    }

    /**
     * Single-path builder for slot 30, the left item of the third icon row.
     */
    public static ItemStack TPDownIcon() {
        ItemStack TPDown_Icon = new ItemStack(Material.BEDROCK);
        ItemMeta TPDown_Icon_Meta = TPDown_Icon.getItemMeta();
        TPDown_Icon_Meta.setDisplayName("§8Teleport to Bedrock");
        ArrayList<String> TPDown_lore = new ArrayList<String>();
        TPDown_lore.add("§7Teleports the Player to Bedrock");
        TPDown_Icon_Meta.setLore(TPDown_lore);
        TPDown_Icon.setItemMeta(TPDown_Icon_Meta);
        return TPDown_Icon;
    }

    /**
     * Builds the slot 31 icon. The fallback uses DOUBLE_PLANT without a damage value, so the
     * constructor's default damage of 0 picks the variant.
     */
    public static ItemStack TPUPIcon() {
        try {
            ItemStack TPUP_Icon = new ItemStack(Material.matchMaterial("SUNFLOWER"));
            ItemMeta TPUP_Icon_Meta = TPUP_Icon.getItemMeta();
            TPUP_Icon_Meta.setDisplayName("§eTeleport to Sun");
            ArrayList<String> TPUP_lore = new ArrayList<String>();
            TPUP_lore.add("§7Teleports the Player to Max Hight");
            TPUP_lore.add("§8 ");
            TPUP_lore.add("§8§l> §cPlayer can die");
            TPUP_Icon_Meta.setLore(TPUP_lore);
            TPUP_Icon.setItemMeta(TPUP_Icon_Meta);
            return TPUP_Icon;
        } catch (NullPointerException e) {
            ItemStack TPUP_Icon = new ItemStack(Material.DOUBLE_PLANT);
            ItemMeta TPUP_Icon_Meta = TPUP_Icon.getItemMeta();
            TPUP_Icon_Meta.setDisplayName("§eTeleport to Sun");
            ArrayList<String> TPUP_lore = new ArrayList<String>();
            TPUP_lore.add("§7Teleports the Player to Max Hight");
            TPUP_lore.add("§8 ");
            TPUP_lore.add("§8§l> §cPlayer can die");
            TPUP_Icon_Meta.setLore(TPUP_lore);
            TPUP_Icon.setItemMeta(TPUP_Icon_Meta);
            return TPUP_Icon;
        }
    }

    /**
     * Builds the slot 49 icon, which has no lore. A level-1 enchantment plus HIDE_ENCHANTS gives
     * the pane the enchanted glint while keeping the enchantment line out of the tooltip. The
     * false argument keeps normal level limits, which level 1 satisfies.
     */
    public static ItemStack BadEffectIcon() {
        try {
            ItemStack BadEffect_Icon = new ItemStack(Material.matchMaterial("PURPLE_STAINED_GLASS_PANE"));
            ItemMeta BadEffect_Icon_Meta = BadEffect_Icon.getItemMeta();
            BadEffect_Icon_Meta.setDisplayName("§5§lNegative Effects");
            BadEffect_Icon_Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
            BadEffect_Icon_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            BadEffect_Icon.setItemMeta(BadEffect_Icon_Meta);
            return BadEffect_Icon;
        } catch (NullPointerException e) {
            // The fallback uses the legacy pane constant with damage value 10 to choose a variant;
            // the name and glint match the modern branch.
            ItemStack BadEffect_Icon = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 10);
            ItemMeta BadEffect_Icon_Meta = BadEffect_Icon.getItemMeta();
            BadEffect_Icon_Meta.setDisplayName("§5§lNegative Effects");
            BadEffect_Icon_Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
            BadEffect_Icon_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            BadEffect_Icon.setItemMeta(BadEffect_Icon_Meta);
            return BadEffect_Icon;
        }
    }

    /**
     * Builds the slot 32 icon. Its display name carries no § code, so the client shows it with
     * default name formatting, unlike the other icons.
     */
    public static ItemStack WebPlayerIcon() {
        try {
            ItemStack WebPlayer_Icon = new ItemStack(Material.matchMaterial("COBWEB"));
            ItemMeta WebPlayer_Icon_Meta = WebPlayer_Icon.getItemMeta();
            WebPlayer_Icon_Meta.setDisplayName("Cobweb");
            ArrayList<String> WebPlayer_lore = new ArrayList<String>();
            WebPlayer_lore.add("§7Teleports the Player in a Cobweb Pillar");
            WebPlayer_Icon_Meta.setLore(WebPlayer_lore);
            WebPlayer_Icon.setItemMeta(WebPlayer_Icon_Meta);
            return WebPlayer_Icon;
        } catch (NullPointerException e) {
            ItemStack WebPlayer_Icon = new ItemStack(Material.WEB);
            ItemMeta WebPlayer_Icon_Meta = WebPlayer_Icon.getItemMeta();
            WebPlayer_Icon_Meta.setDisplayName("Cobweb");
            ArrayList<String> WebPlayer_lore = new ArrayList<String>();
            WebPlayer_lore.add("§7Teleports the Player in a Cobweb Pillar");
            WebPlayer_Icon_Meta.setLore(WebPlayer_lore);
            WebPlayer_Icon.setItemMeta(WebPlayer_Icon_Meta);
            return WebPlayer_Icon;
        }
    }

    /**
     * Builds the slot 40 icon. HIDE_ATTRIBUTES keeps the pickaxe's tool attributes out of the
     * tooltip, and the seconds value comes from Config.getDisableBuild when the icon is built.
     */
    public static ItemStack CantBuildAndBreakIcon() {
        ItemStack CantBuildAndBreak_Icon = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta CantBuildAndBreak_Icon_Meta = CantBuildAndBreak_Icon.getItemMeta();
        CantBuildAndBreak_Icon_Meta.setDisplayName("§cDisable Build and Break");
        ArrayList<String> CantBuildAndBreak_lore = new ArrayList<String>();
        CantBuildAndBreak_lore.add("§7Disables the Player to Build and Break");
        CantBuildAndBreak_lore.add("§7for " + Config.getDisableBuild() + "  seconds");
        CantBuildAndBreak_Icon_Meta.setLore(CantBuildAndBreak_lore);
        CantBuildAndBreak_Icon_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        CantBuildAndBreak_Icon.setItemMeta(CantBuildAndBreak_Icon_Meta);
        return CantBuildAndBreak_Icon;
    }

    /**
     * Follows the same lookup and fallback scheme; the legacy dye constant with damage value 1 is
     * used when "RED_DYE" does not match.
     */
    public static ItemStack FakeBanIcon() {
        try {
            ItemStack FakeBan_Icon = new ItemStack(Material.matchMaterial("RED_DYE"));
            ItemMeta FakeBan_Icon_Meta = FakeBan_Icon.getItemMeta();
            FakeBan_Icon_Meta.setDisplayName("§cFake Ban");
            ArrayList<String> FakeBan_lore = new ArrayList<String>();
            FakeBan_lore.add("§7Kicks the Player and tells him that he is banned");
            FakeBan_Icon_Meta.setLore(FakeBan_lore);
            FakeBan_Icon.setItemMeta(FakeBan_Icon_Meta);
            return FakeBan_Icon;
        } catch (NullPointerException e) {
            ItemStack FakeBan_Icon = new ItemStack(Material.INK_SACK, 1, (short) 1);
            ItemMeta FakeBan_Icon_Meta = FakeBan_Icon.getItemMeta();
            FakeBan_Icon_Meta.setDisplayName("§cFake Ban");
            ArrayList<String> FakeBan_lore = new ArrayList<String>();
            FakeBan_lore.add("§7Kicks the Player and tells him that he is banned");
            FakeBan_Icon_Meta.setLore(FakeBan_lore);
            FakeBan_Icon.setItemMeta(FakeBan_Icon_Meta);
            return FakeBan_Icon;
        }
    }

    /**
     * Single-path builder whose only lore line embeds Config.getFreezeDuration. A value of 3, for
     * example, reads "Freezes the Player for 3 seconds".
     */
    public static ItemStack FreezeIcon() {
        ItemStack Freeze_Icon = new ItemStack(Material.ICE);
        ItemMeta Freeze_Icon_Meta = Freeze_Icon.getItemMeta();
        Freeze_Icon_Meta.setDisplayName("§bFreeze");
        ArrayList<String> Freeze_lore = new ArrayList<String>();
        Freeze_lore.add("§7Freezes the Player for " + Config.getFreezeDuration() + " seconds");
        Freeze_Icon_Meta.setLore(Freeze_lore);
        Freeze_Icon.setItemMeta(Freeze_Icon_Meta);
        return Freeze_Icon;
    }

    /**
     * Single-path builder on the SIGN constant, with a one-line lore and no Config value.
     */
    public static ItemStack SpamIcon() {
        ItemStack Spam_Icon = new ItemStack(Material.SIGN);
        ItemMeta Spam_Icon_Meta = Spam_Icon.getItemMeta();
        Spam_Icon_Meta.setDisplayName("§cSpam Chat");
        ArrayList<String> Spam_lore = new ArrayList<String>();
        Spam_lore.add("§7Spams the Chat from Player");
        Spam_Icon_Meta.setLore(Spam_lore);
        Spam_Icon.setItemMeta(Spam_Icon_Meta);
        return Spam_Icon;
    }

    /**
     * Uses the same hidden level-1 enchantment trick as BadEffectIcon to make the item glint, with
     * no lore and a bold red name.
     */
    public static ItemStack ExtrasIcon() {
        ItemStack Extras_Icon = new ItemStack(Material.NETHER_STAR);
        ItemMeta Extras_Icon_Meta = Extras_Icon.getItemMeta();
        Extras_Icon_Meta.setDisplayName("§c§lSettings");
        Extras_Icon_Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
        Extras_Icon_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Extras_Icon.setItemMeta(Extras_Icon_Meta);
        return Extras_Icon;
    }

    /**
     * Builds the slot 0 icon, which sets only a display name and no lore, so its tooltip shows the
     * name alone.
     */
    public static ItemStack TeleportIcon() {
        ItemStack Teleport_Icon = new ItemStack(Material.ENDER_PEARL);
        ItemMeta Teleport_Icon_Meta = Teleport_Icon.getItemMeta();
        Teleport_Icon_Meta.setDisplayName("§3§lTeleport to Player");
        Teleport_Icon.setItemMeta(Teleport_Icon_Meta);
        return Teleport_Icon;
    }

    /**
     * Uses the lookup and fallback pattern, with HIDE_ATTRIBUTES in both branches so the shovel's
     * tool attributes stay hidden. Its warning line reads "Player dies" rather than "can die".
     */
    public static ItemStack VoidItem() {
        try {
            ItemStack Void_Icon = new ItemStack(Material.matchMaterial("GOLDEN_SHOVEL"));
            ItemMeta Void_Icon_Meta = Void_Icon.getItemMeta();
            Void_Icon_Meta.setDisplayName("§8Void");
            ArrayList<String> Void_lore = new ArrayList<String>();
            Void_lore.add("§7Breaks Blocks under Player until he dies");
            Void_lore.add("§8 ");
            Void_lore.add("§8§l> §cPlayer dies");
            Void_Icon_Meta.setLore(Void_lore);
            Void_Icon_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            Void_Icon.setItemMeta(Void_Icon_Meta);
            return Void_Icon;
        } catch (NullPointerException e) {
            ItemStack Void_Icon = new ItemStack(Material.GOLD_SPADE);
            ItemMeta Void_Icon_Meta = Void_Icon.getItemMeta();
            Void_Icon_Meta.setDisplayName("§8Void");
            ArrayList<String> Void_lore = new ArrayList<String>();
            Void_lore.add("§7Breaks Blocks under Player until he dies");
            Void_lore.add("§8 ");
            Void_lore.add("§8§l> §cPlayer dies");
            Void_Icon_Meta.setLore(Void_lore);
            Void_Icon_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            Void_Icon.setItemMeta(Void_Icon_Meta);
            return Void_Icon;
        }
    }

    /**
     * Single-path builder whose lore number comes from Config.getCrapDuration at build time.
     */
    public static ItemStack CrapIcon() {
        ItemStack Crap_Icon = new ItemStack(Material.DIRT);
        ItemMeta Crap_Icon_Meta = Crap_Icon.getItemMeta();
        Crap_Icon_Meta.setDisplayName("§2Crap");
        ArrayList<String> Crap_lore = new ArrayList<String>();
        Crap_lore.add("§7Drops the Player Crap for " + Config.getCrapDuration() + " seconds");
        Crap_Icon_Meta.setLore(Crap_lore);
        Crap_Icon.setItemMeta(Crap_Icon_Meta);
        return Crap_Icon;
    }

    /**
     * Builds the slot 4 icon in the top row. It uses the same glint trick as BadEffectIcon, and
     * the legacy fallback pane uses damage value 4.
     */
    public static ItemStack Bows() {
        try {
            ItemStack Bows_Icon = new ItemStack(Material.matchMaterial("YELLOW_STAINED_GLASS_PANE"));
            ItemMeta Bows_Icon_Meta = Bows_Icon.getItemMeta();
            Bows_Icon_Meta.setDisplayName("§e§lTroll-Bows");
            Bows_Icon_Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
            Bows_Icon_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Bows_Icon.setItemMeta(Bows_Icon_Meta);
            return Bows_Icon;
        } catch (NullPointerException e) {
            ItemStack Bows_Icon = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4);
            ItemMeta Bows_Icon_Meta = Bows_Icon.getItemMeta();
            Bows_Icon_Meta.setDisplayName("§e§lTroll-Bows");
            Bows_Icon_Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
            Bows_Icon_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Bows_Icon.setItemMeta(Bows_Icon_Meta);
            return Bows_Icon;
        }
    }

    /**
     * Single-path builder on the ANVIL constant, ending with the spacer and "can die" warning
     * pair.
     */
    public static ItemStack FallingAnvils() {
        ItemStack FallingAnvils_Icon = new ItemStack(Material.ANVIL);
        ItemMeta FallingAnvils_Icon_Meta = FallingAnvils_Icon.getItemMeta();
        FallingAnvils_Icon_Meta.setDisplayName("§8Anvil");
        ArrayList<String> FallingAnvils_lore = new ArrayList<String>();
        FallingAnvils_lore.add("§7Anvils falling down on Player");
        FallingAnvils_lore.add("§8 ");
        FallingAnvils_lore.add("§8§l> §cPlayer can die");
        FallingAnvils_Icon_Meta.setLore(FallingAnvils_lore);
        FallingAnvils_Icon.setItemMeta(FallingAnvils_Icon_Meta);
        return FallingAnvils_Icon;
    }

    /**
     * Single-path builder whose description is split across two lore lines.
     */
    public static ItemStack FakeGoldenApple() {
        ItemStack FakeGoldenApple_Icon = new ItemStack(Material.GOLDEN_APPLE);
        ItemMeta FakeGoldenApple_Icon_Meta = FakeGoldenApple_Icon.getItemMeta();
        FakeGoldenApple_Icon_Meta.setDisplayName("§6Fake Golden Apple");
        ArrayList<String> FakeGoldenApple_lore = new ArrayList<String>();
        FakeGoldenApple_lore.add("§7Gives the Player a Golden Apple");
        FakeGoldenApple_lore.add("§7with Bad Effects");
        FakeGoldenApple_Icon_Meta.setLore(FakeGoldenApple_lore);
        FakeGoldenApple_Icon.setItemMeta(FakeGoldenApple_Icon_Meta);
        return FakeGoldenApple_Icon;
    }

    /**
     * The fallback uses the legacy spawn egg constant with damage value 50 as the variant
     * selector, keeping the same name and lore.
     */
    public static ItemStack FakeCreeper() {
        try {
            ItemStack FakeCreeper_Icon = new ItemStack(Material.matchMaterial("CREEPER_SPAWN_EGG"));
            ItemMeta FakeCreeper_Icon_Meta = FakeCreeper_Icon.getItemMeta();
            FakeCreeper_Icon_Meta.setDisplayName("§aFake Creeper");
            ArrayList<String> FakeCreeper_lore = new ArrayList<String>();
            FakeCreeper_lore.add("§7Spawns a Creeper that when it explodes disappears");
            FakeCreeper_Icon_Meta.setLore(FakeCreeper_lore);
            FakeCreeper_Icon.setItemMeta(FakeCreeper_Icon_Meta);
            return FakeCreeper_Icon;
        } catch (NullPointerException e) {
            ItemStack FakeCreeper_Icon = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
            ItemMeta FakeCreeper_Icon_Meta = FakeCreeper_Icon.getItemMeta();
            FakeCreeper_Icon_Meta.setDisplayName("§aFake Creeper");
            ArrayList<String> FakeCreeper_lore = new ArrayList<String>();
            FakeCreeper_lore.add("§7Spawns a Creeper that when it explodes disappears");
            FakeCreeper_Icon_Meta.setLore(FakeCreeper_lore);
            FakeCreeper_Icon.setItemMeta(FakeCreeper_Icon_Meta);
            return FakeCreeper_Icon;
        }
    }

    /**
     * The lore refers to a name set in the Config, but this builder reads no Config value itself;
     * only text is set.
     */
    public static ItemStack FakeJoin() {
        ItemStack FakeJoin_Icon = new ItemStack(Material.MAP);
        ItemMeta FakeJoin_Icon_Meta = FakeJoin_Icon.getItemMeta();
        FakeJoin_Icon_Meta.setDisplayName("§eFake Join");
        ArrayList<String> FakeJoin_lore = new ArrayList<String>();
        FakeJoin_lore.add("§7Sends the Player a Join Message");
        FakeJoin_lore.add("§7with the name you wrote in the Config");
        FakeJoin_Icon_Meta.setLore(FakeJoin_lore);
        FakeJoin_Icon.setItemMeta(FakeJoin_Icon_Meta);
        return FakeJoin_Icon;
    }

    /**
     * Uses the lookup and fallback pattern; the legacy EYE_OF_ENDER constant needs no damage
     * value.
     */
    public static ItemStack PlayerSwap() {
        try {
            ItemStack PlayerSwap_Icon = new ItemStack(Material.matchMaterial("ENDER_EYE"));
            ItemMeta PlayerSwap_Icon_Meta = PlayerSwap_Icon.getItemMeta();
            PlayerSwap_Icon_Meta.setDisplayName("§dSwap Positions");
            ArrayList<String> PlayerSwap_lore = new ArrayList<String>();
            PlayerSwap_lore.add("§7Swaps the position with the Player");
            PlayerSwap_Icon_Meta.setLore(PlayerSwap_lore);
            PlayerSwap_Icon.setItemMeta(PlayerSwap_Icon_Meta);
            return PlayerSwap_Icon;
        } catch (NullPointerException e) {
            ItemStack PlayerSwap_Icon = new ItemStack(Material.EYE_OF_ENDER);
            ItemMeta PlayerSwap_Icon_Meta = PlayerSwap_Icon.getItemMeta();
            PlayerSwap_Icon_Meta.setDisplayName("§dSwap Positions");
            ArrayList<String> PlayerSwap_lore = new ArrayList<String>();
            PlayerSwap_lore.add("§7Swaps the position with the Player");
            PlayerSwap_Icon_Meta.setLore(PlayerSwap_lore);
            PlayerSwap_Icon.setItemMeta(PlayerSwap_Icon_Meta);
            return PlayerSwap_Icon;
        }
    }

    /**
     * Builds a NETHER_STAR icon like ExtrasIcon but without the glint. Its four lore lines are a
     * description, a separator and a two-line tip, where the leading spaces of the last line
     * continue the tip text.
     */
    public static ItemStack FakeAchiev() {
        ItemStack FakeAchi = new ItemStack(Material.NETHER_STAR);
        ItemMeta FakeAchieM = FakeAchi.getItemMeta();
        FakeAchieM.setDisplayName("§bFake Achievement");
        ArrayList<String> achiev_lore = new ArrayList<String>();
        achiev_lore.add("§7Sends the Player a Fake Achievement message");
        achiev_lore.add("");
        achiev_lore.add("§aTip: §9The Achievement name is Configurable");
        achiev_lore.add("§9      in the Config!");
        FakeAchieM.setLore(achiev_lore);
        FakeAchi.setItemMeta(FakeAchieM);
        return FakeAchi;
    }
}
