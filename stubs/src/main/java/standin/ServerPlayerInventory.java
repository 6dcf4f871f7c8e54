// Stand-in for a Minecraft server: a player's inventory behind the Bukkit API's PlayerInventory; stubs/ is not a real server.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** 36 slots, then the boots, leggings, chestplate and helmet in slots 36 to 39. */
public class ServerPlayerInventory extends ServerInventory implements PlayerInventory {
    int heldSlot;

    public ServerPlayerInventory(String owner) {
        super(40, owner + "'s Inventory");
    }

    @Override
    public int getSize() {
        return 36;
    }

    @Override
    public ItemStack getHelmet() {
        return slots[39];
    }

    @Override
    public ItemStack getChestplate() {
        return slots[38];
    }

    @Override
    public ItemStack getLeggings() {
        return slots[37];
    }

    @Override
    public ItemStack getBoots() {
        return slots[36];
    }

    @Override
    public void setHelmet(ItemStack item) {
        setItem(39, item);
    }

    @Override
    public void setChestplate(ItemStack item) {
        setItem(38, item);
    }

    @Override
    public void setLeggings(ItemStack item) {
        setItem(37, item);
    }

    @Override
    public void setBoots(ItemStack item) {
        setItem(36, item);
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack held = slots[heldSlot];
        return held == null ? new ItemStack(Material.AIR, 0) : held;
    }

    @Override
    public int getHeldItemSlot() {
        return heldSlot;
    }
}
