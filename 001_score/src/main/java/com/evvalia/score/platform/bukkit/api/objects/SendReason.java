package com.evvalia.score.platform.bukkit.api.objects;

/**
 * Reason for which a scoreboard was sent
 *
 */
public enum SendReason {

    /**
     * Plugin sent the scoreboard.
     */
    CUSTOM,

    /**
     * Player joined server.
     */
    JOIN,

    /**
     * Player teleported.
     */
    TELEPORT,

    /**
     * Player respawned.
     */
    RESPAWN,

    /**
     * Player entered region.
     */
    REGION_ENTERED,

    /**
     * Player left region.
     */
    REGION_LEFT

}
