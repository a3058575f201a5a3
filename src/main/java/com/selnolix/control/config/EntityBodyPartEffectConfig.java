/*
 * Per-part effect settings with defaults: enabled, a threshold of 0.10, and empty effects and
 * destroy lists of EffectEntry.
 */
package com.selnolix.control.config;

import java.util.ArrayList;
import java.util.List;

public class EntityBodyPartEffectConfig {
    public boolean enabled = true;
    public float thresholdPercent = 0.10f;
    public List<EffectEntry> effects = new ArrayList<>();
    public List<EffectEntry> destroy = new ArrayList<>();
}
