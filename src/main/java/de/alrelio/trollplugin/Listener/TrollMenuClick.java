/*
 * Sends clicks inside the troll menu pages to the matching action. A view counts as a troll menu
 * when its title starts with the yellow-bold prefix and contains the grey divider before "Troll".
 * On every such click the target name between those two parts is copied into the shared static
 * Main.trollplayer, and then the click is cancelled. The clicked item is compared against each
 * menu icon in turn, and the first match runs its action. That is usually a Trolls method, a
 * confirmation naming the target, and closing the view. Page buttons, the back button and sub-menu
 * icons hand off to another menu's opener instead.
 */
package de.alrelio.trollplugin.Listener;

import de.alrelio.trollplugin.Config;
import de.alrelio.trollplugin.Inventorys.TrollMenu;
import de.alrelio.trollplugin.Inventorys.TrollMenu2;
import de.alrelio.trollplugin.Main;
import de.alrelio.trollplugin.TrollTypes.Bows;
import de.alrelio.trollplugin.TrollTypes.NegativePotionTypes;
import de.alrelio.trollplugin.TrollTypes.Trolls;
import de.alrelio.trollplugin.TrollTypes.trycatch;
import de.alrelio.trollplugin.commands.openGuiCommand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Holds no state of its own; all it reads and writes about the target goes through
 * Main.trollplayer.
 */
public class TrollMenuClick implements Listener {
    @EventHandler
    public void onTrollTypeClick(InventoryClickEvent event) {
        // The menu is known by the title's fixed parts, and the target's name is read back from
        // it, so a menu opened before someone chose another target still works on its own.
        String title = event.getView().getTitle();
        if (title.startsWith("§e§l") && title.contains(" §7| Troll")) {
            // The prefix "§e§l" is four Java chars, since § is one char, so the name begins at
            // index 4; for "§e§lSteve §7| Troll", indexOf gives 9 and the name is "Steve". The
            // checks above guarantee that the divider sits at index 4 or later, so substring
            // cannot throw, though an empty name is possible.
            Main.trollplayer = title.substring(4, title.indexOf(" §7| "));
            // The cancel and the name update happen before the null check, so even clicks on empty
            // slots of this view are cancelled, unlike in the player-selection listener.
            event.setCancelled(true);

            Player p = (Player) event.getWhoClicked();

            if(event.getCurrentItem() == null){
                return;
            }

            // isSimilar compares type and meta but not stack size, and each icon factory builds a
            // fresh item for every comparison. The chain stops at the first match, so if two icons
            // compared equal the later one could never run. Most Trolls calls take no target
            // argument, and the only target this handler sets is the name stored above.
            if (event.getCurrentItem().isSimilar(TrollMenu.FakeOPIcon())) {
                Trolls.FakeOP();
                // The name in each message is the one parsed from the title, not the one from the
                // head first clicked.
                p.sendMessage(Main.getPrefix() + " §aFake OP message has been send to §6" + Main.trollplayer);
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.FakeInvClearIcon())) {
                Trolls.FakeInvClear();
                p.sendMessage(Main.getPrefix() + " §aTurned all Items from §6" + Main.trollplayer + " §aInvisible!");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.OpenInventoryIcon())) {
                // No closeInventory follows this branch, so whatever view SeeInventory gives the
                // clicker is left in place.
                Trolls.SeeInventory(p);
                p.sendMessage(Main.getPrefix() + " §aOpened Inventory from §6" + Main.trollplayer);
            } else if (event.getCurrentItem().isSimilar(TrollMenu.SetOnFireIcon())) {
                Trolls.SetPlayerFire();
                p.sendMessage(Main.getPrefix() + " §6" + Main.trollplayer + " §ahas been set on Fire!");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.ExplodePlayerIcon())) {
                Trolls.ExplodePlayer();
                p.sendMessage(Main.getPrefix() + " §aCreated Explosion on §6" + Main.trollplayer + "'s §aposition");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.DropItemInHandIcon())) {
                // dropItemInHand reports whether anything was dropped; the view closes either way,
                // but the confirmation is sent only on true.
                if (Trolls.dropItemInHand(p)) {
                    p.sendMessage(Main.getPrefix() + " §aDropped the Item that §6" + Main.trollplayer + " §ahad in his hand");
                    p.closeInventory();
                } else {
                    p.closeInventory();
                }
            } else if (event.getCurrentItem().isSimilar(TrollMenu.SummonLightningIcon())) {
                Trolls.summonLightning();
                // The count shown is whatever Config.getLightningAmount returns now;
                // summonLightning itself takes no count argument.
                p.sendMessage(Main.getPrefix() + " §aSpawned " + Config.getLightningAmount() + " Lightning/s on §6" + Main.trollplayer + " §aHead");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.LaunchPlayerIcon())) {
                Trolls.LaunchPlayer();
                p.sendMessage(Main.getPrefix() + " §aLaunched §6" + Main.trollplayer + " §ato the Sky");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.ScarePlayerIcon())) {
                Trolls.ScarePlayer();
                p.sendMessage(Main.getPrefix() + " §aScared §6" + Main.trollplayer + " §awith loud Spooky Sounds");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.RandomLookIcon())) {
                Trolls.randomLook();
                p.sendMessage(Main.getPrefix() + " §aMade §6" + Main.trollplayer + " §alook in random directions");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.CloseInvIcon())) {
                Trolls.closeInventory();
                p.sendMessage(Main.getPrefix() + " §aClosed the GUI that §6" + Main.trollplayer + " §ahad opened");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.HungerIcon())) {
                Trolls.SetHunger();
                p.sendMessage(Main.getPrefix() + " §aGave §6" + Main.trollplayer + " §aHunger");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.TPDownIcon())) {
                // A false result from TpToBedrock is reported as an unsafe spot, and the clicker
                // is told to try another position.
                if (Trolls.TpToBedrock()) {
                    p.sendMessage(Main.getPrefix() + " §aTeleported §6" + Main.trollplayer + " §ato Bedrock");
                    p.closeInventory();
                } else {
                    p.sendMessage(Main.getPrefix() + " §cCurrent Bedrock position is unsafe! try on other position");
                    p.closeInventory();
                }

            } else if (event.getCurrentItem().isSimilar(TrollMenu.TPUPIcon())) {
                Trolls.TpToMaxHight();
                p.sendMessage(Main.getPrefix() + " §aTeleported §6" + Main.trollplayer + " §ato max hight");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.BadEffectIcon())) {
                // Sub-menu and page branches such as this one send no message and make no
                // closeInventory call, so the view their openers give the clicker is not closed
                // here.
                NegativePotionTypes.NegativePotionsGUI(p);
            } else if (event.getCurrentItem().isSimilar(TrollMenu.WebPlayerIcon())) {
                Trolls.webplayer();
                p.sendMessage(Main.getPrefix() + " §aTeleported §6" + Main.trollplayer + " §ain a Cobweb Pillar");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.CantBuildAndBreakIcon())) {
                Trolls.disablebuild();
                // The durations shown here and in the freeze, no-crafting and no-chest messages
                // come from Config getters at send time, and the messages state them in seconds.
                p.sendMessage(Main.getPrefix() + " §aDisabled §6" + Main.trollplayer + " §ato Break and Place Blocks for " + Config.getDisableBuild() + " seconds");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.FakeBanIcon())) {
                Trolls.fakeban();
                p.sendMessage(Main.getPrefix() + " §aFake Ban was send to §6" + Main.trollplayer);
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.FreezeIcon())) {
                Trolls.freeze();
                p.sendMessage(Main.getPrefix() + " §aFreezed §6" + Main.trollplayer + " §afor " + Config.getFreezeDuration() + " seconds");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.SpamIcon())) {
                Trolls.spamchat();
                p.sendMessage(Main.getPrefix() + " §aSpammed §6" + Main.trollplayer + "'s §aChat");
                p.closeInventory();
            } else if(event.getCurrentItem().isSimilar(TrollMenu.TeleportIcon())){
                // The target is looked up by the stored name; one that has left is reported instead.
                Player target = Bukkit.getPlayer(Main.trollplayer);
                if (target == null) {
                    p.sendMessage(Main.getPrefix() + " §6" + Main.trollplayer + " §cis not online");
                    p.closeInventory();
                    return;
                }
                // The clicker is moved to where the target stands at the moment of the click.
                Location loc = target.getLocation();
                p.teleport(loc);
                p.sendMessage(Main.getPrefix() + " §aTeleported to §6" + Main.trollplayer);
                p.closeInventory();
            }
            else if(event.getCurrentItem().isSimilar(NegativePotionTypes.BackButton())) {
                // The back button returns to the player-selection view, where a new head click
                // replaces Main.trollplayer.
                openGuiCommand.SelectPlayer(p);
            }
            else if (event.getCurrentItem().isSimilar(TrollMenu.VoidItem())) {
                Trolls.Void();
                p.sendMessage(Main.getPrefix() + " §aBreaking Blocks under §6" + Main.trollplayer + " §auntil he dies");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.CrapIcon())) {
                Trolls.CrapInv();
                p.sendMessage(Main.getPrefix() + " §aDropping §6" + Main.trollplayer + " §aCrap in his Inventory");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.Bows())) {
                Bows.BowGui(p);
            } else if (event.getCurrentItem().isSimilar(TrollMenu.FallingAnvils())) {
                Trolls.FallingAnvils();
                p.sendMessage(Main.getPrefix() + " §aAnvils falling on §6" + Main.trollplayer);
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.FakeGoldenApple())) {
                Trolls.FakeGoldenApple();
                p.sendMessage(Main.getPrefix() + " §aGave §6" + Main.trollplayer + " §aa Troll Apple");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.FakeCreeper())) {
                Trolls.FakeCreeper(p);
                p.sendMessage(Main.getPrefix() + " §aSummoned Fake Creeper at §6" + Main.trollplayer + "'s §aposition");
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.FakeJoin())) {
                Trolls.FakeJoin();
                p.sendMessage(Main.getPrefix() + " §aFake Join message was sent to §6" + Main.trollplayer);
                p.closeInventory();
            } else if (event.getCurrentItem().isSimilar(TrollMenu.PlayerSwap())) {
                Trolls.SwapPlayer(p);
                p.sendMessage(Main.getPrefix() + " §aSwapped positions with §6" + Main.trollplayer);
                p.closeInventory();
            }else if (event.getCurrentItem().isSimilar(trycatch.nextPage())) {
                // Switching pages keeps no page state here; the next click reads the target again
                // from the title of whichever page is then open.
                TrollMenu2.openTrollMenu2(p);
            } else if (event.getCurrentItem().isSimilar(trycatch.PreviousPage())) {
                TrollMenu.openTrollMenu(p);
            }
            else if(event.getCurrentItem().isSimilar(TrollMenu2.FakeLag())){
                Trolls.FakeLag();
                p.sendMessage(Main.getPrefix() + " §aSimulates Fake Lag for §6" + Main.trollplayer);
                p.closeInventory();
            }
            else if(event.getCurrentItem().isSimilar(TrollMenu2.NoCraftingIcon())){
                Trolls.NoCrafting();
                p.sendMessage(Main.getPrefix() + " §aDenied §6" + Main.trollplayer + " §ato Craft for " + Config.getNoCraftingDuration() + " seconds");
                p.closeInventory();
            }
            else if(event.getCurrentItem().isSimilar(TrollMenu.FakeAchiev())){
                // FakeAchiev and controlPlayer are handed the clicker and get no confirmation from
                // this handler; it only closes the view afterwards.
                Trolls.FakeAchiev(p);
                p.closeInventory();
            }
            else if(event.getCurrentItem().isSimilar(TrollMenu2.NoChestIcon())){
                Trolls.noChest();
                p.sendMessage(Main.getPrefix() + " §aDenied §6" + Main.trollplayer + " §ato open Chests for " + Config.getNoChestDuration() + " seconds");
                p.closeInventory();
            }
            else if(event.getCurrentItem().isSimilar(TrollMenu2.ControlIcon())){
                Trolls.controlPlayer(p);
                p.closeInventory();
            }
        }
    }
}
