/*
 * Cancels chat while the shared GlobalMute.globalmute flag is set, unless the sender holds
 * lobbysystem.globalmute, and tells each blocked sender why.
 */
package me.telretix.lobby.Listener;

import me.telretix.lobby.utils.GlobalMute;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        Player p = e.getPlayer();

        if(GlobalMute.globalmute) {

            if (!p.hasPermission("lobbysystem.globalmute")) {

                // Cancelling the event stops the message from being broadcast at all.
                e.setCancelled(true);

                p.sendMessage(me.telretix.lobby.Main.Main.getInstance().getPrefix() + "§c§lDu kannst nicht schreiben da der Globalmute aktiviert ist!");
            }
        }
    }
}
