/*
 * Runs each troll on page 1 of Bob's troll menu and checks its effects in the log, with Alice (an
 * op) and Bob joined before every test. troll(1, slot, ...) opens the menu from scratch each time,
 * so one test can repeat a troll, and any trailing lines run straight after the click. Timed
 * effects are checked at their last tick and again one tick later, at 20 ticks per second and with
 * the defaults of a fresh config.yml. Bob stands at 0.50 64.00 0.50, which is why that spot
 * appears in most expected positions.
 */
package de.alrelio.trollplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrollsPage1Test extends PluginTest {

    @BeforeEach
    void aliceAndBobJoin() {
        run("join Alice op", "join Bob");
    }

    @Test
    void teleportToPlayer() {
        run("move Alice 3 64 3");
        // Slot 0 teleports Alice from 3 64 3 to Bob.
        List<String> out = troll(1, 0);
        assertSaid(out, "Alice teleported to 0.50 64.00 0.50");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §aTeleported to §6Bob");

        // Carl, also an op, fake-bans Bob from page 2 while Alice's menu on Bob is still open. Her
        // later click finds Bob offline, reports it and closes her view.
        run("join Carl op", "cmd Alice troll", "click Alice 1", "cmd Carl troll", "click Carl 1", "click Carl 26", "click Carl 10");
        out = run("click Alice 0");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §6Bob §cis not online");
        assertEquals("Alice closes the view", out.get(out.size() - 1));
    }

    @Test
    void fakeOp() {
        assertSaid(troll(1, 10), "message to Bob: §7[Server: Opped Bob]");
    }

    @Test
    void fakeInventoryClearComesBack() {
        run("give Bob DIAMOND 3");
        server.player("Bob").getInventory().setHelmet(new ItemStack(Material.PUMPKIN));
        // Slot 11 hides the inventory and the armour for the default 15 seconds, which is 300
        // ticks. Nothing shows at tick 300, and both come back on the next tick.
        List<String> out = troll(1, 11, "look Bob", "tick 300", "look Bob");
        assertSaid(out, "§aTurned all Items from §6Bob §aInvisible!");
        assertNotSaid(out, "Bob slot");
        assertNotSaid(out, "Bob armour");
        out = run("tick", "look Bob");
        assertSaid(out, "Bob slot 0: DIAMOND:0 x3");
        assertSaid(out, "Bob armour 39: PUMPKIN:0 x1");

        troll(1, 11);
        // Applied twice in a row, the items come back only once: after Bob drops the diamonds, no
        // later restore puts them back, and no task is left.
        out = troll(1, 11, "tick 301", "look Bob", "drop Bob", "tick 40", "look Bob", "tasks");
        assertEquals(1, count(out, "Bob slot 0: DIAMOND:0 x3"));
        assertSaid(out, "Bob armour 39: PUMPKIN:0 x1");
        assertSaid(out, "0 tasks scheduled");
    }

    @Test
    void seeInventory() {
        run("give Bob DIAMOND 2");
        List<String> out = troll(1, 12, "view Alice");
        assertSaid(out, "view of Alice: Bob's Inventory");
        assertSaid(out, "  0 DIAMOND:0 x2");
    }

    @Test
    void setOnFire() {
        // The default 10 seconds burn as 220 ticks.
        assertSaid(troll(1, 13), "Bob burns for 220 ticks");
    }

    @Test
    void explode() {
        assertSaid(troll(1, 14), "explosion at 0.50 64.00 0.50 power 5.0 without fire");
    }

    @Test
    void dropItemAndEmptyHand() {
        run("give Bob DIAMOND 3");
        // Slot 15 drops the held stack of three diamonds at Bob's feet. A second try with an empty
        // hand spawns nothing and closes Alice's view.
        List<String> out = troll(1, 15, "entities", "look Bob");
        assertSaid(out, "§aDropped the Item that §6Bob §ahad in his hand");
        assertSaid(out, "(3 DIAMOND) at 0.50 64.00 0.50");
        assertNotSaid(out, "Bob slot");
        out = troll(1, 15);
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §6Bob §chas no Item in his Hand");
        assertNotSaid(out, "spawned");
        assertEquals("Alice closes the view", out.get(out.size() - 1));
    }

    @Test
    void summonLightningOnePerTenTicks() {
        // With two strikes, the first hits on the next tick and the second 10 ticks later. The
        // second still lands where Bob stood at the click, even though he has moved, and no
        // strikes follow.
        Config.setLightningAmount(2);
        List<String> out = troll(1, 16, "tick");
        assertSaid(out, "§aSpawned 2 Lightning/s on §6Bob §aHead");
        assertEquals(1, count(out, "lightning strikes at 0.50 64.00 0.50"));
        assertEquals(1, count(run("move Bob 9 64 9", "tick 10"), "lightning strikes at 0.50 64.00 0.50"));
        assertEquals(0, count(run("tick 40"), "lightning"));
    }

    @Test
    void launchPlayer() {
        List<String> out = troll(1, 20);
        assertSaid(out, "Bob gets velocity 0.0 10.0 0.0");
        assertSaid(out, "Bob hears FIREWORK_LAUNCH");
    }

    @Test
    void scarePlayer() {
        List<String> out = troll(1, 21);
        assertSaid(out, "Bob gets BLINDNESS amplifier 5 for 40 ticks");
        assertSaid(out, "Bob gets SLOW_DIGGING amplifier 5 for 40 ticks");
        assertSaid(out, "Bob hears GHAST_SCREAM");
        assertSaid(out, "Bob hears ENDERMAN_SCREAM");
    }

    @Test
    void randomLookStopsAfterItsSeconds() {
        // Random Look, at its default 5 seconds, turns Bob 20 times in 100 ticks, each time with a
        // sound, and then stops.
        List<String> out = troll(1, 22, "tick 100");
        assertEquals(20, count(out, "Bob teleported to 0.50 64.00 0.50 yaw"));
        assertEquals(20, count(out, "Bob hears WITHER_HURT"));
        assertEquals(0, count(run("tick 40"), "Bob"));
    }

    @Test
    void closeInventory() {
        // Bob opens a chest first, so that slot 23 has a view to close.
        run("setblock 3 64 3 CHEST", "use Bob 3 64 3");
        List<String> out = troll(1, 23, "view Bob");
        assertSaid(out, "Bob closes the view");
        assertSaid(out, "Bob has no view open");
    }

    @Test
    void hunger() {
        // Hunger level 80 for 15 seconds arrives as amplifier 80 for 300 ticks.
        assertSaid(troll(1, 24), "Bob gets HUNGER amplifier 80 for 300 ticks");
    }

    @Test
    void teleportToBedrock() {
        // Slot 30 clears y 2 to 4 in Bob's column, fills y 5 to 10 with stone and puts Bob at y 2.
        List<String> out = troll(1, 30);
        for (int y = 2; y <= 4; y++) {
            assertSaid(out, "block 0 " + y + " 0 set to AIR");
        }
        for (int y = 5; y <= 10; y++) {
            assertSaid(out, "block 0 " + y + " 0 set to STONE");
        }
        assertSaid(out, "Bob teleported to 0.00 2.00 0.50");
    }

    @Test
    void bedrockRefusedOverLava() {
        // Lava at y 3 in that column makes the troll refuse to move Bob.
        run("setblock 0 3 0 LAVA");
        List<String> out = troll(1, 30);
        assertSaid(out, "§cCurrent Bedrock position is unsafe! try on other position");
        assertNotSaid(out, "Bob teleported");
    }

    @Test
    void teleportToSun() {
        List<String> out = troll(1, 31);
        // Bob lands on glass at y 255 and is slowed with amplifier 100 for 60 ticks.
        assertSaid(out, "block 0 255 0 set to STAINED_GLASS");
        assertSaid(out, "Bob gets SLOW amplifier 100 for 60 ticks");
        assertSaid(out, "Bob teleported to 0.50 256.00 0.50");
    }

    @Test
    void cobwebPillar() {
        // The default pillar height of 5 covers y 64 to 68. Each level gets a web in Bob's column
        // and glass on its four sides, and Bob ends up on top at y 68.
        List<String> out = troll(1, 32);
        for (int y = 64; y <= 68; y++) {
            for (String side : new String[] {"0 " + y + " -1", "0 " + y + " 1", "1 " + y + " 0", "-1 " + y + " 0"}) {
                assertSaid(out, "block " + side + " set to GLASS");
            }
            assertSaid(out, "block 0 " + y + " 0 set to WEB");
        }
        assertSaid(out, "Bob teleported to 0.50 68.00 0.50");
    }

    @Test
    void disableBuildAndBreakEnds() {
        run("give Bob STONE 5", "give Alice STONE 5");
        // Disable Build and Break lasts 30 seconds, which is 600 ticks. It blocks only Bob, still
        // does so at tick 600, and lets him build one tick later.
        List<String> out = troll(1, 40, "place Bob 1 64 0", "break Bob 0 63 0", "place Alice 2 64 0", "tick 600",
                "break Bob 0 63 0");
        assertSaid(out, "Bob cannot place the block at 1.00 64.00 0.00");
        assertEquals(2, count(out, "Bob cannot break the block at 0.00 63.00 0.00"));
        assertNotSaid(out, "Alice cannot");
        out = run("tick", "place Bob 1 64 0", "break Bob 0 63 0");
        assertSaid(out, "block 1 64 0 set to STONE");
        assertSaid(out, "block 0 63 0 set to AIR");
        assertNotSaid(out, "cannot");
    }

    @Test
    void trollBowsWhenTheirArrowsLand() {
        // In the Troll-Bows menu, slot 4 gives the Creeper-Bow, which lands in inventory slot 0;
        // its arrow spawns a creeper and is removed.
        List<String> out = troll(1, 4, "click Alice 4", "shoot Alice 5 64 5");
        assertSaid(out, "spawned creeper");
        assertSaid(out, "removed arrow");
        // Slot 0 gives the TNT-Bow in slot 1, and its arrow explodes with power 4 without fire.
        out = troll(1, 4, "click Alice 0", "hold Alice 1", "shoot Alice 10 64 10");
        assertSaid(out, "explosion at 10.00 64.00 10.00 power 4.0 without fire");
        // The Lava-Bow's arrow at 20.5 64.2 -3.7 floors to x 20 and z -4. It lays nine lava blocks
        // at y 63 around 20 63 -4, four of which are checked as neighbours.
        out = troll(1, 4, "click Alice 8", "hold Alice 2", "shoot Alice 20.5 64.2 -3.7");
        for (String block : new String[] {"20 63 -4", "19 63 -5", "21 63 -3", "21 63 -5", "19 63 -3"}) {
            assertSaid(out, "block " + block + " set to LAVA");
        }
        assertEquals(9, count(out, "set to LAVA"));
        // A plain bow in slot 3 triggers none of this, and its shot prints a single spawned line.
        out = run("give Alice BOW", "hold Alice 3", "shoot Alice 1 64 1");
        assertEquals(1, out.stream().filter(line -> line.startsWith("spawned")).count(), out::toString);
    }

    @Test
    void trollBowsNeedTheirPermission() {
        // Carl holds only troll.command, so he opens the menus and gets a Creeper-Bow, but its
        // arrows do nothing until he also has troll.bows.
        run("join Carl", "perm Carl troll.command", "cmd Carl troll", "click Carl 1", "click Carl 4", "click Carl 4");
        List<String> out = run("shoot Carl 5 64 5");
        assertNotSaid(out, "creeper");
        assertNotSaid(out, "removed");
        out = run("perm Carl troll.bows", "shoot Carl 5 64 5");
        assertSaid(out, "spawned creeper");
    }
}
