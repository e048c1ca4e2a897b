// Bukkit API stand-in; main plays the server (see README).
package org.bukkit.plugin.java;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
public class JavaPlugin{
	public static class Server{
		final List<Listener> listeners = new ArrayList<>();
		public Server getPluginManager(){return this;}
		public void registerEvents(Listener listener, JavaPlugin plugin){listeners.add(listener);}
		void fire(Object event) throws Exception{
			// Ignores priority and calls handlers in registration order, unlike Bukkit, which
			// sorts them by EventPriority.
			for(Listener l : listeners)for(Method m : l.getClass().getMethods())if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))m.invoke(l, event);
		}
	}
	private final Server server = new Server();
	private File dataFolder;
	public Server getServer(){return server;}
	public File getDataFolder(){return dataFolder;}
	public InputStream getResource(String name){return getClass().getClassLoader().getResourceAsStream(name);}
	/**
	 * A plain class-named logger, without Bukkit's plugin-name prefix.
	 */
	public Logger getLogger(){return Logger.getLogger(getClass().getName());}
	public void onEnable(){}
	public void onDisable(){}
	public static void main(String[] args) throws Exception{
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", args[1]);
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" ");
			Player p = players.computeIfAbsent(w[1], Player::new);
			switch(w[0]){
				case "join" -> plugin.server.fire(new PlayerJoinEvent(p));
				case "wear" -> p.armor[3] = new ItemStack(Material.valueOf(w[2]), 1);
				case "gamemode" -> {GameMode mode = GameMode.valueOf(w[2]); plugin.server.fire(new PlayerGameModeChangeEvent(p, mode)); p.mode = mode;}
				case "click" -> plugin.server.fire(new InventoryClickEvent(p, InventoryType.SlotType.ARMOR, ClickType.valueOf(w[2])));
			}
			System.out.println(p);
		}
		plugin.onDisable();
	}
}
