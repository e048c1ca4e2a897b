/*
 * Swaps a player's armor for a chainmail set when they enter creative mode, and gives their own
 * armor back when they return to survival or adventure. The saved armor is kept in players.yml,
 * keyed by player name, so it survives leaving and rejoining. A stored list means armor is waiting
 * to be restored; an empty string means nothing is waiting. The class is its own listener, and
 * onEnable must set up file and fileConfig before any handler runs. Clicks on armor slots are
 * cancelled while in creative, and also for drop clicks in any mode.
 */
package me.miralor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class armor extends JavaPlugin implements Listener{

	/**
	 * Shared by all players and overwritten on each switch or join, so it holds only the armor of
	 * the player handled last.
	 */
	private ItemStack[] currArmor;
	private File file;
	private YamlConfiguration fileConfig;
	
	/*
	 * Registers the listener and loads player armor from configuration.
	 */
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		// file must be set before createConfigFile, and fileConfig must exist before loadConfig
		// reads into it.
		file = new File(getDataFolder(), "players.yml");
		createConfigFile();
		fileConfig= new YamlConfiguration();
		loadConfig();
		getLogger().info("Creative Armor Plugin Enabled");
	}
	
	/*
	 * Saves player armor contents.
	 */
	public void onDisable(){
		saveConfig();
		getLogger().info("Creative Armor Plugin disabled");
	}
	
	public void createConfigFile(){
		if(!file.exists()){
			file.getParentFile().mkdirs();
			try {
				// On first run the players.yml bundled with the plugin seeds the data folder.
				copy(getResource("players.yml"), file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	public void loadConfig() {
		try{
		fileConfig.load(file);
			}catch(IOException| InvalidConfigurationException e){
				e.printStackTrace();
			}
		}
	
	public void saveConfig(){
		try{
			// Writes defaults added through addDefault in onPlayerJoin into the saved file.
			fileConfig.options().copyDefaults(true);
			fileConfig.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void copy(InputStream is, File file) throws IOException{
		OutputStream fos = new FileOutputStream(file);
		byte[] buf= new byte[1024];
		int len;
		// read returns -1 at end of stream, which ends the loop.
		while((len=is.read(buf))>0){
			fos.write(buf, 0, len);
		}
		is.close();
		fos.close();
	}
	
	/*
	 * The following gives the player a set of chainmail armor when they go into creative.
	 */
	@EventHandler
	public void changeToCreative(PlayerGameModeChangeEvent gce){
		Player p = gce.getPlayer();
		ItemStack[] armors = {
			new ItemStack(Material.CHAINMAIL_BOOTS, 1),
			new ItemStack(Material.CHAINMAIL_LEGGINGS,1), 
			new ItemStack(Material.CHAINMAIL_CHESTPLATE,1),
			new ItemStack(Material.CHAINMAIL_HELMET, 1), 
		};//Chainmail armor set
		if(gce.getNewGameMode() == GameMode.CREATIVE){
			// Captured before the chainmail replaces it.
			currArmor = p.getInventory().getArmorContents();
			if(fileConfig !=null){
				// Saved at once, so a player who quits while in creative still gets their armor
				// back when they join in survival.
				fileConfig.set(p.getName(), Arrays.asList(currArmor));//Player contents are also saved to ensure consistency if they leave then re-enter the game.
				fileConfig.options().copyDefaults(true);
				saveConfig();
			}
			p.getInventory().setArmorContents(armors);
		}
		if(gce.getNewGameMode()== GameMode.SURVIVAL || gce.getNewGameMode()== GameMode.ADVENTURE){
			Object stored = fileConfig.get(p.getName());
			if(stored instanceof List){
				currArmor = ((List<?>) stored).toArray(new ItemStack[0]);
				p.getInventory().setArmorContents(currArmor);
				// This clears the pending restore in memory only; it reaches the file at the next
				// saveConfig call.
				fileConfig.set(p.getName(), "");
			}
		}
	}
	
	/*
	 * When the player joins, their armor is read from the file data and put on if they're in survival.
	 */
	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent pe){
		Player p = pe.getPlayer();
		if(!fileConfig.contains(p.getName())){
			// The empty default makes contains true on later joins, so those joins go to the
			// restore branch.
			fileConfig.addDefault(p.getName(), "");
			fileConfig.options().copyDefaults(true);
			saveConfig();
		}else{
			// A player who joins in creative keeps their stored list until they next switch to
			// survival or adventure.
			if(p.getGameMode()==GameMode.SURVIVAL || p.getGameMode()== GameMode.ADVENTURE){
				Object stored = fileConfig.get(p.getName());
				if(stored instanceof List){
					currArmor = ((List<?>) stored).toArray(new ItemStack[0]);
					p.getInventory().setArmorContents(currArmor);
					fileConfig.set(p.getName(), "");
				}
			}
		}
	}
	
	@EventHandler
	public void takeArmor(InventoryClickEvent ice){
		// The armor-slot check applies to both cases: any click in creative, or a drop click in
		// any mode.
		if ((ice.getSlotType() == InventoryType.SlotType.ARMOR) && (ice.getWhoClicked().getGameMode() == GameMode.CREATIVE || ice.getClick() == ClickType.DROP)){
			ice.getWhoClicked().closeInventory();
			ice.setCancelled(true);
		}
	}
}
