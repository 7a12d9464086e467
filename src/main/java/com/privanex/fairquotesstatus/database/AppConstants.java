/*
 * Holds two mutable static settings: a store page address string and a flag that starts false.
 */
package com.privanex.fairquotesstatus.database;

public final class AppConstants {
    public static String storeUrl="https://play.google.com/store/apps/details?id=stickersforwhatsapp.premiumstickers.stickers.whatsapstickers.wastickerapps";
    public static boolean enabled=false;
}
