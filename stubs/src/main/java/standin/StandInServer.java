// Stand-in for a Minecraft server: loads the plugin as a server does and runs a console; stubs/ is not a real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** One world, the players that the console plays, and the plugin that plugin.yml names. */
public class StandInServer implements Server {
    private static StandInServer current;

    /** Every line the server printed, in order. */
    public final List<String> log = new ArrayList<>();
    final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    public final ServerWorld world = new ServerWorld();
    private final ServerScheduler scheduler = new ServerScheduler();
    private final ServerPluginManager pluginManager = new ServerPluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Console console = new Console(this);
    private Plugin plugin;

    final CommandSender consoleSender = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            say("console: " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        StandInServer server = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (server.plugin != null && (line = in.readLine()) != null) {
            System.out.println("> " + line);
            server.run(line);
        }
        server.stop();
    }

    /** Makes plugins/, reads plugin.yml from the classpath, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public static StandInServer start() throws Exception {
        current = new StandInServer();
        Bukkit.setServer(current);
        new File("plugins").mkdirs();
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // plugin.yml must have a commands section here, while a real server also loads a plugin
        // that declares none.
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
            Map<String, Object> info = command.getValue();
            // Aliases and permissions from plugin.yml are not registered, unlike a real server.
            current.commands.put(command.getKey(), new PluginCommand(command.getKey(),
                    (String) info.get("description"), (String) info.get("usage")));
        }
        say("Enabling " + description.get("name") + " v" + description.get("version"));
        current.plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // onLoad is never called, while a real server calls it before onEnable.
        current.plugin.onEnable();
        return current;
    }

    /** Disables the plugin; the console ends. */
    public void stop() {
        if (plugin != null) {
            say("Disabling the plugin");
            // Scheduled tasks and registered listeners stay in place, unlike Bukkit, which cancels
            // the plugin's tasks and unregisters its listeners when it disables the plugin.
            plugin.onDisable();
            plugin = null;
        }
    }

    /** Runs one console line. */
    public void run(String line) {
        console.run(line);
    }

    static StandInServer current() {
        return current;
    }

    /** Prints one line of what happens, and keeps it in the log. */
    public static void say(String line) {
        current.log.add(line);
        System.out.println(line);
    }

    static <T extends Event> T fire(T event) {
        return current.pluginManager.callEvent(event);
    }

    void dispatch(CommandSender sender, String label, String[] args) {
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, label, args);
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
    }

    void tick() {
        scheduler.tick();
        players.values().forEach(ServerEntity::tick);
        world.entities.forEach(ServerEntity::tick);
    }

    /** The online player with this name, case ignored, else null. */
    public ServerPlayer player(String name) {
        return players.get(name.toLowerCase());
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name, case ignored, is found, while Bukkit's getPlayer also matches an
        // online player whose name starts with the given text.
        return player(name);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (title.length() > 32) {
            throw new IllegalArgumentException("Title must be no longer than 32 characters");
        }
        return new ServerInventory(size, title);
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
