// Stand-in for Minecraft's Player (the game can't be had here): abilities, food, chat messages and no damage while
// invulnerable.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** hurt: an invulnerable player takes none of the damage that the mod deals. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return !abilities.f_35934_ && super.m_6469_(source, amount);
    }

    /** getFoodData */
    public FoodData m_36324_() {
        return foodData;
    }

    /** displayClientMessage: printed, marked when it goes to the action bar. */
    public void m_5661_(Component message, boolean actionBar) {
        System.out.println((actionBar ? "action bar: " : "message: ") + message.getString());
    }
}
