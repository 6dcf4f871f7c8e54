/*
 * Checks what the plugin offers right after it starts. That covers the defaults written to
 * config.yml on enabling, the /troll and /trollitem commands with their arguments and permissions,
 * and using the Troll-Item. Each test gets a new server and a deleted config.yml from PluginTest,
 * and reads only the log lines that its own console lines print.
 */
package de.alrelio.trollplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class PluginStartTest extends PluginTest {

    @Test
    void enablingWritesEveryDefault() throws Exception {
        Map<String, Object> config;
        // Reads config.yml with SnakeYAML, whose maps keep the key order of the file, so the
        // toString comparison below also fixes the order in which the defaults are written.
        try (InputStream in = new FileInputStream(Config.file)) {
            config = new Yaml().load(in);
        }
        assertEquals("{Spam Chat={Messages=50}, Fake Ban={Reason=§cYou have been banned from the Server}, "
                + "Disable Build and Break={Duration=30}, Freeze={Duration=15}, Explode={Power=5}, "
                + "Fake Inventory Clear={Duration=15}, Set Player on Fire={Duration=10}, Random Look={Duration=5}, "
                + "Hunger the Player={Level=80, Duration=15}, Cobweb Player={Pillar height=5}, "
                + "Summon Lightning={Amount=1}, Crap={Duration=10}, Fake Join={Player Name=§ePlushFox}, "
                + "Fake Lag={Duration=30}, No Crafting={Duration=30}, "
                + "Fake Achievement={Achievement(name)=Best Player in the World}, No Chest={Duration=30}}", config.toString());
    }

    @Test
    void trollOpensTheSelectionMenu() {
        // The selection lists online players from slot 0 in join order, with Settings in slot 49.
        List<String> out = run("join Alice op", "join Bob", "cmd Alice troll", "view Alice");
        assertSaid(out, "Alice opens §6Select an Player");
        assertSaid(out, "  0 SKULL_ITEM:3 x1 \"Alice\" *");
        assertSaid(out, "  1 SKULL_ITEM:3 x1 \"Bob\" *");
        assertSaid(out, "  49 NETHER_STAR:0 x1 \"§c§lSettings\" *");
    }

    @Test
    void trollHelpAndHint() {
        // "help" prints the command list, while an unknown argument only hints at /troll help and
        // opens no menu.
        List<String> out = run("join Alice op", "cmd Alice troll help", "cmd Alice troll x");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §6/troll §8-> §7opens Troll Menu");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §6/trollitem  §8-> §7gives you the  Troll-Menu-Item");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §7/troll help");
        assertNotSaid(out, "Alice opens");
    }

    @Test
    void trollNeedsItsPermission() {
        List<String> out = run("join Bob", "cmd Bob troll");
        assertSaid(out, "message to Bob: §cYou have no permissions to use this command");
        assertNotSaid(out, "Bob opens");
    }

    @Test
    void trollItemGivesTheItem() {
        // "trollitem x" only prints the hint, and Bob lacks the permission, so exactly one item
        // line appears for Alice and none for Bob.
        List<String> out = run("join Alice op", "join Bob", "cmd Alice trollitem", "cmd Alice trollitem x",
                "cmd Bob trollitem", "look Alice", "look Bob");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §aYou received the Troll-Item! §5Have fun :)");
        assertSaid(out, "Alice slot 0: NETHER_STAR:0 x1 \"§6§lTroll-Item\"");
        assertSaid(out, "message to Alice: §7§l[§d§lTroll§7§l] §7/troll help");
        assertSaid(out, "message to Bob: §cYou have no permissions to use this command");
        assertNotSaid(out, "Bob slot");
        assertTrue(out.stream().filter(line -> line.startsWith("Alice slot")).count() == 1, out::toString);
    }

    @Test
    void rightClickingTheTrollItem() {
        // Bob holds troll.getitem and so receives the item, but using it needs troll.itemclick as
        // well.
        List<String> out = run("join Alice op", "join Bob", "perm Bob troll.getitem", "cmd Alice trollitem",
                "cmd Bob trollitem", "use Alice", "use Bob");
        assertSaid(out, "Alice opens §6Select an Player");
        assertSaid(out, "message to Bob: §cYou have no permissions to use this item");
        assertNotSaid(out, "Bob opens");
        // A plain NETHER_STAR in slot 1 does not open the menu; only the Troll-Item in slot 0
        // does. This shows as a single open, logged after "Bob holds slot 0".
        out = run("perm Bob troll.itemclick", "give Bob NETHER_STAR", "hold Bob 1", "use Bob", "hold Bob 0", "use Bob");
        assertEquals(1, out.stream().filter(line -> line.equals("Bob opens §6Select an Player")).count(), out::toString);
        assertTrue(out.indexOf("Bob opens §6Select an Player") > out.indexOf("Bob holds slot 0"), out::toString);
    }
}
