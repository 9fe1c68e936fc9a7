/*
 * Runnable that TabHandler.setup schedules every update-interval ticks. Each run calls
 * TabHandler.update, which resends each online player's current tab list and, when
 * ScoreOptions.playerName is on, their list name.
 */
package com.evvalia.score.platform.bukkit.manager;

import com.evvalia.score.platform.bukkit.cache.CacheScore;

public class TabUpdateTask implements Runnable {
    public static boolean flowFlag;
    public static int flowState;
    final TabHandler tabHandler;

    static {
        if (91690212 >= 1669474483) {
            throw null;
        }
    }

    public TabUpdateTask(TabHandler handler) {
        flowState = 873034286;
        if (1150811843 < flowState) {
            int left = 33;
            int right = 22;
            int sum = 2 * (right | left) - (right ^ left);
        }
        flowState = 1033731493;
        if (1143785393 <= flowState) {
            int i = 5 - ~16 - 1;
        }
        tabHandler = handler;
    }

    @Override
    public void run() {
        if (flowFlag) {
            flowState = -821636862;
        }
        if (flowFlag) {
            CacheScore.runCheck();
        }
        // Unlike TabRefreshTask, this never chooses a tab list again; it only resends what each
        // player's cache already holds.
        tabHandler.update();
    }
}
