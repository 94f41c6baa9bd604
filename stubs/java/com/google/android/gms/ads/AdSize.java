// Plain stand-in for Google's ads SDK, which no registry serves: it shows and serves no ad.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Has no dimensions, unlike the SDK's 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
