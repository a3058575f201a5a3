// Stand-in for TACZ's shooter data (the gun mod can't be had here): only the client's aiming flag.
package com.tacz.guns.entity.shooter;

public class ShooterDataHolder {
    public boolean clientIsAiming;
}
