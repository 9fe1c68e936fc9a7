package com.evvalia.plugins.platform.bukkit.resources.scoreboard.api;

/** Stand-in for the maker's framework: the text of a scoreboard's title. */
public record ScoreboardDisplay(String text) {
}
