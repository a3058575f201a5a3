// Stand-in for TACZ's BedrockGunModel (the gun mod can't be had here; nothing is rendered).
package com.tacz.guns.client.model;

public class BedrockGunModel {
}
