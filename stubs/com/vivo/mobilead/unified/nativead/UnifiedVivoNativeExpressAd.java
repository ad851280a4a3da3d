// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// loadAd hands a VivoNativeExpressView to onAdReady, or fails when the position id is empty.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.load(listener::onAdFailed, () -> listener.onAdReady(new VivoNativeExpressView(activity)));
    }
}
