// Stand-in for Minecraft's LivingEntity (the game can't be had here): health (max 20), effects and their ticking,
// held items and their use, attributes.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();

    private float health = 20.0F;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new LinkedHashMap<>();
    private final AttributeMap attributes;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(level);
        this.attributes = new AttributeMap(type.attributes);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** getMaxHealth */
    public float m_21233_() {
        // Fixed at 20 in this stub, whereas Minecraft reads the entity's max health attribute.
        return 20.0F;
    }

    /** heal: a cancelled LivingHealEvent heals nothing. */
    public void m_5634_(float amount) {
        LivingHealEvent event = new LivingHealEvent(this, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        if (health > 0.0F) {
            health = Math.min(m_21233_(), health + event.getAmount());
        }
    }

    /** hurt */
    public boolean m_6469_(DamageSource source, float amount) {
        // Takes the full amount with no armor, invulnerability ticks or Forge hurt events, and
        // always answers true, unlike Minecraft.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    /** damageSources */
    public DamageSources m_269291_() {
        return DAMAGE_SOURCES;
    }

    /** addEffect: a stronger or, at the same level, a longer instance replaces the one there. */
    public boolean m_7292_(MobEffectInstance instance) {
        // No Forge Applicable or Added event is posted here, and a weaker but longer instance is
        // dropped rather than kept hidden as in Minecraft.
        MobEffectInstance old = effects.get(instance.m_19544_());
        if (old == null || instance.m_19564_() > old.m_19564_()
                || instance.m_19564_() == old.m_19564_() && instance.m_19557_() > old.m_19557_()) {
            effects.put(instance.m_19544_(), instance);
            return true;
        }
        return false;
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        // Minecraft posts a cancellable Forge Remove event and takes off the effect's attribute
        // modifiers; this stub only drops the entry.
        return effects.remove(effect) != null;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return effects.values();
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /** startUsingItem */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && useItemRemaining <= 0) {
            usedHand = hand;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return useItemRemaining > 0;
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** broadcastBreakEvent */
    public void m_21190_(InteractionHand hand) {
        System.out.println("break: the item in " + hand + " broke");
    }

    /** getAttributes */
    public AttributeMap m_21204_() {
        return attributes;
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    /** One game tick: effects run and count down (Forge's Expired event on the way out), then the item in use. */
    public void tick() {
        f_19797_++;
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            if (effects.get(instance.m_19544_()) == instance && !instance.tick(this)) {
                MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
                effects.remove(instance.m_19544_(), instance);
            }
        }
        if (useItemRemaining > 0 && --useItemRemaining == 0) {
            ItemStack stack = m_21120_(usedHand);
            m_21008_(usedHand, stack.m_41720_().m_5922_(stack, m_9236_(), this));
        }
    }
}
