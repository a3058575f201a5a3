/*
 * Applies timed treatment on the server side. Each call to m_6742_ that passes the early checks
 * advances a per-entity timer. When the timer reaches the configured ph16HealInterval, it resets
 * and a player gets one treatment step. A step removes at most one effect, searching traumas first
 * (left arm, right arm, left leg, right leg, stomach), then fractures, then splints, each in that
 * left-arm-first order. Only when none of these is present does the step call m_5634_(5.0f)
 * instead.
 */
package com.selnolix.control.effect;

import com.selnolix.control.config.ModClothConfig;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Effet de sante PH16 : soins lents a intervalle regulier.
 * <p>
 * Soigne dans l'ordre : traumas d'abord, puis fractures, puis attelles.
 * Si rien a soigner : +5 PV (heal passif).
 * Intervalle = ModClothConfig.ph16HealInterval (en ticks).
 */
public class PH16HealEffect extends MobEffect {

    /**
     * Counts, for each entity, calls since its last heal step. It resets to 0 once it reaches the
     * configured interval.
     */
    private final Map<LivingEntity, Integer> healTimers = new WeakHashMap<>();

    public PH16HealEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Returns before touching the timer when entity.m_9236_().f_46443_ is true, so only calls
        // where it is false count toward the interval.
        if (entity.m_9236_().f_46443_) {
            return;
        }

        // The config is read on every call, so a changed interval applies from the next call
        // without clearing existing timers.
        ModClothConfig config = ModClothConfig.get();
        int interval = config.ph16HealInterval;
        // A zero or negative interval disables the effect entirely and leaves any stored timer
        // frozen at its current value.
        if (interval <= 0) {
            return;
        }

        // merge stores 1 for an entity with no entry and otherwise adds 1; the WeakHashMap key
        // does not keep the entity reachable.
        int healTimer = healTimers.merge(entity, 1, Integer::sum);
        // With an interval of 100, the step fires on the 100th counted call and the timer restarts
        // from 0. Using >= also fires at once if the interval is lowered below a timer already
        // past it: a timer at 80 with the interval changed to 50 fires on the next call.
        if (healTimer >= interval) {
            healTimers.put(entity, 0);

            // Non-player entities still advance and reset the timer but receive nothing.
            if (entity instanceof Player player) {
                // healed makes the three groups exclusive, so each step removes at most one
                // effect. A player with a left arm trauma and a right leg fracture loses the
                // trauma on one step and the fracture on the next.
                boolean healed = false;

                // 1. Soigner un trauma (priorite)
                if (player.m_21023_(ModEffects.LEFT_ARM_TRAUMA.get())) {
                    player.m_21195_(ModEffects.LEFT_ARM_TRAUMA.get());
                    healed = true;
                } else if (player.m_21023_(ModEffects.RIGHT_ARM_TRAUMA.get())) {
                    player.m_21195_(ModEffects.RIGHT_ARM_TRAUMA.get());
                    healed = true;
                } else if (player.m_21023_(ModEffects.LEFT_LEG_TRAUMA.get())) {
                    player.m_21195_(ModEffects.LEFT_LEG_TRAUMA.get());
                    healed = true;
                } else if (player.m_21023_(ModEffects.RIGHT_LEG_TRAUMA.get())) {
                    player.m_21195_(ModEffects.RIGHT_LEG_TRAUMA.get());
                    healed = true;
                } else if (player.m_21023_(ModEffects.STOMACH_TRAUMA.get())) {
                    player.m_21195_(ModEffects.STOMACH_TRAUMA.get());
                    healed = true;
                }

                // 2. Soigner une fracture si aucun trauma
                if (!healed) {
                    if (player.m_21023_(ModEffects.LEFT_ARM_FRACTURE.get())) {
                        player.m_21195_(ModEffects.LEFT_ARM_FRACTURE.get());
                        healed = true;
                    } else if (player.m_21023_(ModEffects.RIGHT_ARM_FRACTURE.get())) {
                        player.m_21195_(ModEffects.RIGHT_ARM_FRACTURE.get());
                        healed = true;
                    } else if (player.m_21023_(ModEffects.LEFT_LEG_FRACTURE.get())) {
                        player.m_21195_(ModEffects.LEFT_LEG_FRACTURE.get());
                        healed = true;
                    } else if (player.m_21023_(ModEffects.RIGHT_LEG_FRACTURE.get())) {
                        player.m_21195_(ModEffects.RIGHT_LEG_FRACTURE.get());
                        healed = true;
                    }
                }

                // 3. Retirer une attelle si aucune fracture ni trauma
                if (!healed) {
                    if (player.m_21023_(ModEffects.LEFT_SPLINTED_ARM.get())) {
                        player.m_21195_(ModEffects.LEFT_SPLINTED_ARM.get());
                        healed = true;
                    } else if (player.m_21023_(ModEffects.RIGHT_SPLINTED_ARM.get())) {
                        player.m_21195_(ModEffects.RIGHT_SPLINTED_ARM.get());
                        healed = true;
                    } else if (player.m_21023_(ModEffects.LEFT_SPLINTED_LEG.get())) {
                        player.m_21195_(ModEffects.LEFT_SPLINTED_LEG.get());
                        healed = true;
                    } else if (player.m_21023_(ModEffects.RIGHT_SPLINTED_LEG.get())) {
                        player.m_21195_(ModEffects.RIGHT_SPLINTED_LEG.get());
                        healed = true;
                    }
                }

                // 4. Rien a soigner — heal passif
                if (!healed) {
                    // Reached only when none of the thirteen checked effects was present, so the
                    // flat 5.0f is never added in a step that removed something.
                    player.m_5634_(5.0f);
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns true for every duration and amplifier, regardless of the interval handling
        // above.
        return true;
    }
}
