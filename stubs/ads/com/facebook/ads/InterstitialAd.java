// Stand-in for the Facebook Audience Network SDK: called members only; it serves no ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    /**
     * Always false with no ad; the SDK shows a loaded one.
     */
    public boolean show() {
        return false;
    }
}
