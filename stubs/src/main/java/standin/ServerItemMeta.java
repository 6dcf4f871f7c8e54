// Stand-in for a Minecraft server: the item meta behind the Bukkit API's ItemMeta; stubs/ is not a real server.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** Name, lore, enchantments and flags; two metas are equal when all of them are. */
public class ServerItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public static ItemMeta forType(Material type) {
        return type == Material.SKULL_ITEM ? new Skull() : new ServerItemMeta();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lines) {
        lore = lines == null ? null : new ArrayList<>(lines);
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // The level is never checked, unlike Bukkit, where without ignoreLevelRestriction a level
        // outside the enchantment's range is refused with false.
        return !Objects.equals(enchants.put(enchantment, level), level);
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return enchants.containsKey(enchantment);
    }

    @Override
    public boolean hasEnchants() {
        return !enchants.isEmpty();
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(Arrays.asList(itemFlags));
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return EnumSet.copyOf(flags);
    }

    @Override
    public ServerItemMeta clone() {
        try {
            ServerItemMeta copy = (ServerItemMeta) super.clone();
            copy.setLore(lore);
            copy.enchants = new LinkedHashMap<>(enchants);
            copy.flags = EnumSet.copyOf(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ServerItemMeta meta = (ServerItemMeta) other;
        return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore)
                && enchants.equals(meta.enchants) && flags.equals(meta.flags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, enchants, flags);
    }

    /** The meta of a SKULL_ITEM: its owner is compared too. */
    public static class Skull extends ServerItemMeta implements SkullMeta {
        private String owner;

        @Override
        public boolean setOwner(String name) {
            // Any name is accepted, unlike Bukkit, which returns false for a name longer than 16
            // characters.
            owner = name;
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other) && Objects.equals(owner, ((Skull) other).owner);
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + Objects.hashCode(owner);
        }
    }
}
