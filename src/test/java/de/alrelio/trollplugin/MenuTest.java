/*
 * Drives the troll menus through console lines and checks the printed log and the items in Alice's
 * open view. Most tests start from aliceTargetsBob, so page 1 of Bob's troll menu is already open.
 * From there, page 1 slots 26 and 35 lead to page 2, 49 to the potion types and 53 back to player
 * selection, while page 2 slots 18 and 27 lead back to page 1. A click acts only on the view open
 * at that moment, so the order of the lines decides what each slot number means. Expected values
 * come from the defaults in the fresh config.yml that PluginTest sets up.
 */
package de.alrelio.trollplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class MenuTest extends PluginTest {

    /** The lore of a slot in Alice's open view. */
    List<String> lore(int slot) {
        return server.player("Alice").openView.getTopInventory().getItem(slot).getItemMeta().getLore();
    }

    @Test
    void choosingATargetOpensPage1() {
        // view Alice lists each filled slot as "slot MATERIAL:data xamount"; the loop checks 14 of
        // them, which are border panes and entries spread over page 1.
        List<String> out = aliceTargetsBob("view Alice");
        assertSaid(out, "view of Alice: §e§lBob §7| Troll Menu");
        for (String slot : new String[] {"0 ENDER_PEARL:0", "4 STAINED_GLASS_PANE:4", "10 DIAMOND:0", "16 DIAMOND_SWORD:0",
                "20 FIREWORK:0", "24 ROTTEN_FLESH:0", "26 STAINED_GLASS_PANE:5", "35 STAINED_GLASS_PANE:5", "30 BEDROCK:0",
                "31 DOUBLE_PLANT:0", "32 WEB:0", "40 DIAMOND_PICKAXE:0", "49 STAINED_GLASS_PANE:10", "53 REDSTONE_BLOCK:0"}) {
            assertSaid(out, "  " + slot + " x1");
        }
        // The lore takes its numbers from the config: Fake Inventory Clear in slot 11 shows its
        // default 15 seconds, and Hunger in slot 24 shows level 80 for 15 seconds.
        assertTrue(lore(11).contains("§7for 15 seconds"), lore(11)::toString);
        assertTrue(lore(24).contains("§7Gives the Player Hunger 80 for 15 seconds"), lore(24)::toString);
    }

    @Test
    void aLongNameCutsTheMenuTitles() {
        // Slot 1 of the selection is the second player to join, here the long name. Then 26 opens
        // page 2, 18 returns to page 1, 49 opens the potion types, 11 picks Slowness and 13
        // applies it with the default settings.
        List<String> out = run("join Alice op", "join Maximilian_Weber", "cmd Alice troll", "click Alice 1", "click Alice 26",
                "click Alice 18", "click Alice 49", "click Alice 11", "click Alice 13");
        // With a 16-letter name, both titles come out at exactly 32 characters, colour codes
        // included: 4 for the two leading codes, 16 for the name, 5 for " §7| ", and the 7
        // characters "Troll M" or "PotionT".
        assertSaid(out, "Alice opens §e§lMaximilian_Weber §7| Troll M");
        assertSaid(out, "Alice opens §b§lMaximilian_Weber §7| PotionT");
        // The default potion settings, level 1 for 10 seconds, arrive as amplifier 0 for 200
        // ticks.
        assertSaid(out, "Maximilian_Weber gets SLOW amplifier 0 for 200 ticks");
    }

    @Test
    void menuClicksTakeNothing() {
        // None of these clicks may print "takes": not the ones on page 1, not slot 99 beyond the
        // last slot 53, and not the ones in the selection menu. Afterwards Bob's head is still in
        // selection slot 1.
        List<String> out = aliceTargetsBob("click Alice 19", "click Alice 99", "cmd Alice troll", "click Alice 30",
                "click Alice 99", "view Alice");
        assertNotSaid(out, "takes");
        assertSaid(out, "  1 SKULL_ITEM:3 x1 \"Bob\" *");
    }

    @Test
    void movingBetweenPages() {
        List<String> out = aliceTargetsBob("click Alice 26", "view Alice");
        assertSaid(out, "  10 INK_SACK:1 x1 \"§cFake Ban\"");
        assertSaid(out, "  27 STAINED_GLASS_PANE:14 x1 \"§c§lPrevious Page\" *");
        // Slot 40 on page 2 does not react, so the click prints no line at all.
        assertEquals("[]", run("click Alice 40").toString());
        // Page 2 slot 18 returns to page 1, page 1 slot 35 opens page 2 just like 26, page 2 slot
        // 27 returns to page 1, and page 1 slot 53 opens player selection. One view of each screen
        // is checked.
        out = run("click Alice 18", "view Alice", "click Alice 35", "view Alice", "click Alice 27", "click Alice 53", "view Alice");
        assertSaid(out, "  0 ENDER_PEARL:0 x1 \"§3§lTeleport to Player\"");
        assertSaid(out, "  20 MONSTER_EGG:50 x1 \"§aFake Creeper\"");
        assertSaid(out, "view of Alice: §6Select an Player");
    }

    @Test
    void page2BorderIsAnimated() {
        // The border moves on ticks: one tick after page 2 opens, the "*" mark sits on slot 1, and
        // two ticks later it has moved on to slot 9.
        List<String> out = aliceTargetsBob("click Alice 26", "tick", "view Alice");
        assertSaid(out, "  1 STAINED_GLASS_PANE:0 x1 \"§f \" *");
        assertSaid(out, "  9 STAINED_GLASS_PANE:0 x1 \"§f \"");
        out = run("tick 2", "view Alice");
        assertSaid(out, "  1 STAINED_GLASS_PANE:0 x1 \"§f \"");
        assertSaid(out, "  9 STAINED_GLASS_PANE:0 x1 \"§f \" *");
        // Leaving page 2 through slot 18 must cancel the animation, so two further ticks leave no
        // scheduled task.
        assertSaid(run("click Alice 18", "tick 2", "tasks"), "0 tasks scheduled");
    }

    @Test
    void settingsReloadTheConfig() throws Exception {
        Path file = Config.file.toPath();
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // Edits config.yml on disk before any menu opens, changing the fire duration from 10 to 3
        // seconds. The replace only matches if the key sits two spaces under its section, exactly
        // as the defaults are written.
        Files.write(file, text.replace("Set Player on Fire:\n  Duration: 10", "Set Player on Fire:\n  Duration: 3")
                .getBytes(StandardCharsets.UTF_8));
        // 53 opens player selection, 49 opens Settings, and Settings slot 4 reloads the file.
        List<String> out = aliceTargetsBob("click Alice 53", "click Alice 49", "view Alice", "click Alice 4");
        assertSaid(out, "view of Alice: §c§lSettings");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §aSuccessfully reloaded Config");
        // Settings slot 8 returns to player selection, so the reloaded value shows in the lore of
        // page 1 slot 13.
        out = run("cmd Alice troll", "click Alice 49", "click Alice 8", "click Alice 1");
        assertSaid(out, "Alice opens §6Select an Player");
        assertTrue(lore(13).contains("§7Player burns for 3 Seconds"), lore(13)::toString);
        // After the reload the fire lasts 80 ticks, against the 220 ticks that the default 10
        // seconds give in TrollsPage1Test.
        assertSaid(run("click Alice 13"), "Bob burns for 80 ticks");

        // setPillarHeight must write through to config.yml, because the value is read back from
        // the file and not from Config.
        Config.setPillarHeight(7);
        assertEquals(7, YamlConfiguration.loadConfiguration(file.toFile()).getInt("Cobweb Player.Pillar height"));
    }

    @Test
    void vanishTogglesBothWays() {
        // Settings slot 0 toggles vanish for the player who clicks. Alice's second toggle shows
        // her again, and Bob, once he has troll.command, can vanish from Alice on his own.
        List<String> out = run("join Alice op", "join Bob", "cmd Alice troll", "click Alice 49", "click Alice 0");
        assertSaid(out, "Bob can no longer see Alice");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §6Vanish §aEnabled");
        out = run("cmd Alice troll", "click Alice 49", "click Alice 0");
        assertSaid(out, "Bob can see Alice again");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §6Vanish §cDisabled");

        out = run("perm Bob troll.command", "cmd Alice troll", "click Alice 49", "click Alice 0", "cmd Bob troll",
                "click Bob 49", "click Bob 0");
        assertSaid(out, "Alice can no longer see Bob");
        assertSaid(out, "message to Bob: §7§l[§d§lTroll§7§l] §6Vanish §aEnabled");
    }

    @Test
    void negativeEffectsApplyTheChosenPotion() {
        // In the potion types, 11 picks Slowness and opens Potion Settings. One left click on 10
        // raises the duration from 10 to 20 seconds, and one on 16 raises the level from 1 to 2.
        // Slot 13 then applies level 2 as amplifier 1 and 20 seconds as 400 ticks, and closes the
        // view.
        List<String> out = aliceTargetsBob("click Alice 49", "view Alice", "click Alice 11", "view Alice",
                "click Alice 10", "click Alice 16", "click Alice 13");
        assertSaid(out, "  23 POTION:75 x1 \"§aJump Boost\" *");
        assertSaid(out, "view of Alice: §7Potion Settings");
        assertSaid(out, "Bob gets SLOW amplifier 1 for 400 ticks");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §aAdded §6Bob §9Slowness §c2 §afor §200:20 §aminutes");
        assertEquals("Alice closes the view", out.get(out.size() - 1));
        // In Potion Settings, slot 26 returns to the potion types, and their slot 4 returns to
        // Bob's page 1.
        out = run("cmd Alice troll", "click Alice 1", "click Alice 49", "click Alice 12", "click Alice 26", "click Alice 4");
        assertSaid(out, "Alice opens §b§lBob §7| PotionTypes");
        assertEquals("Alice opens §e§lBob §7| Troll Menu", out.get(out.size() - 1));
        // Opening Potion Settings again shows level 1 and 00:10, so the level and duration raised
        // earlier do not carry over.
        out = run("click Alice 49", "click Alice 12");
        assertEquals("[§8 , §3§lCurrent Settings§7:, §8 , §6§lLevel§7: §b§l1, §b§lDuration§7: §b§l00:10 §a§lMin  , §8 ]",
                lore(13).toString());
        run("click Alice 13");
    }

    @Test
    void durationStepsAndFloor() {
        // Slot 15 picks Poison. Starting from the default 10 seconds, two left clicks on slot 10
        // reach 30.
        aliceTargetsBob("click Alice 49", "click Alice 15", "click Alice 10", "click Alice 10");
        assertTrue(lore(13).contains("§b§lDuration§7: §b§l00:30 §a§lMin  "), lore(13)::toString);
        // Three right clicks bring 30 down to 9, and the eight clicks after that reach 1 second.
        run("click Alice 10 right", "click Alice 10 right", "click Alice 10 right");
        assertTrue(lore(13).contains("§b§lDuration§7: §b§l00:09 §a§lMin  "), lore(13)::toString);
        for (int i = 0; i < 8; i++) {
            run("click Alice 10 right");
        }
        // At 1 second, one more right click is refused with a message.
        assertSaid(run("click Alice 10 right"), "§cDuration cannot be lower than 1 seconds.");
        // From 1 second, two left clicks give 3, so each left click adds 1 second this close to
        // the floor. The 3 seconds then apply as 60 ticks.
        run("click Alice 10", "click Alice 10");
        assertTrue(lore(13).contains("§b§lDuration§7: §b§l00:03 §a§lMin  "), lore(13)::toString);
        assertSaid(run("click Alice 13"), "Bob gets POISON amplifier 0 for 60 ticks");
    }

    @Test
    void levelStepsAndFloor() {
        // Slot 21 picks Weakness; at the default level 1, a right click on 16 is refused.
        List<String> out = aliceTargetsBob("click Alice 49", "click Alice 21", "click Alice 16 right");
        assertSaid(out, "§cLevel cannot be lower than 1.");
        // Three left clicks take the level to 4, and one right click brings it back to 3, which
        // applies as amplifier 2.
        run("click Alice 16", "click Alice 16", "click Alice 16", "click Alice 16 right");
        assertTrue(lore(13).contains("§6§lLevel§7: §b§l3"), lore(13)::toString);
        assertSaid(run("click Alice 13"), "Bob gets WEAKNESS amplifier 2 for 200 ticks");
    }

    @Test
    void trollBowsGiveTheirBow() {
        // Page 1 slot 4 opens Troll-Bows, where slots 4, 0 and 8 give the Creeper, TNT and Lava
        // bows. The test reopens the menu through /troll and player 1 before each pick, and the
        // bows fill the inventory from slot 0 in that order.
        List<String> out = aliceTargetsBob("click Alice 4", "view Alice", "click Alice 4", "cmd Alice troll",
                "click Alice 1", "click Alice 4", "click Alice 0", "cmd Alice troll", "click Alice 1", "click Alice 4",
                "click Alice 8", "look Alice");
        assertSaid(out, "view of Alice: §c§lTroll-Bows");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §aYou received a §a§lCreeper-Bow");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §aYou received a §4§lTNT-Bow");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §aYou received a §c§lLava-Bow");
        assertSaid(out, "Alice slot 0: BOW:0 x1 \"§a§lCreeper-Bow\"");
        assertSaid(out, "Alice slot 1: BOW:0 x1 \"§4§lTNT-Bow\"");
        assertSaid(out, "Alice slot 2: BOW:0 x1 \"§c§lLava-Bow\"");
        // Slot 13 of the bow menu leads back to Bob's troll menu.
        out = run("cmd Alice troll", "click Alice 1", "click Alice 4", "click Alice 13");
        assertEquals("Alice opens §e§lBob §7| Troll Menu", out.get(out.size() - 1));
    }
}
