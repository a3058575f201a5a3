/*
 * For players, each m_6742_ call runs the superclass handling first. It then calls m_6858_(false)
 * whenever m_20142_ reports true. Outside a 200-tick cooldown measured on f_19797_, it rolls a
 * 0.002 chance, about one in 500 rolls, to apply PAIN for 20 to 60 ticks.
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
 * Effet Fracture Jambe Droite. Empeche le sprint. A 0.2% de chance par tick, déclenche une douleur de 20 a 60 ticks.
 */
public class RightLegFractureEffect extends AbstractLegFractureEffect {

    private static final Random RANDOM = new Random();
    private final Map<Player, Long> lastPainTriggerTimes = new WeakHashMap<>();

    public RightLegFractureEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The superclass runs before the f_46443_ check, so it sees every call, including those
        // this class then skips.
        super.m_6742_(entity, amplifier);

        if (entity.m_9236_().f_46443_) return;
        if (!(entity instanceof Player player)) return;

        // Empeche le sprint
        if (player.m_20142_()) {
            player.m_6858_(false);
        }

        long currentTick = player.f_19797_;
        // This sits after the m_6858_ step, so the cooldown never suppresses it. An absent entry
        // defaults to 0, so no roll happens while f_19797_ is below 200; a trigger at 1000 blocks
        // rolls until 1200.
        if (currentTick - lastPainTriggerTimes.getOrDefault(player, 0L) < 200) return;

        if (RANDOM.nextDouble() < 0.002) {
            lastPainTriggerTimes.put(player, currentTick);
            // nextInt(41) yields 0 to 40, giving 20 to 60 ticks inclusive.
            int duration = 20 + RANDOM.nextInt(41);
            player.m_7292_(new MobEffectInstance(ModEffects.PAIN.get(), duration, 0));
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) { return true; }
}
