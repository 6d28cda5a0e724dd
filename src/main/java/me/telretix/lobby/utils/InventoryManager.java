/*
 * Empty type that Main creates once in onEnable and hands out through getInvmen.
 */
package me.telretix.lobby.utils;

public class InventoryManager {
	
}
