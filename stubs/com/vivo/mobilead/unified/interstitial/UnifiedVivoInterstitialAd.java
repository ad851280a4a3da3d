// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// loadVideoAd reports onAdReady (or fails when the position id is empty); showVideoAd plays
// no video: it reports the show, then the close.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadVideoAd() {
        params.load(listener::onAdFailed, listener::onAdReady);
    }

    public void showVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onAdClose();
    }
}
