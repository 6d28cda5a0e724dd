/*
 * On quit, sets a short red leave message and makes every online player visible to the leaving
 * player again. It then drops the leaving player from the shared build and hidden collections on
 * the main plugin class.
 */
package me.telretix.lobby.Listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener {
    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        Player p = e.getPlayer();

        e.setQuitMessage("§c[-] §7" + p.getName());

        for (Player all : Bukkit.getOnlinePlayers() ) {
                me.telretix.lobby.Main.Main.hidden.contains(all);
                p.showPlayer(all);
            
        }

        // Both removals run only when the player is present, so players who were never added are
        // left alone.
        if (me.telretix.lobby.Main.Main.build.contains(p)) {
            me.telretix.lobby.Main.Main.build.remove(p);
        }

        if (me.telretix.lobby.Main.Main.hidden.contains(p)) {
            me.telretix.lobby.Main.Main.hidden.remove(p);
        }

  
    }

}
