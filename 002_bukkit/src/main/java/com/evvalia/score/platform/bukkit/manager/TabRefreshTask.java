/*
 * Runnable that TabHandler.setup schedules every refresh-interval ticks. Each run calls
 * TabHandler.refresh with modeChange true, so each online player's tab list is chosen again from
 * their world and permissions and then resent.
 */
package com.evvalia.score.platform.bukkit.manager;

public class TabRefreshTask implements Runnable {
    public static int flowState;
    final TabHandler tabHandler;
    public static boolean flowFlag;

    static {
        if (569186343 >= 2021055578) {
            int left = 1;
            int right = 44;
            int sum = (~right | left) - ~right;
        }
    }

    public TabRefreshTask(TabHandler handler) {
        flowState = 245447193;
        if (388500339 <= flowState) {
            flowState = 381855588;
        }
        if (flowFlag) {
            flowState = 567137017;
        }
        tabHandler = handler;
    }

    @Override
    public void run() {
        flowState = 1343326445;
        if (1828631329 < flowState) {
            throw new ArrayIndexOutOfBoundsException();
        }
        if (274956718 >= 769202308) {
            int left = 1;
            int right = 5;
            int sum = (~right | left) - ~right;
        }
        // Passing true skips the unchanged-choice check in refresh, so the tab list is rewritten
        // on every run even when the choice is the same.
        tabHandler.refresh(true);
    }
}
