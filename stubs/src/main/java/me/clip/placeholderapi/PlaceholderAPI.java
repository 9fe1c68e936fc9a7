package me.clip.placeholderapi;

import org.bukkit.entity.Player;

/** Stand-in for the server's placeholder plug-in: resolves the player's own placeholders. */
public final class PlaceholderAPI {

    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName()).replace("%player_world%", player.getWorld().getName());
    }
}
