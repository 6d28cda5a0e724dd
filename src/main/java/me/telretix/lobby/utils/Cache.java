package me.telretix.lobby.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread-shared string map keyed by UUID text, where insertIntoCache adds a key only when isCached
 * reports it absent and getMap exposes the live map.
 */
public class Cache {

	/**
	 * ConcurrentHashMap rejects null keys, so isCached and insertIntoCache throw on a null uuid.
	 */
	Map<String, String> map = new ConcurrentHashMap<String, String>();
	
	public boolean isCached(String uuid) {
		if(map.containsKey(uuid)) {
			return true;
		}
		return false;
	}
	
	public void insertIntoCache(String uuid) {
		if(!isCached(uuid)) {
			map.put(uuid, "playername");
		}
	}
	
	public Map<String, String> getMap() {
		return map;
	}
	
}
