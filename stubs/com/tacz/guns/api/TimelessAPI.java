// Stand-in for TACZ's TimelessAPI (the gun mod can't be had here): the loaded guns by id; the host loads them
// in place of gun packs.
package com.tacz.guns.api;

import com.tacz.guns.resource.index.CommonGunIndex;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class TimelessAPI {
    private static final Map<ResourceLocation, CommonGunIndex> GUNS = new HashMap<>();

    public static void putCommonGunIndex(ResourceLocation gunId, CommonGunIndex index) {
        GUNS.put(gunId, index);
    }

    public static Optional<CommonGunIndex> getCommonGunIndex(ResourceLocation gunId) {
        return Optional.ofNullable(GUNS.get(gunId));
    }
}
