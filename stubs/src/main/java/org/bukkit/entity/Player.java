package org.bukkit.entity;

import org.bukkit.World;

/** Stand-in for Bukkit's Player: the members the plug-in and the stand-in server call. */
public interface Player {

    String getName();

    World getWorld();

    boolean hasPermission(String name);

    String getPlayerListHeader();

    void setPlayerListHeader(String header);

    String getPlayerListFooter();

    void setPlayerListFooter(String footer);

    String getPlayerListName();

    void setPlayerListName(String name);
}
