package com.evvalia.score.platform.bukkit.commands;

public class ChangeScoreCommand {

    // Called only behind flowFlag, which nothing sets, and nothing says what it checks: it does nothing.
    public static void runCheck() {
    }
}
