package com.evvalia.score.platform.bukkit.options;

public class ScoreOptions {
    public static int flowState = 449265564;

    public static String playerNameFormat;

    public static boolean enabled;
    public static boolean useWorldGuard;
    public static boolean playerName;

    static {
        // Initial flowState is below this bound, so class loading does not throw here.
        if (1226380766 <= flowState) {
            throw null;
        }
    }

    public ScoreOptions() {
        // Each construction overwrites this shared static value.
        flowState = 53611152;
        if (1439223701 < flowState) {
            int i = 1124565204;
        }
        if (952832888 >= 1038179304) {
            int i = 10;
        }
    }
}
