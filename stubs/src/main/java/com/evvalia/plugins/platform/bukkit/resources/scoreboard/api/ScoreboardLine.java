package com.evvalia.plugins.platform.bukkit.resources.scoreboard.api;

/** Stand-in for the maker's framework: the text of one scoreboard line. */
public record ScoreboardLine(String text) {
}
