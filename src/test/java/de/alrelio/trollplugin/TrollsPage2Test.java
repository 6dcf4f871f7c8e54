/*
 * Runs each troll on page 2 of Bob's troll menu and checks its effects in the log, with Alice (an
 * op) and Bob joined before every test. troll(2, slot, ...) reaches page 2 through slot 26 of page
 * 1. Trolls that spawn a creeper are followed by the creeper helper, which picks out the creeper's
 * console number so later lines can hit it, explode it or look for it. Timed trolls are checked at
 * their last tick and one tick later, using the defaults of a fresh config.yml and 20 ticks per
 * second.
 */
package de.alrelio.trollplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrollsPage2Test extends PluginTest {

    @BeforeEach
    void aliceAndBobJoin() {
        run("join Alice op", "join Bob");
    }

    /** The number of the creeper that the lines spawned, as the console takes it. */
    static String creeper(List<String> out) {
        // Takes the first line that starts with "spawned creeper #" and returns its third word,
        // the "#n" number; when there is no such line, it falls back to "#0".
        String line = out.stream().filter(l -> l.startsWith("spawned creeper #")).findFirst().orElse("spawned creeper #0 ");
        return line.split(" ")[2];
    }

    @Test
    void fakeBan() {
        List<String> out = troll(2, 10, "look Bob");
        assertSaid(out, "Bob was kicked: §cYou have been banned from the Server");
        assertSaid(out, "Bob is not online");
    }

    @Test
    void freezeTurnsMovesBackUntilItEnds() {
        // Freeze lasts the default 15 seconds, which is 300 ticks. The first move is set back to
        // 0.50 64.00 0.50, the 0.90 line appears twice, and one tick after the end the move goes
        // through.
        List<String> out = troll(2, 11, "move Bob 5 64 5", "move Bob 0.9 64 0.1 90 10", "tick 300", "move Bob 5 64 5");
        assertSaid(out, "Bob gets SLOW amplifier 50 for 300 ticks");
        assertSaid(out, "Bob gets JUMP amplifier 250 for 300 ticks");
        assertSaid(out, "Bob moves to 0.50 64.00 0.50");
        assertEquals(2, count(out, "Bob moves to 0.90 64.00 0.10 yaw 90.0 pitch 10.0"));
        assertSaid(run("tick", "move Bob 5 64 5"), "Bob moves to 5.00 64.00 5.00");
    }

    @Test
    void spamChat() {
        List<String> out = troll(2, 12);
        // Spam Chat sends Bob its default 50 numbered lines.
        assertEquals(50, out.stream().filter(line -> line.matches("message to Bob: §2§l\\d+")).count(), out::toString);
    }

    @Test
    void voidUntilTheTargetDies() {
        // Void clears the block under Bob three times in the first 11 ticks and stops once Bob
        // dies.
        List<String> out = troll(2, 13, "tick 11");
        assertEquals(3, count(out, "block 0 63 0 set to AIR"));
        out = run("die Bob", "tick 20");
        assertNotSaid(out, "block");
    }

    @Test
    void crapFillsThenDropsForItsTime() {
        run("give Bob DIAMOND");
        // Crap keeps Bob's diamond and fills the other 35 inventory slots with stacks of 16 junk
        // items. Over the rest of its default 10 seconds (200 ticks) it spawns 39 dropped items at
        // Bob, and none afterwards.
        List<String> out = troll(2, 14, "tick", "look Bob");
        assertSaid(out, "Bob slot 0: DIAMOND:0 x1");
        assertEquals(35, out.stream().filter(line -> line.matches("Bob slot \\d+: (DIRT|STICK|ROTTEN_FLESH|BOWL):0 x16")).count());
        out = run("tick 199");
        assertEquals(39, count(out, "spawned dropped_item"));
        assertSaid(out, "at 0.50 64.00 0.50");
        assertNotSaid(run("tick 100"), "spawned");
    }

    @Test
    void anvil() {
        // Anvil clears Bob's column from y 61 to 99, drops Bob to y 62 and places two anvils above
        // him at y 87 and 88.
        List<String> out = troll(2, 15);
        for (int y = 61; y <= 99; y++) {
            assertSaid(out, "block 0 " + y + " 0 set to AIR");
        }
        assertSaid(out, "Bob teleported to 0.50 62.00 0.50");
        assertSaid(out, "block 0 87 0 set to ANVIL");
        assertSaid(out, "block 0 88 0 set to ANVIL");
    }

    @Test
    void fakeGoldenAppleButNotAPlainOne() {
        // An ordinary golden apple gives no effect line. The troll's golden apple gives six
        // effects, each for 400 ticks.
        List<String> out = run("give Bob GOLDEN_APPLE", "eat Bob");
        assertSaid(out, "Bob eats GOLDEN_APPLE");
        assertNotSaid(out, "amplifier");
        out = troll(2, 16, "look Bob", "eat Bob");
        assertSaid(out, "Bob slot 0: GOLDEN_APPLE:0 x1");
        for (String effect : new String[] {"BLINDNESS", "CONFUSION", "HUNGER", "SLOW", "POISON", "SLOW_DIGGING"}) {
            assertSaid(out, "Bob gets " + effect + " amplifier");
        }
        assertEquals(6, count(out, "for 400 ticks"));
    }

    @Test
    void fakeCreeperExplosionIsCancelled() {
        // The creeper spawns at one of two spots offset from Bob, either +5 x and -3 z or -3 x and
        // +5 z. It gets speed for 300 ticks, and Bob is slowed for 150 ticks.
        List<String> out = troll(2, 20);
        String creeper = creeper(out);
        assertTrue(out.contains("spawned creeper " + creeper + " at 5.50 64.00 -2.50")
                || out.contains("spawned creeper " + creeper + " at -2.50 64.00 5.50"), out::toString);
        assertSaid(out, "creeper " + creeper + " gets SPEED amplifier 1 for 300 ticks");
        assertSaid(out, "Bob gets SLOW amplifier 2 for 150 ticks");
        // Hits on the creeper are cancelled. Its explosion is cancelled too but plays four sheep
        // sounds to Bob, and a creeper that has exploded is not later reported as removed.
        assertSaid(run("hit Alice " + creeper), "Alice hits creeper " + creeper + ": cancelled");
        out = run("explode " + creeper);
        assertEquals(4, count(out, "Bob hears SHEEP_IDLE"));
        assertSaid(out, "the explosion of creeper " + creeper + " was cancelled");
        assertNotSaid(run("tick 420"), "The Fake Creeper");

        // A second creeper that explodes after Bob has been fake-banned must still be cancelled
        // without the event handler failing, which Bukkit would log as "Could not pass".
        String second = creeper(troll(2, 20));
        out = troll(2, 10, "explode " + second, "tick 420");
        assertSaid(out, "Bob was kicked");
        assertSaid(out, "the explosion of creeper " + second + " was cancelled");
        assertNotSaid(out, "Could not pass");
        assertNotSaid(out, "The Fake Creeper");
    }

    @Test
    void fakeCreeperWithBothSpotsBlockedComesAtTheTarget() {
        // Stone on both spawn spots leaves nowhere to spawn. The troll must still finish within 10
        // seconds and spawn the creeper on Bob.
        run("setblock 5 64 -3 STONE", "setblock -3 64 5 STONE");
        List<String> out = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> troll(2, 20));
        assertSaid(out, "spawned creeper " + creeper(out) + " at 0.50 64.00 0.50");
    }

    @Test
    void fakeCreeperRemovedAfterTwentySeconds() {
        // A creeper that never explodes is removed after 20 seconds: not within the first 400
        // ticks, but on tick 401, with a message to Alice.
        String creeper = creeper(troll(2, 20));
        assertNotSaid(run("tick 400"), "removed");
        List<String> out = run("tick");
        assertSaid(out, "removed creeper " + creeper);
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §cThe Fake Creeper isnt Explodet -> removed him");
    }

    @Test
    void fakeJoin() {
        // Fake Join uses the default player name from config.yml.
        assertSaid(troll(2, 21), "message to Bob: §ePlushFox §ejoined the game");
    }

    @Test
    void swapPositions() {
        run("move Alice 7 64 7");
        // Alice and Bob swap places, and each hears the teleport sound, Bob exactly once.
        List<String> out = troll(2, 22);
        assertSaid(out, "Bob teleported to 7.00 64.00 7.00");
        assertSaid(out, "Alice teleported to 0.50 64.00 0.50");
        assertEquals(1, count(out, "Bob hears ENDERMAN_TELEPORT"));
        assertSaid(out, "Alice hears ENDERMAN_TELEPORT");
    }

    @Test
    void fakeLagDelaysBreakingAndPlacingUntilItEnds() {
        // Fake Lag refuses Bob's placing and breaking at first, yet the placed items are taken
        // from his stacks. The refused actions are carried out later on their own, so by tick 590
        // the stone, the redstone wire and the broken block are all in place.
        List<String> out = troll(2, 23, "give Bob STONE 5", "give Bob STONE", "give Bob REDSTONE 5", "place Bob 2 64 2",
                "hold Bob 2", "place Bob 5 64 5", "break Bob 0 63 0", "look Bob", "tick 40");
        assertSaid(out, "Bob cannot place the block at 2.00 64.00 2.00");
        assertSaid(out, "Bob cannot break the block at 0.00 63.00 0.00");
        assertSaid(out, "Bob slot 0: STONE:0 x4");
        assertSaid(out, "Bob slot 1: STONE:0 x1");
        assertSaid(out, "Bob slot 2: REDSTONE:0 x4");
        assertNotSaid(out, "block 0 63 0 set to AIR");
        out = run("tick", "tick 549", "place Bob 6 64 6");
        assertSaid(out, "block 2 64 2 set to STONE");
        assertSaid(out, "block 5 64 5 set to REDSTONE_WIRE");
        assertSaid(out, "block 0 63 0 set to AIR");
        // A place made near the end of the lag is carried out within 51 more ticks. After that no
        // task is left and nothing is refused.
        out = run("tick 51", "tasks", "place Bob 3 64 3");
        assertSaid(out, "block 6 64 6 set to REDSTONE_WIRE");
        assertSaid(out, "0 tasks scheduled");
        assertNotSaid(out, "cannot");
    }

    @Test
    void noCraftingForItsTime() {
        // No Crafting blocks only Bob, for 600 ticks, the last tick included.
        List<String> out = troll(2, 24, "craft Bob", "craft Alice", "tick 600", "craft Bob");
        assertEquals(2, count(out, "Bob cannot craft: denied"));
        assertSaid(out, "Alice crafts");
        assertSaid(run("tick", "craft Bob"), "Bob crafts");
    }

    @Test
    void fakeAchievementOnceForOneself() {
        // The advancement line names Alice and reaches both players. When Alice picks herself,
        // only one such line is printed.
        List<String> out = troll(2, 30);
        assertSaid(out, "message to Bob: Alice has made the advancement §a[Best Player in the World]");
        assertSaid(out, "message to Alice: Alice has made the advancement §a[Best Player in the World]");
        out = run("cmd Alice troll", "click Alice 0", "click Alice 26", "click Alice 30");
        assertEquals(1, count(out, "has made the advancement"));
    }

    @Test
    void noChestForItsTime() {
        run("setblock 4 64 4 CHEST", "setblock 5 64 5 TRAPPED_CHEST", "setblock 6 64 6 ENDER_CHEST");
        // No Chest cancels Bob's use of a chest, a trapped chest and an ender chest for 600 ticks,
        // the last tick included, while Alice can still open chests.
        List<String> out = troll(2, 31, "use Bob 4 64 4", "use Bob 5 64 5", "use Bob 6 64 6", "use Alice 4 64 4", "tick 600",
                "use Bob 4 64 4");
        assertEquals(4, count(out, "Bob's right-click was cancelled"));
        assertSaid(out, "Alice opens Chest");
        assertSaid(run("tick", "use Bob 4 64 4"), "Bob opens Chest");
    }

    @Test
    void controlTheTargetUntilSneaking() {
        run("move Alice 7 64 7");
        // Control hides Alice and Bob from each other and moves Alice to Bob's spot. After ticks,
        // Bob follows to where Alice went, and his own moves, breaks, places, drops and chest
        // opening are refused.
        List<String> out = troll(2, 32, "tick 20", "move Alice 9 64 9", "tick 2", "give Bob STONE", "move Bob 1 64 1",
                "break Bob 0 63 0", "place Bob 2 64 2", "drop Bob", "setblock 4 64 4 CHEST", "use Bob 4 64 4");
        assertSaid(out, "Bob can no longer see Alice");
        assertSaid(out, "Alice can no longer see Bob");
        assertSaid(out, "Alice teleported to 0.50 64.00 0.50");
        assertSaid(out, "Bob teleported to 9.00 64.00 9.00");
        for (String refused : new String[] {"move", "break", "place", "drop", "open Chest"}) {
            assertSaid(out, "Bob cannot " + refused);
        }
        // Sneaking ends Control: Alice returns to where she stood before, both can see each other
        // again, and she gets the disabled message.
        out = run("sneak Alice", "tick 2");
        assertSaid(out, "Alice teleported to 7.00 64.00 7.00");
        assertSaid(out, "Bob can see Alice again");
        assertSaid(out, "Alice can see Bob again");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §3Control-Mode §cDISABLED");
    }

    @Test
    void controlRefusedForOneselfAndEndedByDeath() {
        // Selection slot 0 is Alice herself, and Control refuses her before hiding anyone. Once
        // Bob is controlled, his death ends the mode and Alice returns to her earlier spot.
        List<String> out = run("cmd Alice troll", "click Alice 0", "click Alice 26", "click Alice 32");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §cYou cant use this function for yourself!");
        assertNotSaid(out, "see");
        out = troll(2, 32, "die Bob", "tick 20");
        assertSaid(out, "Alice teleported to 0.50 64.00 0.50");
        assertSaid(out, "Bob can see Alice again");
        assertSaid(out, "§3Control-Mode §cDISABLED");
        assertNotSaid(out, "Bob teleported");
    }
}
