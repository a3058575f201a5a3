// Stand-in for TACZ's GunData (the gun mod can't be had here): only a gun's weight.
package com.tacz.guns.resource.pojo.data.gun;

public class GunData {
    private final float weight;

    public GunData(float weight) {
        this.weight = weight;
    }

    public float getWeight() {
        return weight;
    }
}
