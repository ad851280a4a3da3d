// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// loadAd hands a blank banner view to onAdReady, or fails when the position id is empty.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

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
        params.load(listener::onAdFailed, () -> listener.onAdReady(new View(activity)));
    }

    public void destroy() {
    }
}
