package com.evvalia.score.platform.bukkit.api.objects;

import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardDisplay;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardLine;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * Represents a scoreboard.
 *
 */
public interface Scoreboard {

    /**
     * Id of the scoreboard.
     *
     * @return id of the scoreboard.
     */
    String getId();

    /**
     * Permission for the scoreboard.
     *
     * @return Permission for scoreboard.
     */
    String getPermission();

    /**
     * Title of the scoreboard.
     *
     * @return title.
     */
    ScoreboardDisplay getTitle();

    /**
     * Lines of the scoreboard.
     *
     * @return lines.
     */
    List<ScoreboardLine> getLines();

    /**
     * World names this scoreboard is tied to, held as plain strings rather than World objects.
     */
    List<String> getWorlds();

    /**
     * Region names, also plain strings; region entry and exit appear as SendReason values.
     */
    List<String> getRegions();

    /**
     * Send scoreboard to player.
     *
     * @param player player to send scoreboard to.
     * @return the sent scoreboard.
     */
    com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.Scoreboard sendScoreboard(Player player);
}
