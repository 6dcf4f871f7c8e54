package de.alrelio.trollplugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	
	/**
	 * Both paths are relative to the server's working directory, not to the plugin's data folder.
	 */
	public static File file = new File("plugins//UltimateTroll//config.yml");
	/**
	 * Loaded once, when this class is first touched. If the file is missing at that moment, this
	 * holds an empty configuration until Main.onEnable loads it again.
	 */
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	public static File folder = new File("plugins//UltimateTroll");
	
	
	/**
	 * A missing key reads as 0 from getInt, null from getString and false from getBoolean. Every
	 * getter here falls back this way.
	 */
	public static int getMessagesAmount() {
		int messages = config.getInt("Spam Chat.Messages");
		return messages;
	}
	/**
	 * Every setter rewrites the whole file at once. If saving fails, the trace is printed and the
	 * new value stays only in memory until the next load.
	 */
	public static void setMessagesAmount(int messagesamount) {
		config.getInt("Spam Chat.Messages");
		config.set("Spam Chat.Messages", messagesamount);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static String getBanReason() {
		String banreason = config.getString("Fake Ban.Reason");
		return banreason;
	}
	public static void setBanReason(String reason) {
		config.getString("Fake Ban.Reason");
		config.set("Fake Ban.Reason", reason);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getDisableBuild() {
		int duration = config.getInt("Disable Build and Break.Duration");
		return duration;
	}
	public static void setDisableBuild(int sec) {
		config.getInt("Disable Build and Break.Duration");
		config.set("Disable Build and Break.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getFreezeDuration() {
		int duration = config.getInt("Freeze.Duration");
		return duration;
	}
	public static void setFreezeDuration(int sec) {
		config.getInt("Freeze.Duration");
		config.set("Freeze.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * No default for this key is written on first start, so this returns false until it is set.
	 */
	public static boolean getBlockDamage() {
		boolean blockdamage = config.getBoolean("Explode.Block Damage");
		return blockdamage;
	}
	public static void setBlockDamage(boolean bdamage) {
		config.getBoolean("Explode.Block Damage");
		config.set("Explode.Block Damage", bdamage);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	} 
	

	public static int getExlplodePower() {
		int power = config.getInt("Explode.Power");
		return power;
	}
	public static void setExplodePower(int epower) {
		config.getInt("Explode.Power");
		config.set("Explode.Power", epower);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	} 

	
	public static int getFakeInvDuration() {
		int duration = config.getInt("Fake Inventory Clear.Duration");
		return duration;
	}
	public static void setFakeInvDuration(int sec) {
		config.getInt("Fake Inventory Clear.Duration");
		config.set("Fake Inventory Clear.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getFireDuration() {
		int duration = config.getInt("Set Player on Fire.Duration");
		return duration;
	}
	public static void setFireDuration(int sec) {
		config.getInt("Set Player on Fire.Duration");
		config.set("Set Player on Fire.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getRandomLookDuration() {
		int duration = config.getInt("Random Look.Duration");
		return duration;
	}
	public static void setRandomLookDuration(int sec) {
		config.getInt("Random Look.Duration");
		config.set("Random Look.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getHungerDuration() {
		int duration = config.getInt("Hunger the Player.Duration");
		return duration;
	}
	public static void setHungerDuration(int sec) {
		config.getInt("Hunger the Player.Duration");
		config.set("Hunger the Player.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getHungerLevel() {
		int level = config.getInt("Hunger the Player.Level");
		return level;
	}
	public static void setHungerLevel(int lvl) {
		config.getInt("Hunger the Player.Level");
		config.set("Hunger the Player.Level", lvl);   
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getPillarHeight() {
		int h = config.getInt("Cobweb Player.Pillar height");
		return h;
	}
	public static void setPillarHeight(int height) {
		config.getInt("Cobweb Player.Pillar height");
		config.set("Cobweb Player.Pillar height", height);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getLightningAmount() {
		int a = config.getInt("Summon Lightning.Amount");
		return a;
	}
	public static void setLightningAmount(int amount) {
		config.getInt("Summon Lightning.Amount");
		config.set("Summon Lightning.Amount", amount);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getCrapDuration() {
		int a = config.getInt("Crap.Duration");
		return a;
	}
	public static void setCrapDuration(int sec) {
		config.getInt("Crap.Duration");
		config.set("Crap.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static String getPlayerJoinName() {
		String n = config.getString("Fake Join.Player Name");
		return n;
	}
	public static void setPlayerJoinName(String name) {
		config.getString("Fake Join.Player Name");
		config.set("Fake Join.Player Name", name);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getFakeLagDuration() {
		int duration = config.getInt("Fake Lag.Duration");
		return duration;
	}
	public static void setFakeLagDuration(int sec) {
		config.getInt("Fake Lag.Duration");
		config.set("Fake Lag.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getNoCraftingDuration() {
		int duration = config.getInt("No Crafting.Duration");
		return duration;
	}
	public static void setNoCraftingDuration(int sec) {
		config.getInt("No Crafting.Duration");
		config.set("No Crafting.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The parentheses are part of the key. Only '.' splits the path, so this must match the key
	 * written in Main exactly.
	 */
	public static String getFakeAchievMessage() {
		String reason = config.getString("Fake Achievement.Achievement(name)");
		return reason;
	}
	
	
	/**
	 * Only the default written in Main.onEnable sets this key.
	 */
	public static int getNoChestDuration() {
		int duration = config.getInt("No Chest.Duration");
		return duration;
	}
}
