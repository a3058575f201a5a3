package com.selnolix.control.capability.parthealth;

/**
 * Health of each body part of a player.
 */
public interface IPartHealth {

    /** Raises every part by the amount, up to the part's maximum. */
    void healAll(float amount);
}
