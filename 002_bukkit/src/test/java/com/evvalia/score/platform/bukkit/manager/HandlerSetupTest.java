/*
 * Builds PluginConfig from inline YAML and checks that ScoreHandler and TabHandler read their
 * sections, resolve the default id, return null for unknown ids, and drop earlier entries on a
 * second setup. The tab test first sets up BukkitBootstrap and a StubServer, because
 * TabHandler.setup schedules its tasks and update walks the online players.
 */
package com.evvalia.score.platform.bukkit.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvalia.plugins.PluginConfig;
import com.evvalia.plugins.platform.bukkit.resources.scoreboard.api.ScoreboardLine;
import com.evvalia.score.bootstrap.BukkitBootstrap;
import com.evvalia.score.platform.bukkit.cache.CacheScore;
import com.evvalia.score.platform.bukkit.options.ScoreOptions;

import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import server.StubServer;

class HandlerSetupTest {

    /**
     * SnakeYAML gives a map, and PluginConfig wraps it as the root section.
     */
    private static PluginConfig<?> yaml(String text) {
        return new PluginConfig<>(new Yaml().load(text));
    }

    @Test
    void scoreHandlerReadsScoreboardsDefaultAndRegions() {
        // The manager is null because setup and the getters never use it; only refresh does,
        // through choose.
        ScoreHandler handler = new ScoreHandler(null);
        handler.setup(yaml("default: main\nscoreboards:\n  main: {title: Hub, lines: [a, b]}\n"
                + "  arena: {permission: score.arena, worlds: [arena], regions: [pit]}\n"));
        assertEquals("Hub", handler.get("main").getTitle().text());
        assertEquals(List.of(new ScoreboardLine("a"), new ScoreboardLine("b")), handler.get("main").getLines());
        assertSame(handler.get("main"), handler.getDefault());
        assertNull(handler.get("unknown"));
        assertTrue(handler.hasScoreByRegion());

        // There is no arena and no default key here: setup clears the map first, so arena is gone,
        // and scoreboards.get(null) makes the default null.
        handler.setup(yaml("scoreboards:\n  main: {title: Hub}\n"));
        assertFalse(handler.hasScoreByRegion());
        assertNull(handler.get("arena"));
    }

    @Test
    void tabHandlerReadsTablistsAndUpdatesPlayers() {
        // setup calls JavaPlugin.getPlugin(BukkitBootstrap.class) and the Bukkit scheduler, so
        // both must be in place before it runs.
        new BukkitBootstrap();
        Bukkit.setServer(new StubServer());
        TabHandler handler = new TabHandler(null);
        handler.setup(yaml("default: main\nupdate-interval: 20\nrefresh-interval: 100\n"
                + "tablists:\n  main: {header: [Welcome, hi], footer: [Bye]}\n"));
        assertSame(handler.get("main"), handler.getDefault());
        assertNull(handler.get("unknown"));

        StubServer.StubPlayer player = new StubServer.StubPlayer("Steve", "lobby");
        ((StubServer) Bukkit.getServer()).getOnlinePlayers().add(player);
        // update only resends the current tab list, so the test sets one by hand instead of
        // running refresh.
        CacheScore.getCache(player).setCurrentTablist(handler.getDefault());
        // These options are static, so they stay set for any later test in the same run.
        ScoreOptions.playerName = true;
        // update resolves this through PlaceholderAPI: Steve in world lobby gets "[lobby] Steve".
        ScoreOptions.playerNameFormat = "[%player_world%] %player_name%";
        handler.update();
        assertEquals("Welcome\nhi", player.getPlayerListHeader());
        assertEquals("[lobby] Steve", player.getPlayerListName());
    }
}
