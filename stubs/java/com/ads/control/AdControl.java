// Stand-in for the ad SDK's AdControl (not served): instead of an ad it puts one plain
// placeholder view into the container.
package com.ads.control;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdControl {
    private TextView adView;

    public void showAd(ViewGroup container, Activity activity) {
        loadAd(container, activity);
    }

    // Adds the placeholder once: a repeated call for the same container does nothing.
    public void loadAd(ViewGroup container, Activity activity) {
        if (container == null || (adView != null && adView.getParent() == container)) {
            return;
        }
        release();
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        adView = new TextView(activity);
        adView.setText("广告位");
        adView.setTextColor(Color.DKGRAY);
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setGravity(Gravity.CENTER);
        adView.setPadding(pad, pad, pad, pad);
        container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Removes the placeholder from its container. */
    public void release() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
