// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// loadAd hands a banner view (a purple bar saying 横幅广告) to onAdReady, or fails when the position id is empty.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.load(listener::onAdFailed, () -> {
            TextView banner = new TextView(activity);
            banner.setText("横幅广告");
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(0xFF6A1B9A);
            listener.onAdReady(banner);
        });
    }

    public void destroy() {
    }
}
