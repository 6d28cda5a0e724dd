/*
 * Creates one scoreboard with twelve rank teams, gives each team a coloured prefix, and puts each
 * player on the team of their first matching Prefix.* permission. The static scoreboard sb is
 * created in onEnable and must exist before setPrefix runs. onJoin reassigns every online player
 * one tick after any join, and each setPrefix call hands sb to all online players. setPrefix sets
 * each display name to the team prefix plus the player name, and onChat builds the chat line from
 * that display name.
 */
package me.telretix.lobby.Listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Static so that every setPrefix call uses the same scoreboard; it stays null until onEnable
	 * runs.
	 */
	static Scoreboard sb;
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		
		sb= Bukkit.getScoreboardManager().getNewScoreboard();

		
		// The two-digit numbers make the team names sort as text in the same order as the ranks.
		sb.registerNewTeam("01admin");
		sb.registerNewTeam("02dev");
		sb.registerNewTeam("03srmod");
		sb.registerNewTeam("04mod");
		sb.registerNewTeam("05sup");
		sb.registerNewTeam("06builder");
		sb.registerNewTeam("07youtuber");
		sb.registerNewTeam("08premiumplus");
		sb.registerNewTeam("09master");
		sb.registerNewTeam("10hero");
		sb.registerNewTeam("11gold");
		sb.registerNewTeam("12spieler");
		
		sb.getTeam("01admin").setPrefix(format("§4§l","Owner"));
		sb.getTeam("02dev").setPrefix(format("§b","Developer"));
		sb.getTeam("03srmod").setPrefix(format("§9","SrModerator"));
		sb.getTeam("04mod").setPrefix(format("§9","Moderator"));
		sb.getTeam("05sup").setPrefix(format("§3","Supporter"));
		sb.getTeam("06builder").setPrefix(format("§e","Builder"));
		sb.getTeam("07youtuber").setPrefix(format("§5","YouTuber"));
		sb.getTeam("08premiumplus").setPrefix(format("§5","JrYouTuber"));
		sb.getTeam("09master").setPrefix(format("§5","Master"));
		sb.getTeam("10hero").setPrefix(format("§c","Hero"));
		sb.getTeam("11gold").setPrefix(format("§6","Gold"));
		sb.getTeam("12spieler").setPrefix(format("§7",""));
		
		// Players who are already online when the plugin enables, for example after a reload, get
		// their team straight away instead of on the next join.
		for(Player all : Bukkit.getOnlinePlayers()) {
			setPrefix(all);
		}
		
	}
	
	/**
	 * An empty rank name returns the colour alone, with no separator; for example, format("§7",
	 * "") gives "§7". A team prefix holds at most 16 characters, so a longer one is cut there,
	 * without a colour code's lone '§'.
	 */
	public String format(String color, String rang) {
		
		if(rang.equalsIgnoreCase("")) {
			return color;
		}
		
		String prefix = color+rang+"§8\u2014\u008F §7";
		// Worked example: format("§5","YouTuber") builds 17 characters, and index 15 is the '§' of
		// the closing §7. So the first 15 characters are returned, and that colour code is dropped
		// whole.
		return prefix.length() > 16 ? prefix.substring(0, prefix.charAt(15) == '§' ? 15 : 16) : prefix;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// The message goes into the format string, where a '%' would be read as a placeholder, so
		// each one is swapped for the word Prozent.
		String msg = e.getMessage().replace("%", "Prozent");
		// The display name carries the rank prefix only after setPrefix has run for this player.
		e.setFormat(p.getDisplayName() + " §8» §7" + msg);

	}

	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// runTaskLater(this, 1) runs the loop one server tick after the join event, and it
		// reassigns every online player, not only the one who joined.
		new BukkitRunnable() {
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {
					setPrefix(all);
				}
			}
		}.runTaskLater(this, 1);
	}
	
	public void setPrefix(Player p) {
		// The first permission that matches in the chain decides the team, and a player with none
		// lands in 12spieler, so team always names a registered team below.
		String team = "" ;
		
		if(p.hasPermission("Prefix.admin")) {
			team = "01admin";
		} else if(p.hasPermission("Prefix.dev")) {
			team = "02dev";
		} else if(p.hasPermission("Prefix.srmod")) {
			team = "03srmod";
		} else if(p.hasPermission("Prefix.mod")) {
			team = "04mod";
		} else if(p.hasPermission("Prefix.sup")) {
			team = "05sup";
		} else if(p.hasPermission("Prefix.builder")) {
			team = "06builder";
		} else if(p.hasPermission("Prefix.youtuber")) {
			team = "07youtuber";
		} else if(p.hasPermission("Prefix.premiumplus")) {
			team = "08premiumplus";
		} else if(p.hasPermission("Prefix.master")) {
			team = "09master";
		} else if(p.hasPermission("Prefix.hero")) {
			team = "10hero";
		} else if(p.hasPermission("Prefix.gold")) {
			team = "11gold";
		}else {
			team = "12spieler";
		}
		sb.getTeam(team).addPlayer(p);
		p.setDisplayName(sb.getTeam(team).getPrefix()+ p.getName());
		
		// Every call hands sb to all online players, so one join pass sets the scoreboard once per
		// player for everyone.
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(sb);
		}
	}

}
