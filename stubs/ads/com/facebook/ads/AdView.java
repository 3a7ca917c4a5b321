// Stand-in for the Facebook Audience Network SDK: called members only; it serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Loads no banner, unlike the SDK.
     */
    public void loadAd() {
    }

    public void destroy() {
    }

    /** Keeps the space of a 50dp banner, not all that a wrap_content parent offers. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                Math.round(50 * getResources().getDisplayMetrics().density));
    }
}
