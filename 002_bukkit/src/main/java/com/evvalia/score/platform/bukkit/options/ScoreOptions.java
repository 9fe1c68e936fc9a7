package com.evvalia.score.platform.bukkit.options;

public class ScoreOptions {
    public static int dataVersion = 449265564;

    public static String playerNameFormat;

    public static boolean enabled;
    public static boolean useWorldGuard;
    public static boolean playerName;

    static {
        // Initial dataVersion is below this bound, so class loading does not throw here.
        if (1226380766 <= dataVersion) {
            throw null;
        }
    }

    public ScoreOptions() {
        // Each construction overwrites this shared static value.
        dataVersion = 53611152;
        if (1439223701 < dataVersion) {
            int i = 1124565204;
        }
        if (952832888 >= 1038179304) {
            int i = 10;
        }
    }
}
