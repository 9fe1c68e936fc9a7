package com.evvalia.score.platform.bukkit.api;

import com.evvalia.plugins.platform.bukkit.loader.BukkitLoader;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardCreator;
import com.evvalia.score.platform.bukkit.api.objects.Condition;
import com.evvalia.score.platform.bukkit.api.objects.Scoreboard;
import com.evvalia.score.platform.bukkit.api.objects.Tablist;

import java.util.Collection;

import org.bukkit.entity.Player;

/**
 * API of LeafScore.
 *
 */
public interface LeafScoreAPI {

    /**
     * Fetch an instance of this API implementation.
     *
     * @return api implementation
     */
    static LeafScoreAPI getApi() {
        // Throws APINotLoadedException until LeafScoreAPIHolder.init has been called once.
        return LeafScoreAPIHolder.getApi();
    }

    /**
     * Get plugin instance
     *
     * @return plugin instance
     */
    default BukkitLoader getInstance() {
        // Resolves through the holder's registered API rather than this instance, so init must
        // have run first.
        return LeafScoreAPIHolder.getInstance();
    }

    /**
     * Get plugin name
     *
     * @return name of plugin
     */
    String getName();

    /**
     * Get the version of the API
     *
     * @return api version
     */
    String getVersion();

    /**
     * Collection of scoreboards
     *
     * @return scoreboards
     */
    Collection<Scoreboard> getScoreboards();

    /**
     * Collection of tablists
     *
     * @return tablists
     */
    Collection<Tablist> getTablists();

    /**
     * The default scoreboard
     *
     * @return default scoreboard
     */
    Scoreboard getDefaultScoreboard();

    /**
     * Get a scoreboard by id
     *
     * @param id id of scoreboard
     * @return a scoreboard
     */
    Scoreboard getScoreboard(String id);

    /**
     * The default tablist
     *
     * @return default tablist
     */
    Tablist getDefaultTablist();

    /**
     * Get a tablist by id
     *
     * @param id id of tablist
     * @return a tablist
     */
    Tablist getTablist(String id);

    /**
     * Get a condition
     *
     * @param id condition id
     * @return a condition
     */
    Condition getCondition(String id);

    /**
     * Get current scoreboard of player
     *
     * @param player player instance
     * @return a scoreboard
     */
    Scoreboard getCurrentScoreboard(Player player);

    /**
     * True only when getScoreboard returns non-null, so implementations must return null for
     * unknown ids.
     */
    default boolean hasScoreboard(String key) {
        return getScoreboard(key) != null;
    }

    /**
     * Same rule as hasScoreboard: an unknown id must give null from getTablist.
     */
    default boolean hasTablist(String key) {
        return getTablist(key) != null;
    }

    /**
     * Each call builds a fresh ScoreboardCreator; nothing is cached between calls.
     */
    default ScoreboardCreator getScoreboardCreator() {
        return new ScoreboardCreator();
    }
}
