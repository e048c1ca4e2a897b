// Bukkit API stand-in
package org.bukkit.event.inventory;
import org.bukkit.entity.Player;
public record InventoryClickEvent(Player getWhoClicked, InventoryType.SlotType getSlotType, ClickType getClick){
	/**
	 * Only prints; Bukkit stores the flag.
	 */
	public void setCancelled(boolean cancel){System.out.println("click cancelled: "+cancel);}
}
