/*
 * Tab list that TabHandler.setup reads from one entry under tablists: id, optional permission,
 * worlds, and header and footer lines. TabHandler.refresh picks one through ScoreHandler.choose
 * and stores it in CacheScore, whose refreshTablist puts the header and footer on the player.
 */
package com.evvalia.score.platform.bukkit.models;

import com.evvalia.score.platform.bukkit.api.objects.Tablist;

import java.util.List;

import org.bukkit.entity.Player;

public class TablistModel implements Tablist {

    private final String id;
    private final String permission;
    private final List<String> worlds;
    private final List<String> header;
    private final List<String> footer;

    public TablistModel(String id, String permission, List<String> worlds, List<String> header, List<String> footer) {
        this.id = id;
        this.permission = permission;
        this.worlds = worlds;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<String> getWorlds() {
        return worlds;
    }

    @Override
    public String getPermission() {
        return permission;
    }

    @Override
    public List<String> getHeader() {
        return header;
    }

    @Override
    public List<String> getFooter() {
        return footer;
    }

    /**
     * Sets the player's tab-list header and footer, one line each per entry.
     */
    @Override
    public void sendTablist(Player player) {
        // For example, header [Welcome, hi] gives "Welcome\nhi", and an empty list gives the empty
        // string. No placeholders are resolved here.
        player.setPlayerListHeader(String.join("\n", header));
        player.setPlayerListFooter(String.join("\n", footer));
    }
}
