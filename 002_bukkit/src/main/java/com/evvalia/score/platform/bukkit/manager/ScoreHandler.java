package com.evvalia.score.platform.bukkit.manager;

import com.evvalia.plugins.PluginConfig;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardDisplay;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardLine;
import com.evvalia.plugins.resources.org.simpleyaml.configuration.ConfigurationSection;
import com.evvalia.score.platform.bukkit.api.objects.Scoreboard;
import com.evvalia.score.platform.bukkit.cache.CacheScore;
import com.evvalia.score.platform.bukkit.models.ScoreboardModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The scoreboards of the file it is set up from: under "scoreboards", each id with its
 * permission, title, lines, worlds and regions; under "default", the id of the default one.
 */
public class ScoreHandler {

    private final ScoreboardManager manager;
    private final Map<String, ScoreboardModel> scoreboards = new LinkedHashMap<>();
    private ScoreboardModel defaultScoreboard;

    public ScoreHandler(ScoreboardManager manager) {
        this.manager = manager;
    }

    public void setup(PluginConfig<?> config) {
        scoreboards.clear();
        ConfigurationSection section = config.getConfigurationSection("scoreboards");
        for (String id : section.getKeys(false)) {
            ConfigurationSection board = section.getConfigurationSection(id);
            List<ScoreboardLine> lines = new ArrayList<>();
            board.getStringList("lines").forEach(line -> lines.add(new ScoreboardLine(line)));
            scoreboards.put(id, new ScoreboardModel(id, board.getString("permission"), new ScoreboardDisplay(board.getString("title")),
                    lines, board.getStringList("worlds"), board.getStringList("regions")));
        }
        defaultScoreboard = scoreboards.get(config.getString("default"));
    }

    /** The scoreboard of that id, or null for an unknown id. */
    public ScoreboardModel get(String id) {
        return scoreboards.get(id);
    }

    public ScoreboardModel getDefault() {
        return defaultScoreboard;
    }

    public Collection<Scoreboard> getScoreboards() {
        return Collections.unmodifiableCollection(scoreboards.values());
    }

    public boolean hasScoreByRegion() {
        return scoreboards.values().stream().anyMatch(board -> !board.getRegions().isEmpty());
    }

    /**
     * Sends each online player who shows scoreboards the one chosen for them, when it differs
     * from their current one or modeChange is true.
     */
    public void refresh(boolean modeChange) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            CacheScore cache = CacheScore.getCache(player);
            if (!cache.isShowScoreboard()) continue;
            ScoreboardModel choice = choose(manager, player, scoreboards.values(), defaultScoreboard,
                    ScoreboardModel::getWorlds, ScoreboardModel::getPermission);
            if (choice == cache.getCurrentScoreboard() && !modeChange) continue;
            cache.setCurrentScoreboard(choice);
            if (choice != null) choice.sendScoreboard(player);
        }
    }

    /**
     * None in a blocked world; else the first entry tied to the player's world whose permission
     * (if it names one) the player has; else the fallback.
     */
    static <T> T choose(ScoreboardManager manager, Player player, Collection<T> entries, T fallback,
                        Function<T, List<String>> worlds, Function<T, String> permission) {
        String world = player.getWorld().getName();
        if (manager.getBlockedWorlds().isBlocked(world)) return null;
        for (T entry : entries) {
            String node = permission.apply(entry);
            if (worlds.apply(entry).contains(world) && (node == null || player.hasPermission(node))) return entry;
        }
        return fallback;
    }
}
