/*
 * Loads and shows an interstitial video ad through the vivo ad SDK for one activity. initAD must
 * run before loadVideoAd, because the ad object is built from adParams. Each loadVideoAd call
 * creates a new ad object. The shared listener shows the ad as soon as onAdReady fires, so loading
 * and showing happen as one step. The other callbacks only log under the tag VIVO广告.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitiaActivity {

    private static final String TAG = "VIVO广告";
    private Activity activity;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams adParams;

    public InterstitiaActivity(Activity context) {
        activity = context;
    }

    //插屏视频广告回调
    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady() {
            //广告加载完成，展示
            Log.d(TAG, "onAdReady");
            vivoInterstitialAd.showVideoAd(activity);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

    /**
     * 初始化AdParams
     */
    public void initAD() {
        // Constants.InterstitiaID is read only here, so a changed id takes effect only after
        // initAD is called again, as the ad test does.
        AdParams.Builder builder = new AdParams.Builder(Constants.InterstitiaID);//设置广告id
        adParams = builder.build();
    }

    /**
     * 加载插屏视频广告，加载完成后展示
     */
    public void loadVideoAd() {
        // Uses adParams as it stands now. It is null until initAD has run.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, interstitialAdListener);
        vivoInterstitialAd.loadVideoAd();
    }
}
