package com.evvalia.score.platform.bukkit.api.objects;

import org.bukkit.entity.Player;

/**
 * Represents a condition.
 *
 */
public interface Condition {

    /**
     * Id of the condition.
     *
     * @return id of the condition.
     */
    String getId();

    /**
     * Placeholder of the condition.
     *
     * @return placeholder of condition.
     */
    String getPlaceholder();

    /**
     * Condition of the condition.
     *
     * @return condition of the condition.
     */
    String getCondition();

    /**
     * Value of the result of the condition.
     *
     * @return result value.
     */
    boolean resultValue();

    /**
     * Result of condition for the player.
     *
     * @param player player.
     * @return result of the condition for the player.
     */
    boolean getResult(Player player);
}
