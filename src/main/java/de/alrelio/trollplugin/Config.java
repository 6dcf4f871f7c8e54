/*
 * Keeps the plugin's settings in one YAML document held in static fields, so every class reads and
 * writes the same in-memory copy. Each getter reads a dotted path (section, then key) from that
 * copy. Each setter writes the value and at once saves the whole document to the file, printing
 * the stack trace if the save fails. The document is loaded when this class is first used; Main
 * then creates the file with defaults if it is missing, and the settings menu can reload it in
 * place.
 */
package de.alrelio.trollplugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	
	/**
	 * The relative path resolves against the server's working directory, and java.io.File
	 * collapses the doubled separators.
	 */
	public static File file = new File("plugins//UltimateTroll//config.yml");
	/**
	 * Loaded once at class initialisation; if the file does not exist yet this yields an empty
	 * configuration until Main fills and saves it.
	 */
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	public static File folder = new File("plugins//UltimateTroll");
	
	
	/**
	 * getInt gives 0 when the path is missing or holds no number, so a missing key silently means
	 * zero.
	 */
	public static int getMessagesAmount() {
		return config.getInt("Spam Chat.Messages");
	}
	/**
	 * Saving writes the entire document, so values changed in memory by any earlier call are
	 * persisted too; if the save fails the new value remains in memory only.
	 */
	public static void setMessagesAmount(int messagesamount) {
		config.set("Spam Chat.Messages", messagesamount);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static String getBanReason() {
		// getString gives null when the path is missing.
		return config.getString("Fake Ban.Reason");
	}
	public static void setBanReason(String reason) {
		config.set("Fake Ban.Reason", reason);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getDisableBuild() {
		return config.getInt("Disable Build and Break.Duration");
	}
	public static void setDisableBuild(int sec) {
		config.set("Disable Build and Break.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getFreezeDuration() {
		return config.getInt("Freeze.Duration");
	}
	public static void setFreezeDuration(int sec) {
		config.set("Freeze.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Main writes no default for this path, so this returns false until setBlockDamage stores a
	 * value or the file is edited.
	 */
	public static boolean getBlockDamage() {
		return config.getBoolean("Explode.Block Damage");
	}
	public static void setBlockDamage(boolean bdamage) {
		config.set("Explode.Block Damage", bdamage);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	} 
	

	public static int getExplodePower() {
		return config.getInt("Explode.Power");
	}
	public static void setExplodePower(int epower) {
		config.set("Explode.Power", epower);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	} 

	
	public static int getFakeInvDuration() {
		return config.getInt("Fake Inventory Clear.Duration");
	}
	public static void setFakeInvDuration(int sec) {
		config.set("Fake Inventory Clear.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getFireDuration() {
		return config.getInt("Set Player on Fire.Duration");
	}
	public static void setFireDuration(int sec) {
		config.set("Set Player on Fire.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getRandomLookDuration() {
		return config.getInt("Random Look.Duration");
	}
	public static void setRandomLookDuration(int sec) {
		config.set("Random Look.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getHungerDuration() {
		return config.getInt("Hunger the Player.Duration");
	}
	public static void setHungerDuration(int sec) {
		config.set("Hunger the Player.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getHungerLevel() {
		return config.getInt("Hunger the Player.Level");
	}
	public static void setHungerLevel(int lvl) {
		config.set("Hunger the Player.Level", lvl);   
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The key text, including the lowercase word and the space, must match the default written in
	 * Main exactly, or this reads 0.
	 */
	public static int getPillarHeight() {
		return config.getInt("Cobweb Player.Pillar height");
	}
	public static void setPillarHeight(int height) {
		config.set("Cobweb Player.Pillar height", height);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getLightningAmount() {
		return config.getInt("Summon Lightning.Amount");
	}
	public static void setLightningAmount(int amount) {
		config.set("Summon Lightning.Amount", amount);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getCrapDuration() {
		return config.getInt("Crap.Duration");
	}
	public static void setCrapDuration(int sec) {
		config.set("Crap.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static String getPlayerJoinName() {
		return config.getString("Fake Join.Player Name");
	}
	public static void setPlayerJoinName(String name) {
		config.set("Fake Join.Player Name", name);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getFakeLagDuration() {
		return config.getInt("Fake Lag.Duration");
	}
	public static void setFakeLagDuration(int sec) {
		config.set("Fake Lag.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static int getNoCraftingDuration() {
		return config.getInt("No Crafting.Duration");
	}
	public static void setNoCraftingDuration(int sec) {
		config.set("No Crafting.Duration", sec);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The parentheses are part of the key itself; there is no setter, so the value comes only from
	 * the defaults or a manual edit of the file.
	 */
	public static String getFakeAchievMessage() {
		return config.getString("Fake Achievement.Achievement(name)");
	}
	
	
	/**
	 * Read-only like the achievement text: changed only by editing the file and reloading.
	 */
	public static int getNoChestDuration() {
		return config.getInt("No Chest.Duration");
	}
}
