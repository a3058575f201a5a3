/*
 * Adds a fatigue after-effect when a listed stimulant runs out. On each expiry event, the expired
 * effect is compared by identity with each registered effect in the map. The first match applies
 * FATIGUE for the mapped number of seconds, converted to ticks.
 */
package com.selnolix.control.event;

import com.selnolix.control.effect.ModEffects;

import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryObject;

public class StimulantEffectHandler {

    /**
     * Maps an effect to its fatigue length in seconds; EPINEPHRINE_BOOST gives 120 * 20 = 2400
     * ticks of fatigue.
     */
    private static final Map<RegistryObject<? extends MobEffect>, Integer> SIDE_EFFECT_FATIGUE_MAP = Map.of(
        ModEffects.EPINEPHRINE_BOOST, 120
    );

    @SubscribeEvent
    public void onEffectExpired(MobEffectEvent.Expired event) {
        MobEffectInstance instance = event.getEffectInstance();
        // The event may carry no effect instance; in that case nothing is done.
        if (instance == null) {
            return;
        }

        MobEffect effect = instance.m_19544_();

        for (Map.Entry<RegistryObject<? extends MobEffect>, Integer> entry : SIDE_EFFECT_FATIGUE_MAP.entrySet()) {
            RegistryObject<? extends MobEffect> ro = entry.getKey();
            // Entries whose registry object is not present are skipped before get() is called.
            if (!ro.isPresent() || ro.get() != effect) {
                continue;
            }

            LivingEntity entity = event.getEntity();
            if (!entity.m_9236_().f_46443_) { // Server-seitig
                int fatigueSeconds = entry.getValue();
                if (fatigueSeconds > 0) {
                    entity.m_7292_(new MobEffectInstance(ModEffects.FATIGUE.get(), fatigueSeconds * 20, 0, false, true, true));
                }
            }
            // The loop stops at the first match even when f_46443_ is set, so each expiry applies
            // fatigue at most once.
            break;
        }
    }
}
