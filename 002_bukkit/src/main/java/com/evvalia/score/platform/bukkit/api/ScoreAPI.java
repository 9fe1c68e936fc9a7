/*
 * Exposes the plugin's scoreboards, tablists and conditions through the LeafScoreAPI interface,
 * keeping no state beyond the LeafScore instance. Each lookup is forwarded at call time to the
 * condition store or to the score and tab handlers of that instance's scoreboard manager, so
 * results reflect whatever those hold at that moment. The per-player current scoreboard comes
 * instead from the player's CacheScore entry.
 */
package com.evvalia.score.platform.bukkit.api;

import com.evvalia.score.platform.bukkit.LeafScore;
import com.evvalia.score.platform.bukkit.api.objects.Condition;
import com.evvalia.score.platform.bukkit.api.objects.Scoreboard;
import com.evvalia.score.platform.bukkit.api.objects.Tablist;
import com.evvalia.score.platform.bukkit.cache.CacheScore;

import java.util.Collection;

import org.bukkit.entity.Player;

public class ScoreAPI implements LeafScoreAPI {

    /**
     * Set once by the constructor and read by every method, so a null instance makes every method
     * fail.
     */
    private LeafScore instance;
    public ScoreAPI(LeafScore instance) {
        this.instance = instance;
    }

    @Override
    public Condition getCondition(String conditionName) {
        return instance.getScoreboardManager().getConditions().getIfPresent(conditionName);
    }

    @Override
    public Scoreboard getDefaultScoreboard() {
        return instance.getScoreboardManager().getScoreHandler().getDefault();
    }

    @Override
    public Scoreboard getCurrentScoreboard(Player player) {
        // Returns the ScoreboardModel last stored with CacheScore.setCurrentScoreboard, or null if
        // none was set yet or it was cleared.
        return CacheScore.getCache(player).getCurrentScoreboard();
    }

    @Override
    public Scoreboard getScoreboard(String scoreboardName) {
        return instance.getScoreboardManager().getScoreHandler().get(scoreboardName);
    }

    @Override
    public Collection<Scoreboard> getScoreboards() {
        return instance.getScoreboardManager().getScoreHandler().getScoreboards();
    }

    @Override
    public Tablist getDefaultTablist() {
        return instance.getScoreboardManager().getTabHandler().getDefault();
    }

    @Override
    public Tablist getTablist(String tablistName) {
        return instance.getScoreboardManager().getTabHandler().get(tablistName);
    }

    @Override
    public Collection<Tablist> getTablists() {
        return instance.getScoreboardManager().getTabHandler().getTablists();
    }

    @Override
    public String getName() {
        return instance.getName();
    }

    @Override
    public String getVersion() {
        return instance.getVersion();
    }
}
