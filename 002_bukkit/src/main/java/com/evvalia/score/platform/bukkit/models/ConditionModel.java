/*
 * Condition that compares a placeholder, resolved for each player through PlaceholderAPI, with a
 * fixed string, and turns the match into a result through resultValue.
 */
package com.evvalia.score.platform.bukkit.models;

import com.evvalia.score.platform.bukkit.api.objects.Condition;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public class ConditionModel implements Condition {

    private final String id;
    private final String placeholder;
    private final String condition;
    /**
     * Decides which answer a match gives: true keeps the match as it is, false inverts it.
     */
    private final boolean resultValue;

    public ConditionModel(String id, String placeholder, String condition, boolean resultValue) {
        this.id = id;
        this.placeholder = placeholder;
        this.condition = condition;
        this.resultValue = resultValue;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public String getCondition() {
        return condition;
    }

    @Override
    public boolean resultValue() {
        return resultValue;
    }

    /**
     * resultValue when the placeholder, resolved for the player, equals the condition; the
     * opposite otherwise.
     */
    @Override
    public boolean getResult(Player player) {
        // For example, placeholder %player_world%, condition world and resultValue false give
        // false for a player in world and true for one in nether. String.equals is case-sensitive.
        return PlaceholderAPI.setPlaceholders(player, placeholder).equals(condition) == resultValue;
    }
}
