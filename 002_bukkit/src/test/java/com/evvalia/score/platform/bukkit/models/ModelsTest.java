/*
 * Checks that ConditionModel matches and inverts, and that ScoreboardModel.sendScoreboard hands
 * its board to the player's CacheUser. It also checks that clearing the current scoreboard through
 * CacheScore takes the board away, and that CacheScore.refreshTablist writes a header only once a
 * tab list is current.
 */
package com.evvalia.score.platform.bukkit.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvalia.core.platform.bukkit.EvvaLiaHolder;
import com.evvalia.core.platform.bukkit.cache.CacheUser;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.Scoreboard;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardDisplay;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardLine;
import com.evvalia.score.platform.bukkit.cache.CacheScore;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import server.StubServer;

class ModelsTest {

    private final Player player = new StubServer.StubPlayer("Steve", "world");

    @Test
    void conditionGivesResultValueOnlyWhenThePlaceholderMatches() {
        assertTrue(new ConditionModel("c", "%player_world%", "world", true).getResult(player));
        assertFalse(new ConditionModel("c", "%player_world%", "nether", true).getResult(player));
        // resultValue false inverts the match: the name Steve is not Alex, so the mismatch yields
        // true.
        assertTrue(new ConditionModel("c", "%player_name%", "Alex", false).getResult(player));
    }

    @Test
    void scoreboardIsShownThroughCacheUserAndTakenAway() {
        ScoreboardModel model = new ScoreboardModel("main", null, new ScoreboardDisplay("Hub"),
                List.of(new ScoreboardLine("a")), List.of(), List.of());
        // Fetched first so the test holds the same CacheUser that CacheScore is built from;
        // CacheManager keeps one per player.
        CacheUser user = EvvaLiaHolder.getCacheManager().getUser(player);
        Scoreboard board = model.sendScoreboard(player);
        assertSame(board, user.getScoreboard());
        assertEquals("Hub", board.title().text());

        // Clearing the current scoreboard in CacheScore is expected to clear the CacheUser's board
        // too, which the next line checks.
        CacheScore.getCache(player).setCurrentScoreboard(null);
        assertNull(user.getScoreboard());
    }

    @Test
    void tablistIsSentOnlyWhenOneIsCurrent() {
        CacheScore cache = CacheScore.getCache(player);
        // With no current tab list, refreshTablist sets no header, so the stub's header is still
        // null.
        cache.refreshTablist();
        assertNull(player.getPlayerListHeader());

        // The header entries a and b are joined with a newline; the footer has one entry, so it is
        // sent as it is.
        cache.setCurrentTablist(new TablistModel("main", null, List.of(), List.of("a", "b"), List.of("c")));
        cache.refreshTablist();
        assertEquals("a\nb", player.getPlayerListHeader());
        assertEquals("c", player.getPlayerListFooter());
    }
}
