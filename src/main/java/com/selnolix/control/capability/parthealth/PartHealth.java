/*
 * Keeps one health value per body part, starting each at its maximum, and clamps every write
 * between zero and that maximum, so healing all parts at once cannot overfill any of them.
 */
package com.selnolix.control.capability.parthealth;

import com.selnolix.control.compat.hitbox.EnumPlayerPart;

import java.util.EnumMap;
import java.util.Map;

public class PartHealth implements IPartHealth {

    private final Map<EnumPlayerPart, Float> health = new EnumMap<>(EnumPlayerPart.class);

    public PartHealth() {
        for (EnumPlayerPart part : EnumPlayerPart.values()) {
            health.put(part, getMaxHealth(part));
        }
    }

    /**
     * Head 4, body 8, and every other part 6 through the default branch.
     */
    public static float getMaxHealth(EnumPlayerPart part) {
        return switch (part) {
            case HEAD -> 4.0F;
            case BODY -> 8.0F;
            default -> 6.0F;
        };
    }

    public float getHealth(EnumPlayerPart part) {
        // Never null for a known part, because the constructor filled every constant.
        return health.get(part);
    }

    public void setHealth(EnumPlayerPart part, float value) {
        // For example, body at 7 healed by 5 gives min(8, 12) = 8, and any value below zero is
        // stored as 0.
        health.put(part, Math.max(0.0F, Math.min(getMaxHealth(part), value)));
    }

    @Override
    public void healAll(float amount) {
        for (EnumPlayerPart part : EnumPlayerPart.values()) {
            setHealth(part, getHealth(part) + amount);
        }
    }
}
