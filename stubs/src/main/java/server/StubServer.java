/*
 * Runs a one-shot imitation of a server: it enables the plug-in named in plugin.yml, joins the
 * command-line players, runs each registered task once, prints what each player is shown, and then
 * disables the plug-in.
 */
package server;

import com.evvalia.core.platform.bukkit.EvvaLiaHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server (a host program, not rebuilt): loads the plug-in named by
 * plugin.yml on the classpath and enables it, logging an error as a server does; lets the players
 * named on the command line join in "world"; runs each repeating task once; prints what each
 * player is shown; then disables the plug-in.
 */
public class StubServer implements Server {

    private final List<Player> players = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private final Set<String> enabled = new HashSet<>();

    public static void main(String[] args) throws ReflectiveOperationException {
        StubServer server = new StubServer();
        Bukkit.setServer(server);
        Map<String, Object> description = new Yaml().load(StubServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        String name = String.valueOf(description.get("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
        try {
            plugin.onEnable();
            server.enabled.add(name);
        } catch (Throwable e) {
            Logger.getLogger("Server").log(Level.SEVERE, "Error occurred while enabling " + name, e);
        }
        for (String player : args) server.players.add(new StubPlayer(player, "world"));
        server.tasks.forEach(Runnable::run);
        for (Player player : server.players) {
            System.out.println(player.getName() + ": header=" + player.getPlayerListHeader() + ", footer="
                    + player.getPlayerListFooter() + ", list name=" + player.getPlayerListName() + ", scoreboard="
                    + EvvaLiaHolder.getCacheManager().getUser(player).getScoreboard());
        }
        plugin.onDisable();
    }

    @Override
    public List<Player> getOnlinePlayers() {
        return players;
    }

    @Override
    public PluginManager getPluginManager() {
        return enabled::contains;
    }

    @Override
    public BukkitScheduler getScheduler() {
        // Unlike Bukkit, which runs the task after delay ticks and then every period ticks, this
        // stub ignores the plugin, delay and period arguments, and main runs each task only once.
        return (plugin, task, delay, period) -> {
            tasks.add(task);
            return tasks.size();
        };
    }

    /** A player in a world, with the permissions given. */
    public static class StubPlayer implements Player {

        private final String name;
        private final String world;
        private final Set<String> permissions;
        private String header;
        private String footer;
        private String listName;

        public StubPlayer(String name, String world, String... permissions) {
            this.name = name;
            this.world = world;
            this.permissions = Set.of(permissions);
            this.listName = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public World getWorld() {
            return () -> world;
        }

        @Override
        public boolean hasPermission(String permission) {
            return permissions.contains(permission);
        }

        @Override
        public String getPlayerListHeader() {
            return header;
        }

        @Override
        public void setPlayerListHeader(String header) {
            this.header = header;
        }

        @Override
        public String getPlayerListFooter() {
            return footer;
        }

        @Override
        public void setPlayerListFooter(String footer) {
            this.footer = footer;
        }

        @Override
        public String getPlayerListName() {
            return listName;
        }

        @Override
        public void setPlayerListName(String listName) {
            this.listName = listName;
        }
    }
}
