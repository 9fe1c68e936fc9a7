package com.evvalia.score.platform.bukkit.manager;

import com.evvalia.plugins.PluginConfig;
import com.evvalia.plugins.resources.org.simpleyaml.configuration.ConfigurationSection;
import com.evvalia.score.bootstrap.BukkitBootstrap;
import com.evvalia.score.platform.bukkit.api.objects.Tablist;
import com.evvalia.score.platform.bukkit.cache.CacheScore;
import com.evvalia.score.platform.bukkit.models.TablistModel;
import com.evvalia.score.platform.bukkit.options.ScoreOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The tab lists of the file it is set up from: under "tablists", each id with its permission,
 * worlds, header and footer; under "default", the id of the default one; "update-interval" and
 * "refresh-interval", in ticks, the periods of TabUpdateTask and TabRefreshTask.
 */
public class TabHandler {

    private final ScoreboardManager manager;
    private final Map<String, TablistModel> tablists = new LinkedHashMap<>();
    private TablistModel defaultTablist;

    public TabHandler(ScoreboardManager manager) {
        this.manager = manager;
    }

    public void setup(PluginConfig<?> config) {
        tablists.clear();
        ConfigurationSection section = config.getConfigurationSection("tablists");
        for (String id : section.getKeys(false)) {
            ConfigurationSection tab = section.getConfigurationSection(id);
            tablists.put(id, new TablistModel(id, tab.getString("permission"), tab.getStringList("worlds"),
                    tab.getStringList("header"), tab.getStringList("footer")));
        }
        defaultTablist = tablists.get(config.getString("default"));

        Plugin plugin = JavaPlugin.getPlugin(BukkitBootstrap.class);
        long update = config.getLong("update-interval");
        long refresh = config.getLong("refresh-interval");
        Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new TabUpdateTask(this), update, update);
        Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new TabRefreshTask(this), refresh, refresh);
    }

    /** The tab list of that id, or null for an unknown id. */
    public TablistModel get(String id) {
        return tablists.get(id);
    }

    public TablistModel getDefault() {
        return defaultTablist;
    }

    public Collection<Tablist> getTablists() {
        return Collections.unmodifiableCollection(tablists.values());
    }

    /** Sends every online player their current tab list and, where it is on, their list name. */
    public void update() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            CacheScore.getCache(player).refreshTablist();
            if (ScoreOptions.playerName) player.setPlayerListName(PlaceholderAPI.setPlaceholders(player, ScoreOptions.playerNameFormat));
        }
    }

    /** Chooses as ScoreHandler.refresh does, and sends the choice. */
    public void refresh(boolean modeChange) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            CacheScore cache = CacheScore.getCache(player);
            Tablist choice = ScoreHandler.choose(manager, player, tablists.values(), defaultTablist,
                    TablistModel::getWorlds, TablistModel::getPermission);
            if (choice == cache.getCurrentTablist() && !modeChange) continue;
            cache.setCurrentTablist(choice);
            cache.refreshTablist();
        }
    }
}
