// Stand-in for a Minecraft server: the tick scheduler behind the Bukkit API's BukkitScheduler; stubs/ is not a real server.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Tasks run on server ticks, 20 a second, which the console's tick command advances. */
public class ServerScheduler implements BukkitScheduler {
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int lastId;
    private long now;

    private static class Task {
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = Math.max(1, period);
        }
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(++lastId, new Task(task, now + Math.max(1, delay), period));
        return lastId;
    }

    @Override
    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    /** How many tasks are scheduled and not cancelled. */
    int pending() {
        return tasks.size();
    }

    /** One tick: every task that is due runs, unless an earlier one cancelled it. */
    void tick() {
        now++;
        for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
            Task task = entry.getValue();
            if (tasks.get(entry.getKey()) == task && task.next <= now) {
                task.next += task.period;
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    StandInServer.say("Task #" + entry.getKey() + " generated an exception: " + e);
                    e.printStackTrace();
                }
            }
        }
    }
}
