// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// loadAd presents a splash with nothing drawn and dismisses it; with an empty position id it
// reports onNoAD.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(params.getPositionId())) {
                    listener.onNoAD(new AdError(402, "position id is empty"));
                    return;
                }
                listener.onADPresent();
                listener.onADDismissed();
            }
        });
    }
}
