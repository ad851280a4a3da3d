// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// loadAd hands a blank banner view to onAdReady, or fails when the position id is empty.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = params.fail();
                if (error != null) {
                    listener.onAdFailed(error);
                    return;
                }
                listener.onAdReady(new View(activity));
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
    }
}
