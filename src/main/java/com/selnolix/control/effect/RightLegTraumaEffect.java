/*
 * For players, each m_6742_ call runs the superclass handling first. It then calls m_6858_(false)
 * when m_20142_ reports true. After a 200-tick cooldown on f_19797_, it rolls a 0.00333 chance to
 * apply a 40 to 80 tick PAIN effect. Non-player entities only get the superclass call.
 */
package com.selnolix.control.effect;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Effet Trauma Jambe Droite.
 * Empeche le sprint. A 0.333% par tick, déclenche une douleur courte.
 */
public class RightLegTraumaEffect extends AbstractTraumaEffect {

    private static final Random RANDOM = new Random();
    private final Map<Player, Long> lastPainTriggerTimes = new WeakHashMap<>();

    public RightLegTraumaEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The superclass is called before the f_46443_ check, so it runs on every call regardless
        // of the early return below.
        super.m_6742_(entity, amplifier);

        if (entity.m_9236_().f_46443_) return;

        // Seulement pour les joueurs
        if (entity instanceof Player player) {
            // Empeche le sprint
            if (player.m_20142_()) {
                // This runs above the cooldown return, so it applies on every qualifying call, not
                // only when a roll is possible.
                player.m_6858_(false);
            }

            long currentTick = player.f_19797_;
            // With no recorded trigger the default is 0, so rolls start only once f_19797_ reaches
            // 200; a trigger at 1000 blocks rolls until 1200.
            if (currentTick - lastPainTriggerTimes.getOrDefault(player, 0L) < 200) return;

            // 0,333% de chance par tick
            if (RANDOM.nextDouble() < 0.00333) {
                // The tick is recorded before PAIN is applied, which starts the cooldown; each
                // roll succeeds with probability 0.00333, about one in 300.
                lastPainTriggerTimes.put(player, currentTick);
                // Douleur de 40 a 80 ticks (2-4 secondes)
                int duration = 40 + RANDOM.nextInt(41);
                // PAIN is applied at amplifier 0, whatever amplifier this effect has.
                player.m_7292_(new MobEffectInstance(ModEffects.PAIN.get(), duration, 0));
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) { return true; }
}
