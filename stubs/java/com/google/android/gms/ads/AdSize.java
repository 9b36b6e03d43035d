package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size.
 */
public final class AdSize {
    /**
     * No 320 by 50 size is kept, unlike Google's.
     */
    public static final AdSize BANNER = new AdSize();
}
