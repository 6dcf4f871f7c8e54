// Stand-in for a Minecraft server: the event bus behind the Bukkit API's PluginManager; stubs/ is not a real server.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/** An event reaches every handler for its class or a superclass, in the order of registration. */
public class ServerPluginManager implements PluginManager {
    private final List<Handler> handlers = new ArrayList<>();

    private static class Handler {
        final Listener listener;
        final Method method;

        Handler(Listener listener, Method method) {
            this.listener = listener;
            this.method = method;
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            // Handler priority and ignoreCancelled are ignored, so handlers run in registration
            // order, unlike Bukkit, which sorts them by EventPriority; only methods declared on
            // the listener's own class are found.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Handler(listener, method));
            }
        }
    }

    <T extends Event> T callEvent(T event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            Method method = handler.method;
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler.listener, event);
                } catch (InvocationTargetException e) {
                    StandInServer.say("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event;
    }
}
