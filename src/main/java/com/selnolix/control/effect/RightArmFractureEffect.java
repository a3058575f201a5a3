package com.selnolix.control.effect;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Effet Fracture Bras Droit.
 * Chaque tick : 0.2% de chance d'obtenir l'effet pain 20 a 60 ticks.
 * (0.2% equivaut à un hit toutes les 25 secondes environ.)
 */
public class RightArmFractureEffect extends AbstractFractureEffect {

    private static final Random RANDOM = new Random();
    /**
     * Starts at 0, so no pain can trigger until player.f_19797_ reaches 200.
     */
    private final Map<Player, Long> lastPainTriggerTimes = new WeakHashMap<>();

    public RightArmFractureEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The superclass runs first, before this class's own f_46443_ early return.
        super.m_6742_(entity, amplifier);

        if (entity.m_9236_().f_46443_) return;

        // Seulement pour les joueurs
        if (entity instanceof Player player) {
            // The 200-tick cooldown plus a 1-in-500 chance gives triggers about 700 ticks apart on
            // average, not 500.
            long currentTick = player.f_19797_;

            // Cooldown : si derniere douleur declenchee il y a moins de 200 ticks, passer
            if (currentTick - lastPainTriggerTimes.getOrDefault(player, 0L) < 200) return;

            // 0,2% de chance par tick (~1 douleur par 25 secondes)
            if (RANDOM.nextDouble() < 0.002) {
                // Stamping here starts the next 200-tick cooldown. nextInt(41) below yields 0..40,
                // so the duration is 20..60 inclusive.
                lastPainTriggerTimes.put(player, currentTick);
                // Douleur de 20 a 60 ticks (1-3 secondes)
                int duration = 20 + RANDOM.nextInt(41);
                player.m_7292_(new MobEffectInstance(ModEffects.PAIN.get(), duration, 0));
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) { return true; }
}
