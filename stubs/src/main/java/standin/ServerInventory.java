// Stand-in for a Minecraft server: a chest menu or chest behind the Bukkit API's Inventory; stubs/ is not a real server.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ServerInventory implements Inventory {
    protected final ItemStack[] slots;
    private final String title;

    public ServerInventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    @Override
    public void setItem(int slot, ItemStack item) {
        slots[slot] = item == null || item.getAmount() < 1 ? null : item.clone();
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int free = firstEmpty();
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                // Each item takes a whole empty slot, unlike Bukkit, which first tops up similar
                // stacks and splits amounts above the maximum stack size.
                setItem(free, items[i]);
            }
        }
        return left;
    }

    private int firstEmpty() {
        for (int i = 0; i < getSize(); i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void remove(ItemStack item) {
        for (int i = 0; i < getSize(); i++) {
            if (item.equals(slots[i])) {
                slots[i] = null;
            }
        }
    }

    @Override
    public void clear() {
        Arrays.fill(slots, null);
    }

    @Override
    public List<HumanEntity> getViewers() {
        List<HumanEntity> viewers = new ArrayList<>();
        for (ServerPlayer p : StandInServer.current().players.values()) {
            if (p.openView != null && p.openView.getTopInventory() == this) {
                viewers.add(p);
            }
        }
        return viewers;
    }
}
