package com.evvalia.plugins.platform.bukkit.resources.scoreboard.api;

import java.util.List;

/** Stand-in for the maker's framework: builds a scoreboard from a title and lines. */
public class ScoreboardCreator {

    public Scoreboard create(ScoreboardDisplay title, List<ScoreboardLine> lines) {
        return new Scoreboard(title, List.copyOf(lines));
    }
}
