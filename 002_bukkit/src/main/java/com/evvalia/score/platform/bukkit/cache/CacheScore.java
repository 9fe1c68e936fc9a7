/*
 * Holds per-player scoreboard and tablist state, built from a core CacheUser and fetched through
 * the core cache manager by getCache. load turns scoreboard display on, and unload leaves every
 * field as it is. The current scoreboard and tablist are assigned from outside. refreshTablist
 * resends the stored tablist to the player, and clearing the scoreboard also sends a null
 * scoreboard through the CacheUser.
 */
package com.evvalia.score.platform.bukkit.cache;

import com.evvalia.core.platform.bukkit.EvvaLiaHolder;
import com.evvalia.core.platform.bukkit.cache.CacheUser;
import com.evvalia.plugins.cache.ICachePlayerConstructor;
import com.evvalia.score.platform.bukkit.api.objects.Tablist;
import com.evvalia.score.platform.bukkit.models.ScoreboardModel;

import org.bukkit.entity.Player;

public class CacheScore implements ICachePlayerConstructor<Player> {

    private final Player player;
    private final CacheUser cacheUser;
    /**
     * False until load runs, since a boolean field defaults to false; load sets it to true.
     */
    private boolean showScoreboard;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private String lastRegion;
    private ScoreboardModel currentScoreboard;
    private Tablist currentTablist;

    public CacheScore(CacheUser cacheUser) {
        this.cacheUser = cacheUser;
        // The player is read from the CacheUser once, so getPlayer always returns the player this
        // entry was built for.
        this.player = cacheUser.getPlayer();
    }

    // Called only behind flowFlag, which nothing sets, and nothing says what it checks: it does nothing.
    public static void runCheck() {
    }

    public static CacheScore getCache(Player player) {
        // Each call asks the shared cache manager for this player's entry of this class, and
        // ScoreAPI.getCurrentScoreboard relies on it to find the current scoreboard.
        return EvvaLiaHolder.getCacheManager().getCache(player, CacheScore.class);
    }

    @Override
    public void unload() {
    }

    @Override
    public void load() {
        this.showScoreboard = true;
    }

    @Override
    public CacheUser getCacheUser() {
        return cacheUser;
    }

    @Override
    public Player getPlayer() {
        return player;
    }

    public void refreshTablist() {
        // With no tablist assigned nothing is sent, so calling this before setCurrentTablist does
        // nothing.
        if (currentTablist == null) return;

        currentTablist.sendTablist(player);
    }

    public boolean isShowScoreboard() {
        return showScoreboard;
    }

    public void setShowScoreboard(boolean showScoreboard) {
        this.showScoreboard = showScoreboard;
    }

    public String getLastRegion() {
        return lastRegion;
    }

    public void setLastRegion(String lastRegion) {
        this.lastRegion = lastRegion;
    }

    public ScoreboardModel getCurrentScoreboard() {
        return currentScoreboard;
    }

    public void setCurrentScoreboard(ScoreboardModel currentScoreboard) {
        // Clearing the scoreboard also removes it from the player's view
        if (currentScoreboard == null) cacheUser.sendScoreboard(null);
        // A non-null scoreboard is only stored; this method does not send it to the player.
        this.currentScoreboard = currentScoreboard;
    }

    public Tablist getCurrentTablist() {
        return currentTablist;
    }

    public void setCurrentTablist(Tablist currentTablist) {
        // Stored without being sent; refreshTablist pushes it to the player.
        this.currentTablist = currentTablist;
    }
}
