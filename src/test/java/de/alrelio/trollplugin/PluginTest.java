package de.alrelio.trollplugin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/** Starts the stand-in server with the plugin that plugin.yml names, on a fresh config.yml, and drives its console. */
abstract class PluginTest {
    StandInServer server;

    @BeforeEach
    void startServer() throws Exception {
        Files.deleteIfExists(Config.file.toPath());
        server = StandInServer.start();
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    /** Runs console lines and returns what they printed. */
    List<String> run(String... lines) {
        int from = server.log.size();
        for (String line : lines) {
            server.run(line);
        }
        return new ArrayList<>(server.log.subList(from, server.log.size()));
    }

    /** Alice (op) and Bob join, and Alice picks Bob in the selection menu: page 1 of his troll menu is open. */
    List<String> aliceTargetsBob(String... lines) {
        run("join Alice op", "join Bob", "cmd Alice troll", "click Alice 1");
        return run(lines);
    }

    /** Alice opens the troll menu on Bob, goes to the page and clicks the slot, then the lines run. */
    List<String> troll(int page, int slot, String... then) {
        List<String> out = run("cmd Alice troll", "click Alice 1");
        if (page == 2) {
            out.addAll(run("click Alice 26"));
        }
        out.addAll(run("click Alice " + slot));
        out.addAll(run(then));
        return out;
    }

    static long count(List<String> out, String part) {
        return out.stream().filter(line -> line.contains(part)).count();
    }

    static void assertSaid(List<String> out, String part) {
        assertTrue(out.stream().anyMatch(line -> line.contains(part)), () -> "no line with '" + part + "' in " + out);
    }

    static void assertNotSaid(List<String> out, String part) {
        assertFalse(out.stream().anyMatch(line -> line.contains(part)), () -> "a line with '" + part + "' in " + out);
    }
}
