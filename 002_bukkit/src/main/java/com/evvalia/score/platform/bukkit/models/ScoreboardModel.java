/*
 * Scoreboard that ScoreHandler.setup reads from one entry under scoreboards: its id, optional
 * permission, title, lines, and the worlds and regions it is tied to. ScoreHandler.choose matches
 * it through getWorlds and getPermission. ScoreHandler.refresh calls sendScoreboard when a
 * player's choice changes or modeChange is set.
 */
package com.evvalia.score.platform.bukkit.models;

import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardCreator;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardDisplay;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardLine;
import com.evvalia.score.platform.bukkit.api.objects.Scoreboard;
import com.evvalia.score.platform.bukkit.cache.CacheScore;

import java.util.List;

import org.bukkit.entity.Player;

public class ScoreboardModel implements Scoreboard {

    private final String id;
    /**
     * Null when the entry names none; then ScoreHandler.choose gives the board to any player in
     * one of its worlds.
     */
    private final String permission;
    private final ScoreboardDisplay title;
    private final List<ScoreboardLine> lines;
    /**
     * Stored as passed, not copied; this list is what ScoreHandler.choose checks the player's
     * world against.
     */
    private final List<String> worlds;
    /**
     * Read here only by ScoreHandler.hasScoreByRegion; an empty list means the board is tied to no
     * region.
     */
    private final List<String> regions;

    public ScoreboardModel(String id, String permission, ScoreboardDisplay title, List<ScoreboardLine> lines,
                           List<String> worlds, List<String> regions) {
        this.id = id;
        this.permission = permission;
        this.title = title;
        this.lines = lines;
        this.worlds = worlds;
        this.regions = regions;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPermission() {
        return permission;
    }

    @Override
    public ScoreboardDisplay getTitle() {
        return title;
    }

    @Override
    public List<ScoreboardLine> getLines() {
        return lines;
    }

    @Override
    public List<String> getWorlds() {
        return worlds;
    }

    @Override
    public List<String> getRegions() {
        return regions;
    }

    /**
     * Builds the board from the title and lines and shows it through the player's CacheUser.
     */
    @Override
    public com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.Scoreboard sendScoreboard(Player player) {
        // A new board is built on every call. ScoreboardCreator copies the lines, so later changes
        // to the lines list do not reach a board already sent.
        var board = new ScoreboardCreator().create(title, lines);
        CacheScore.getCache(player).getCacheUser().sendScoreboard(board);
        return board;
    }
}
