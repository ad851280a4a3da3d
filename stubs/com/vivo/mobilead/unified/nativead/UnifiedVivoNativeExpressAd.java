// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// loadAd hands a blank VivoNativeExpressView to onAdReady, or fails when the position id is empty.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = params.fail();
                if (error != null) {
                    listener.onAdFailed(error);
                    return;
                }
                VivoNativeExpressView view = new VivoNativeExpressView(activity);
                listener.onAdReady(view);
                listener.onAdShow(view);
            }
        });
    }
}
