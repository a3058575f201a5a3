/*
 * Maps body-part config keys to per-part effect settings, behind one enable flag for the whole
 * entity.
 */
package com.selnolix.control.config;

import com.selnolix.control.api.ModDamagePart;

import java.util.HashMap;
import java.util.Map;

public class EntityEffectConfig {
    public boolean enabled = true;
    public Map<String, EntityBodyPartEffectConfig> bodyParts = new HashMap<>();

    public EntityBodyPartEffectConfig getPartConfig(ModDamagePart part) {
        // A key missing from the map gets a fresh default config on each call; it is not stored,
        // so changes made to it are lost.
        return bodyParts.getOrDefault(part.getConfigKey(), new EntityBodyPartEffectConfig());
    }
}
