package com.evvalia.score.platform.bukkit;

import com.evvalia.plugins.platform.bukkit.BukkitPlugin;
import com.evvalia.score.bootstrap.BukkitBootstrap;
import com.evvalia.score.platform.bukkit.api.LeafScoreAPIHolder;
import com.evvalia.score.platform.bukkit.api.ScoreAPI;
import com.evvalia.score.platform.bukkit.manager.ScoreboardManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class that BukkitBootstrap names: sets up the scoreboard manager, registers the API and
 * refreshes every player's scoreboard each second, so that players who join get theirs.
 */
public class LeafScore extends BukkitPlugin {

    private ScoreboardManager scoreboardManager;

    @Override
    public void onEnable() {
        scoreboardManager = new ScoreboardManager(this);
        scoreboardManager.setup();
        LeafScoreAPIHolder.init(new ScoreAPI(this));
        Bukkit.getScheduler().scheduleSyncRepeatingTask(JavaPlugin.getPlugin(BukkitBootstrap.class),
                () -> scoreboardManager.refresh(false), 20, 20);
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }
}
