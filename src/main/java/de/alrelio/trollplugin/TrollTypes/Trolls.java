/*
 * Carries out one-shot and timed pranks on the player named by Main.trollplayer, reading amounts
 * and durations from Config. One-shot actions act at once through messages, potion effects,
 * teleports and block edits around the target. Timed actions start a repeating sync task that
 * counts a local field down and cancels itself at zero. disablebuild, freeze, FakeLag, NoCrafting
 * and noChest also hold a public flag true for that time and clear it at zero, so overlapping
 * calls share one boolean and the first task to finish clears it. Sounds are looked up by their
 * newer name first, with the older constant as the fallback.
 */
package de.alrelio.trollplugin.TrollTypes;

import de.alrelio.trollplugin.Config;
import de.alrelio.trollplugin.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * Static troll actions. Each one looks up the target by Main.trollplayer at call time. The public
 * flags stay true while a timed effect runs and are cleared by that effect's own task. Each task
 * keeps its own scheduler ID in a one-element array, so it cancels itself from inside run() even
 * when the same troll has started another task since.
 */
public class Trolls {
	
	
	public static boolean disablebuildandbreak = false;
	public static boolean freeze = false;
	/**
	 * The Void task keeps removing blocks only while this is true; nothing in this class sets it
	 * back to false, so setting it false is how that loop ends early.
	 */
	public static boolean VoidEvent = false;
	/**
	 * True while a spawned fake creeper is alive; once it is cleared, the creeper task stops
	 * without removing its creeper.
	 */
	public static boolean FakeCreeper = false;
	public static boolean NoCrafting = false;
	public static boolean NoChest = false;
	
	/**
	 * Targets currently under control mode; controlPlayer adds the target, and its loop ends and
	 * restores both players once the target is no longer in this list.
	 */
	public static ArrayList<Player> ControllingPlayer = new ArrayList<Player>();
	public static boolean FakeLag = false;
	
	public static void FakeOP(){
		
		Player trolltarget = Bukkit.getPlayer(Main.trollplayer);
		// Sent only to the target, in gray; nothing here grants operator status.
		trolltarget.sendMessage("\u00a77[Server: Opped " + trolltarget.getName() + "]");
		
	}
	public static void SeeInventory(Player p){
		
		Player trolltarget = Bukkit.getPlayer(Main.trollplayer);
		Inventory trollplayerinv = trolltarget.getInventory();
		// Opens the target's own inventory object for p, so changes p makes there act on the
		// target directly.
		p.openInventory(trollplayerinv);
		
	}
	public static  void FakeInvClear(){
		
		Player trolltarget = Bukkit.getPlayer(Main.trollplayer);
		// Slots 0 to 35 cover the main inventory and hotbar; armor is saved through its own
		// getters.
		ItemStack[] inv = new ItemStack[36];
		ItemStack[] armor = new ItemStack[4];
		for(int i = 0; i <= 35; i++){
			inv[i] = trolltarget.getInventory().getItem(i);
		}
		armor[0] = trolltarget.getInventory().getHelmet();
		armor[1] = trolltarget.getInventory().getChestplate();
		armor[2] = trolltarget.getInventory().getLeggings();
		armor[3] = trolltarget.getInventory().getBoots();
		trolltarget.getInventory().clear();
		
		// restores the saved inventory once the configured time has passed
		int[] TaskIDFakeInv = new int[1];
		// Runs every 20 ticks from now. With a duration of 5 the counter reads 5, 4, 3, 2, 1 over
		// the first five runs, and the items return on the sixth run, about 5 seconds after the
		// clear.
		TaskIDFakeInv[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			int invvisible = Config.getFakeInvDuration();
			
			@Override
			public void run() {
				if(invvisible == 0){
					// Only what was saved goes back, so a second clear, which saved nothing, empties
					// no slot that the first one has restored.
					for(int j = 0; j <= 35; j++){
						// Each saved stack goes back to the same slot index, replacing whatever
						// the target picked up there meanwhile; slots that were empty when saved
						// are skipped.
						if(inv[j] != null) trolltarget.getInventory().setItem(j, inv[j]);
					}
					if(armor[0] != null) trolltarget.getInventory().setHelmet(armor[0]);
					if(armor[1] != null) trolltarget.getInventory().setChestplate(armor[1]);
					if(armor[2] != null) trolltarget.getInventory().setLeggings(armor[2]);
					if(armor[3] != null) trolltarget.getInventory().setBoots(armor[3]);
					
					
					Bukkit.getScheduler().cancelTask(TaskIDFakeInv[0]);
				}
				else{
					invvisible--;
				}
				
			}
		}, 0, 20);
		
		
	}
	public static void SetPlayerFire(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		// Seconds become ticks with one extra second added: a duration of 5 gives 5*20+20 = 120
		// ticks, 6 seconds of fire.
		targetplayer.setFireTicks(Config.getFireDuration()*20+20);
		
		
	}
	public static void ExplodePlayer(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		Location targetloc = targetplayer.getLocation();
		// The false argument keeps the explosion from setting fire; its power comes from config.
		targetloc.getWorld().createExplosion(targetloc, Config.getExplodePower(), false);
		
	}
	public static boolean dropItemInHand(Player p){
		Player targetPlayer = Bukkit.getPlayer(Main.trollplayer);
		// An empty hand is reported to p and gives false, and nothing is dropped.
		if(targetPlayer.getInventory().getItemInHand().getType().equals(Material.AIR)){
			p.sendMessage(Main.getPrefix() + " \u00a76" + targetPlayer.getName() + " \u00a7chas no Item in his Hand");
			return false;
		}
		
		ItemStack iteminHand = targetPlayer.getInventory().getItemInHand();
		iteminHand.setAmount(targetPlayer.getInventory().getItemInHand().getAmount());
		ItemMeta iteminHandMeta = iteminHand.getItemMeta();
		
		iteminHand.setItemMeta(iteminHandMeta);
		
		// The stack is taken out of the inventory first, then dropped near the target with
		// dropItemNaturally's random scatter.
		targetPlayer.getInventory().remove(iteminHand);
		Location ploc = targetPlayer.getLocation();
		ploc.getWorld().dropItemNaturally(ploc, iteminHand);
		
		
		return true;
	}
	public static void summonLightning(){
		Player targetPlayer = Bukkit.getPlayer(Main.trollplayer);
		// The location is read once, so every strike hits the spot where the target stood at call
		// time, even if it moves away.
		Location loc = targetPlayer.getLocation();
		
		int[] TaskIDLightning = new int[1];
		// A 10-tick period gives two strikes a second. With an amount of 3, strikes fall at 0, 0.5
		// and 1 second, and the task cancels on the fourth run.
		TaskIDLightning[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			int amount = Config.getLightningAmount();
			
			@Override
			public void run() {
				if(amount == 0){
					Bukkit.getScheduler().cancelTask(TaskIDLightning[0]);
				}
				else{
					loc.getWorld().strikeLightning(loc);
					amount--;
				}
				
			}
		}, 0, 10);
	
		
		
	}
	public static void LaunchPlayer(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		Location loc = targetplayer.getLocation();
		// The new velocity replaces the old one, so the target goes straight up with no horizontal
		// movement.
		targetplayer.setVelocity(new Vector(0, 10, 0));
		// newer servers know the sound under its new name, older ones only under the old one
		try{
			targetplayer.playSound(loc,Sound.valueOf("ENTITY_FIREWORK_ROCKET_LAUNCH"), 10, 10);
		}
		catch(IllegalArgumentException e){
			targetplayer.playSound(loc, Sound.FIREWORK_LAUNCH, 10, 10);
		}
		
		
	}
	public static void ScarePlayer(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		Location loc = targetplayer.getLocation();
		// Both effects last 40 ticks, 2 seconds, at amplifier 5.
		targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 5));
		targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 40, 5));
		
		
		try{
			targetplayer.playSound(loc, Sound.valueOf("ENTITY_GHAST_SCREAM"), 30, 10);
		}
		catch(IllegalArgumentException e){
			targetplayer.playSound(loc, Sound.GHAST_SCREAM, 20, 5);
		}
		try{
			targetplayer.playSound(loc, Sound.valueOf("ENTITY_ENDERMAN_SCREAM"), 30, 10);
		}
		catch(IllegalArgumentException e){
			targetplayer.playSound(loc, Sound.ENDERMAN_SCREAM, 20, 5);
		}
		
	}
	public static void randomLook(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		// Read once, so every teleport below puts the target back at this starting position and
		// only the view direction changes.
		Location loc = targetplayer.getLocation();
		int[] TaskIDRandomLook = new int[1];
		// Every 5 ticks is four runs a second: a configured 3 seconds gives 12 runs, each picking
		// a yaw from 0 to 360 and a pitch from -90 to 90.
		TaskIDRandomLook[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			int duration = Config.getRandomLookDuration() * 4;
			
			@Override
			public void run() {
				if(duration == 0){
					Bukkit.getScheduler().cancelTask(TaskIDRandomLook[0]);
				}
				else{
					loc.setYaw((float) (Math.random()*360));
					loc.setPitch((float) (90-Math.random()*180));
					try{
						targetplayer.playSound(loc, Sound.valueOf("ENTITY_WITHER_BREAK_BLOCK"), 5, 1);
					}
					catch(IllegalArgumentException e){
						targetplayer.playSound(loc, Sound.WITHER_HURT, 5, 1);
					}
					targetplayer.teleport(loc);
					duration--;
				}
				
			}
		}, 0, 5);
		
		
	}
	public static  void closeInventory(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		targetplayer.closeInventory();
		
	}
	public static void SetHunger(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		// Seconds are turned into ticks, so 10 seconds is 200 ticks; the configured level is
		// passed as the amplifier.
		targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, Config.getHungerDuration()*20, Config.getHungerLevel()));
		
		
	}
	/**
	 * Returns false when lava sits at either of the first two heights, and then no teleport
	 * happens; a false from the second check leaves the first block already turned to air.
	 */
	public static boolean TpToBedrock(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		Location loc = targetplayer.getLocation();
		double X = loc.getBlockX();
		// getBlockY() minus getY() is zero for a whole-number height, so Y is near 2 wherever the
		// target stands: at 64.0 this gives 64-64+1+1 = 2.
		double Y = loc.getBlockY()-loc.getY()+1+1;
		double Z = loc.getZ();
		loc.setY(Y);
		if(loc.getBlock().getType() == Material.LAVA){
			return false;
		}
		loc.getBlock().setType(Material.AIR);
		// With loc now at 2.0 this gives 2-2+1+2 = 3, the block above the landing spot.
		double Y1 = loc.getBlockY()-loc.getY()+1+2;
		loc.setY(Y1);
		
		if(loc.getBlock().getType() == Material.LAVA){
			return false;
		}
		
		loc.getBlock().setType(Material.AIR);
		
		// Each step works from loc's current height. From 3.0, i=3 gives 4 and i=4 gives 5, both
		// set to air; i=5 gives 5 again and makes it stone; i=6 to 10 give 6 to 10. That leaves
		// air at 2, 3 and 4 under stone from 5 up to 10.
		for(int i =3; i <= 10; i++){
			if(i == 3 || i == 4){
				double Y2 = loc.getBlockY()-loc.getY()+1+i;
				loc.setY(Y2);
				loc.getBlock().setType(Material.AIR);
			}
			else{
				double Y2 = loc.getBlockY()-loc.getY()+i;
				loc.setY(Y2);
				loc.getBlock().setType(Material.STONE);
			}
		}
		
		// X was taken as the block coordinate and Z as the exact value; Y goes back to the first
		// cleared height before the teleport.
		loc.setX(X);
		loc.setY(Y);
		loc.setZ(Z);
		targetplayer.teleport(loc);
		return true;
	}
	public static void TpToMaxHight(){
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		Location loc = targetplayer.getLocation();
		// getY()-getY() cancels out, so this is always 255; the glass goes there, and the target
		// is then placed at 256, on top of it.
		double Y = loc.getY()-loc.getY()+255;
		loc.setY(Y);
		// matchMaterial gives null for a name the server doesn't know; the catch then places the
		// older STAINED_GLASS material instead.
		try{
			loc.getBlock().setType(Material.matchMaterial("PINK_STAINED_GLASS"));
		}
		catch(NullPointerException e){
			loc.getBlock().setType(Material.STAINED_GLASS);
		}
		Y = 256;
		loc.setY(Y);
		// Slowness at amplifier 100 for 60 ticks covers the first 3 seconds on the glass.
		targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60, 100));
		targetplayer.teleport(loc);
		
	}
	public static void webplayer(){
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		Location loc = targetplayer.getLocation();
		
		// Y is the pillar height above the target, and each loop below fills Y-1 down to Y-h, from
		// the target's own height up to h-1 above it: with h=3 at height 64, blocks go at 66, 65
		// and 64.
		double Y = loc.getY();
		Y = Y + Config.getPillarHeight();
		double X =loc.getX();
		double Z =loc.getZ();
		
		loc.setY(Y);
		// Each pillar position is one block off the exact position on one horizontal axis, so the
		// pillars fill the four neighbouring block columns.
		double locleft = loc.getZ()-1;
		double locright = loc.getZ()+1;
		double front = loc.getX()+1 ;
		double behind = loc.getX()-1 ;
		// X1 and Z1 both end as floor plus 0.5 (X1 after the +1 below), the centre of the target's
		// block, so the teleport lands inside the cobweb column.
		double  X1 =Math.floor(X);
		X1 = X1-0.5;
		double  Z1 =Math.floor(Z);
		Z1 = Z1+0.5;
		loc.setZ(locleft);
		
		// glass pillars on all four sides, cobweb in the middle
		for(int i = 1; i <= Config.getPillarHeight(); i++){
			loc.setY(Y-i);
			loc.getBlock().setType(Material.GLASS);
		}
		
		// Each axis goes back to the target's own value before the next offset, so the pillars
		// form a plus around the centre rather than diagonals.
		loc.setZ(Z);
		loc.setZ(locright);
		for(int i = 1; i <= Config.getPillarHeight(); i++){
			loc.setY(Y-i);
			loc.getBlock().setType(Material.GLASS);
		}
		
		loc.setZ(Z);
		loc.setX(front);
		
		for(int i = 1; i <= Config.getPillarHeight(); i++){
			loc.setY(Y-i);
			loc.getBlock().setType(Material.GLASS);
		}
		
		loc.setX(X);
		loc.setX(behind);
		
		for(int i = 1; i <= Config.getPillarHeight(); i++){
			loc.setY(Y-i);
			loc.getBlock().setType(Material.GLASS);
		}
		
		loc.setX(X);
		
		// COBWEB is the newer name; when matchMaterial finds nothing, the catch fills the same
		// heights with the older WEB material.
		try{
			for(int i = 1; i <= Config.getPillarHeight(); i++){
				loc.setY(Y-i);
				loc.getBlock().setType(Material.matchMaterial("COBWEB"));
			}
		}
		catch(NullPointerException e){
			for(int i = 1; i <= Config.getPillarHeight(); i++){
				loc.setY(Y-i);
				loc.getBlock().setType(Material.WEB);
			}
		}
		
		X1 += 1;
		loc.setX(X1);
		loc.setZ(Z1);
		// After the last loop loc sits at Y-h, the target's own height, so adding h-1 puts it in
		// the top web block: 64+3-1 = 66 in the example above.
		loc.setY(loc.getY()+Config.getPillarHeight()-1);
		targetplayer.teleport(loc);
		
		
		
	}
	public static void disablebuild(){
		
		disablebuildandbreak = true;
		int[] TaskIDBuild = new int[1];
		TaskIDBuild[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			// Counts whole seconds: a duration of 10 clears the flag on the eleventh run, 10
			// seconds after this call.
			int duration = Config.getDisableBuild();
			
			@Override
			public void run() {
				if(duration == 0){
					disablebuildandbreak = false;
					Bukkit.getScheduler().cancelTask(TaskIDBuild[0]);
				}
				else{
					duration--;
				}
				
			}
		}, 0, 20);
	
		
	}
	@SuppressWarnings("deprecation")
	public static void fakeban(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		// Only a kick, with the configured reason as its message; no ban entry is made here.
		targetplayer.kickPlayer(Config.getBanReason());
		
		
	}
	public static void freeze(){
		
		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		freeze = true;
		// Both effects last as long as the flag task counts: 5 seconds gives 100 ticks of each.
		targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Config.getFreezeDuration() * 20, 50));
		targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Config.getFreezeDuration() * 20, 250));
		int[] TaskIDFreeze = new int[1];
		TaskIDFreeze[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			int duration = Config.getFreezeDuration();
			@Override
			public void run() {
				if(duration == 0){
					freeze = false;
					Bukkit.getScheduler().cancelTask(TaskIDFreeze[0]);
				}
				else{
					duration--;
				}
				
			}
		}, 0, 20);
		
	}
	public static void spamchat(){

		Player targetplayer = Bukkit.getPlayer(Main.trollplayer);
		
		// The config value is read again at each loop check. Each message repeats one random
		// number from 0 to 999999998 three times, so 42 prints as 424242 in dark green bold.
		for(int i = 1; i <= Config.getMessagesAmount(); i++){
			int random = (int) (Math.random()*999999999);
			targetplayer.sendMessage("\u00a72\u00a7l"+Integer.toString(random)+Integer.toString(random)+Integer.toString(random));
		}
		
		
	}
	public static void Void(){

		Player target = Bukkit.getPlayer(Main.trollplayer);
		VoidEvent = true;
		// keeps removing the block below the player
		int[] TaskIDVoid = new int[1];
		TaskIDVoid[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			// 80000 runs at 5 ticks each is 400000 ticks, about 5.5 hours, unless VoidEvent turns
			// false first.
			int duration = 80000;
			@Override
			public void run() {
				if(duration != 0 && VoidEvent == true){
					// The location is read fresh each run, so the block under the target's feet
					// goes wherever it moves, four times a second.
					Location loc = target.getLocation();
					double Y = loc.getY()-1;
					loc.setY(Y);
					loc.getBlock().setType(Material.AIR);
					duration--;
				}
				else{
					Bukkit.getScheduler().cancelTask(TaskIDVoid[0]);
				}
				
			}
		}, 0, 5);
	}
	public static void CrapInv(){
		
		Player target = Bukkit.getPlayer(Main.trollplayer);
		@SuppressWarnings("deprecation")
		ItemStack dirt = new ItemStack(Material.DIRT, 16);
		@SuppressWarnings("deprecation")
		ItemStack sticks = new ItemStack(Material.STICK,16);
		// The same four stacks of 16 are reused for every slot filled and every item dropped.
		ItemStack rotten = new ItemStack(Material.ROTTEN_FLESH,16);
		ItemStack bowls = new ItemStack(Material.BOWL, 16);
		int[] TaskIDCrap = new int[1];
		TaskIDCrap[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			// Period 5 ticks means four runs per second; a duration of 4 gives 16 runs, which is 80 ticks or 4 seconds.
			int duration = Config.getCrapDuration()*4;
			
			@Override
			public void run() {
				// The branch below reads the config again each run and matches only on the first
				// run, before the decrement at the end of run() has happened.
				if(duration == 0){
					Bukkit.getScheduler().cancelTask(TaskIDCrap[0]);
				}
				else if(duration == Config.getCrapDuration()*4){
					// first run fills every empty slot, later runs drop items at the player
					for(int x = 0; x <= 35; x++){
						// Only empty slots are filled, so the target's own items stay where they
						// are.
						if(target.getInventory().getItem(x) == null){
							int random = (int) (Math.random()*4);
							switch(random){
							case 0:
								target.getInventory().setItem(x, dirt);
								break;
							case 1:
								target.getInventory().setItem(x, sticks);
								break;
							case 2:
								target.getInventory().setItem(x, rotten);
								break;
							case 3:
								target.getInventory().setItem(x, bowls);
								break;
							default:
								target.sendMessage("hi");
								break;
							}
						}
						
					}
					
				}
				else{
					Location loc = target.getLocation();
					// Each later run drops one random item at the target's position.
					for(int i = 1; i<2; i++){
						int random = (int) (Math.random()*4);
						switch(random){
						case 0:
							loc.getWorld().dropItem(loc, dirt);
							break;
						case 1:
							loc.getWorld().dropItem(loc, sticks);
							break;
						case 2:
							loc.getWorld().dropItem(loc, rotten);
							break;
						case 3:
							loc.getWorld().dropItem(loc, bowls);
							break;
						default:
							target.sendMessage("hi");
							break;
						}
					}
				}
				// Decrements after the fill run as well as the drop runs, so the first run counts
				// toward the total.
				duration--;
				
				
			}
		}, 0, 5);
		
		
	}
	public static void FallingAnvils(){

		Player target = Bukkit.getPlayer(Main.trollplayer);
		Location loc = target.getLocation();
		// Clears the three blocks below the target (64 gives 63, 62 and 61), then moves back up
		// one to 62, where the target will be placed.
		double Y1 = loc.getY()-1;
		double X = loc.getX();
		double Z = loc.getZ();
		// floor minus 0.5, plus the 1 added below, is floor plus 0.5, the centre of the target's
		// block on both axes.
		double X1 = Math.floor(X);
		X1 = X1-0.5;
		double Z1 = Math.floor(Z);
		Z1 = Z1+0.5;
		loc.setY(Y1);
		loc.getBlock().setType(Material.AIR);
		Y1 = Y1 -1;
		loc.setY(Y1);
		loc.getBlock().setType(Material.AIR);
		Y1 = Y1-1;
		loc.setY(Y1);
		loc.getBlock().setType(Material.AIR);
		Y1 = Y1+1;
		loc.setY(Y1);
		X1 += 1;
		loc.setX(X1);
		loc.setZ(Z1);
		// Clears the column from one above the landing height up to 99: from 62 that is 63 to 99,
		// so the anvils set at 87 and 88 have a clear path down to the target. At 100 or above
		// nothing is cleared.
		for(double i = Y1+1 ; i < 100; i++){
			loc.setY(i);
			loc.getBlock().setType(Material.AIR);
		}
		loc.setY(Y1);
		target.teleport(loc);
		Y1 = Y1+25;
		loc.setY(Y1);
		loc.getBlock().setType(Material.ANVIL);
		Y1 = Y1+1;
		loc.setY(Y1);
		loc.getBlock().setType(Material.ANVIL);

		
	}
	public static void FakeGoldenApple(){
		
		// A plain golden apple with HIDE_ENCHANTS set on its meta goes into the target's
		// inventory.
		ItemStack fakegap = new ItemStack(Material.GOLDEN_APPLE);
		ItemMeta fakegapMeta = fakegap.getItemMeta();
		fakegapMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		fakegap.setItemMeta(fakegapMeta);
		Player target = Bukkit.getPlayer(Main.trollplayer);
		target.getInventory().addItem(fakegap);
		
	}
	public static void FakeCreeper(Player p){

		Player target = Bukkit.getPlayer(Main.trollplayer);
		boolean FakeCreeperLoop = false;
		Location loc = target.getLocation();
		// looks for a free spot near the player to spawn the creeper: one of the two spots at random,
		// then the other; with both blocked, the player's own spot
		int random = (int) (Math.random()*2);
		int tries = 0;
		do{
			loc = target.getLocation();
			double X = loc.getX();
			double Z = loc.getZ(); 
			// Spot 1 is 3 blocks back on X and 5 forward on Z, spot 0 the reverse; only the block
			// at the target's own height is tested for air.
			if(random == 1){
				X = X-3;
				Z = Z+5;
			}
			else{
				X = X+5;
				Z = Z-3;
			}
			
			loc.setZ(Z);
			loc.setX(X);
			
			if(loc.getBlock().getType() != Material.AIR){
				FakeCreeperLoop = true;
			}
			else{
				FakeCreeperLoop = false;
			}
			// Flips between 0 and 1 so the second try uses the other spot; tries limits the loop
			// to both spots.
			random = 1 - random;
			tries++;
		}while(FakeCreeperLoop && tries < 2);
		if(FakeCreeperLoop){
			loc = target.getLocation();
		}
		
		
		Creeper FakeCreeper1 = (Creeper) loc.getWorld().spawnEntity(loc, EntityType.CREEPER);
		
		// Speed at amplifier 1 for 300 ticks, with the ambient and particle arguments off; the
		// target is slowed at amplifier 2 for 150 ticks.
		FakeCreeper1.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 1, false, false));
		target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 150, 2));
		FakeCreeper = true;
		
		int[] TaskIDCreeper = new int[1];
		TaskIDCreeper[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			// Counts 20 runs of 20 ticks, about 20 seconds. If the flag is still set then, the
			// creeper is removed and p is told; if it was cleared earlier, the task just stops and
			// leaves the creeper alone.
			int dur = 20;
			@Override
			public void run() {
				if(dur == 0 && FakeCreeper){
					FakeCreeper = false;
					FakeCreeper1.remove();	
					Bukkit.getScheduler().cancelTask(TaskIDCreeper[0]);
					p.sendMessage(Main.getPrefix() + " \u00a7cThe Fake Creeper isnt Explodet -> removed him");
				}
				else{
					if(FakeCreeper == false){
						Bukkit.getScheduler().cancelTask(TaskIDCreeper[0]);
					}
					else{
						dur --;
					}
					
				}
			}
		}, 0, 20);
	
		
		
	}
	public static void FakeJoin(){
		
		Player target = Bukkit.getPlayer(Main.trollplayer);
		
		// Sent only to the target, so only it sees the join line for the configured name.
		target.sendMessage(Config.getPlayerJoinName() + " \u00a7ejoined the game");
		
	}
	public static void SwapPlayer(Player p){

		Player target = Bukkit.getPlayer(Main.trollplayer);
		// Both locations are read before either teleport, so each player ends at the other's
		// original spot.
		Location senderLoc = p.getLocation();
		Location targetLoc = target.getLocation();
		target.teleport(senderLoc);
		try{
			target.playSound(senderLoc, Sound.valueOf("ENTITY_ENDERMAN_TELEPORT"), 10, 5);
		}
		catch(IllegalArgumentException e){
			target.playSound(senderLoc, Sound.ENDERMAN_TELEPORT, 10, 5);
		}
		
		p.teleport(targetLoc);
		try{
			p.playSound(targetLoc, Sound.valueOf("ENTITY_ENDERMAN_TELEPORT"), 10, 5);
		}
		catch(IllegalArgumentException e){
			p.playSound(targetLoc, Sound.ENDERMAN_TELEPORT, 10, 5);
		}
		
		
	}
	public static void FakeLag(){
		
		// Holds the flag for the configured number of seconds, counted by the task below at one
		// run per second.
		FakeLag = true;
		int[] TaskIDFakeLag = new int[1];
		TaskIDFakeLag[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			int duration = Config.getFakeLagDuration();
			
			@Override
			public void run() {
				if(duration == 0){
					FakeLag = false;
					// A break or place that is still waiting goes through after the lag has ended.
					Bukkit.getScheduler().cancelTask(TaskIDFakeLag[0]);
				}
				else{
					duration--;
				}
				
			}
		}, 0, 20);
		
	}
	public static void NoCrafting(){
		
		// Same countdown: a duration of 3 reads 3, 2, 1 and clears the flag on the fourth run, 3
		// seconds after this call.
		NoCrafting = true;
		int[] TaskIDNoCrafting = new int[1];
		TaskIDNoCrafting[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			int duration = Config.getNoCraftingDuration();
			
			@Override
			public void run() {
				if(duration == 0){
					NoCrafting = false;
					Bukkit.getScheduler().cancelTask(TaskIDNoCrafting[0]);
				}
				else{
					duration--;
				}
				
			}
		}, 0, 20);
		
	}
	public static void controlPlayer(Player p){

		Player target = Bukkit.getPlayer(Main.trollplayer);
		// Compares references; a player who picks itself as target is refused with a message.
		if(target == p){
			p.sendMessage(Main.getPrefix() + " \u00a7cYou cant use this function for yourself!");
			return;
		}
		Location ControlLocBefore = p.getLocation();
		Location TrollLoc = target.getLocation();
		// Each player is hidden from the other while control lasts; the closing branch below shows
		// them again.
		target.hidePlayer(p);
		p.hidePlayer(target);
		p.teleport(TrollLoc);
		p.sendMessage(Main.getPrefix() + " \u00a73Control-Mode \u00a7aENABLED");
		p.sendMessage("\u00a7c\u00a7lSneak \u00a73to disable \u00a76Control-Mode");
		ControllingPlayer.add(target);
		
		// the target follows the controller until the controller sneaks
		int[] TaskIDControl = new int[1];
		// First check after 20 ticks, then every 2 ticks. While p is not sneaking and the target
		// is still listed, the target is teleported to p's position; otherwise p returns to where
		// it stood before, both become visible again and the target leaves the list.
		TaskIDControl[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			
			@Override
			public void run() {
				if(p.isSneaking() || ControllingPlayer.contains(target) == false){
					p.teleport(ControlLocBefore);
					target.showPlayer(p);
					p.showPlayer(target);
					p.sendMessage(Main.getPrefix() + " \u00a73Control-Mode \u00a7cDISABLED");
					ControllingPlayer.remove(target);
					Bukkit.getScheduler().cancelTask(TaskIDControl[0]);
				}
				else{
					Location ControllLoc = p.getLocation();
					target.teleport(ControllLoc);
				}
				
			}
		}, 20, 2);
		
		
	}
	public static void FakeAchiev(Player p){

		Player target = Bukkit.getPlayer(Main.trollplayer);
		// The message names p as the one with the advancement; when p is its own target it goes
		// out once, otherwise to both the target and p.
		if(target == p){
			p.sendMessage(p.getName() + " has made the advancement " +ChatColor.GREEN +"["+Config.getFakeAchievMessage()+"]");
		} 
		else{
			target.sendMessage(p.getName() + " has made the advancement " +ChatColor.GREEN +"["+Config.getFakeAchievMessage()+"]");
		p.sendMessage(p.getName() + " has made the advancement " +ChatColor.GREEN +"["+Config.getFakeAchievMessage()+"]");
		}
		
	}
	public static void noChest(){

		NoChest = true;
		int[] TaskIDNoChest = new int[1];
		TaskIDNoChest[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			// A duration of 0 clears the flag on the first run, right away; each extra unit adds
			// one second.
			int duration = Config.getNoChestDuration();
			
			@Override
			public void run() {
				if(duration == 0){
					NoChest = false;
					Bukkit.getScheduler().cancelTask(TaskIDNoChest[0]);
				}
				else{
					duration--;
				}
				
			}
		}, 0, 20);
		
		
	}
	
}
