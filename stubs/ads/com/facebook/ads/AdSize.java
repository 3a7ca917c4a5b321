// Stand-in for the Facebook Audience Network SDK: called members only; it serves no ad.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
