/*
 * Lists eight player body regions, from the head down to each foot.
 */
package com.selnolix.control.compat.hitbox;

public enum EnumPlayerPart {
    HEAD,
    BODY,
    LEFT_ARM,
    RIGHT_ARM,
    LEFT_LEG,
    RIGHT_LEG,
    LEFT_FOOT,
    RIGHT_FOOT;
}
