package com.facebook.ads;

/**
 * Stand-in for the ad service's banner size.
 */
public final class AdSize {
    /**
     * No 320 by 50 size is kept, unlike Facebook's.
     */
    public static final AdSize BANNER_320_50 = new AdSize();
}
