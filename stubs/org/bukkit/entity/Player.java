// Bukkit API stand-in: armor is boots to helmet
package org.bukkit.entity;
import java.util.Arrays;
import org.bukkit.GameMode;
import org.bukkit.inventory.ItemStack;
/**
 * Bukkit's Player is an interface.
 */
public class Player{
	public final String name;
	public GameMode mode = GameMode.SURVIVAL;
	public ItemStack[] armor = new ItemStack[4];
	public Player(String name){this.name = name;}
	public String getName(){return name;}
	public GameMode getGameMode(){return mode;}
	/**
	 * Returns the player itself, unlike Bukkit, which returns a separate PlayerInventory.
	 */
	public Player getInventory(){return this;}
	public ItemStack[] getArmorContents(){return armor.clone();}
	public void setArmorContents(ItemStack[] items){armor = items.clone();}
	public void closeInventory(){System.out.println(name+" inventory closed");}
	public String toString(){return name+" "+mode+" "+Arrays.toString(armor);}
}
