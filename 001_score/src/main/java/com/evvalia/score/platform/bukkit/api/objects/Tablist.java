package com.evvalia.score.platform.bukkit.api.objects;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * Represents a tablist.
 *
 */
public interface Tablist {

    /**
     * Id of the tablist.
     *
     * @return id of the tablist.
     */
    String getId();

    /**
     * The worlds in which it is allowed to use the tab.
     *
     * @return worlds for the tab.
     */
    List<String> getWorlds();

    /**
     * Permission for the tab.
     *
     * @return Permission for tab.
     */
    String getPermission();

    /**
     * Header of the tab.
     *
     * @return header.
     */
    List<String> getHeader();

    /**
     * Footer of the tab.
     *
     * @return footer.
     */
    List<String> getFooter();

    /**
     * Send tablist to player.
     *
     * @param player player to send tablist to.
     */
    void sendTablist(Player player);
}
