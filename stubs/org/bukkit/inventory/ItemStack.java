// Bukkit API stand-in, public for SnakeYAML
package org.bukkit.inventory;
import org.bukkit.Material;
public class ItemStack{
	public Material material;
	public int amount;
	public ItemStack(){}
	public ItemStack(Material material, int amount){this.material = material; this.amount = amount;}
	/**
	 * Prints only the material, unlike Bukkit.
	 */
	public String toString(){return material.name();}
}
