package com.evvalia.core.platform.bukkit.cache;

import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.Scoreboard;

import org.bukkit.entity.Player;

/** Stand-in for the maker's core plug-in: a player's record, with the scoreboard shown to them. */
public class CacheUser {

    private final Player player;
    private Scoreboard scoreboard;

    public CacheUser(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** Shows the board to the player; null takes it away. */
    public void sendScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }
}
