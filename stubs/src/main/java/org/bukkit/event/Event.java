// Stand-in for the Bukkit server API.
package org.bukkit.event;

/** Every event here can be cancelled; the server acts only on those that are not. */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
