// Stand-in for TACZ's IGunOperator (the gun mod can't be had here): each living entity's shooter data.
package com.tacz.guns.api.entity;

import com.tacz.guns.entity.shooter.ShooterDataHolder;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public interface IGunOperator {
    Map<LivingEntity, IGunOperator> OPERATORS = new WeakHashMap<>();

    static IGunOperator fromLivingEntity(LivingEntity entity) {
        return OPERATORS.computeIfAbsent(entity, e -> new Operator());
    }

    ShooterDataHolder getDataHolder();

    class Operator implements IGunOperator {
        private final ShooterDataHolder dataHolder = new ShooterDataHolder();

        @Override
        public ShooterDataHolder getDataHolder() {
            return dataHolder;
        }
    }
}
