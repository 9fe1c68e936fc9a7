package com.evvalia.plugins.platform.bukkit.resources.scoreboard.api;

import java.util.List;

/** Stand-in for the maker's framework: a built scoreboard, as CacheUser shows it. */
public record Scoreboard(ScoreboardDisplay title, List<ScoreboardLine> lines) {
}
