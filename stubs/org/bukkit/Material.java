// Bukkit API stand-in
package org.bukkit;
public enum Material{CHAINMAIL_BOOTS, CHAINMAIL_LEGGINGS, CHAINMAIL_CHESTPLATE, CHAINMAIL_HELMET}
