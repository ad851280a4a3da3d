/*
 * Shows an ad SDK banner at the bottom centre of the activity, placed in a FrameLayout overlay
 * that is added to the activity's content. initAdParams must run first to build the params with a
 * 30-second refresh. Each loadAd then replaces the container and the ad object, and binds the new
 * ad to bannerAdListener. When the ad is ready, the listener stores its view and calls showAd,
 * which inserts the view only while isBanner is true. Closing the ad, or calling closeBanner,
 * empties the container but leaves it attached.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedBannerActivity {

    private static final String TAG = "VIVO广告";
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;
    private FrameLayout flContainer;
    private Activity activity;
    private int timeNum = 20;
    private View adView;
    private boolean isCanShowBanner = false;
    /**
     * Gates showAd only: setting it false keeps later ready views out, but it does not remove a
     * view already in the container.
     */
    public boolean isBanner = true;   //是否加载广告

    //设置是否能展示广告
    public void setCanShowBanner(boolean canShowBanner) {
        isCanShowBanner = canShowBanner;
    }

    //是否能展示广告
    public boolean isCanShowBanner() {
        return isCanShowBanner;
    }

    //banner广告回调
    public UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdShow() {
            //广告展示
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            //广告点击
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            //广告展示失败
            Log.d(TAG, "onAdFailed" + error);
            Log.e(TAG, "loadad: " + error.toString());
        }

        @Override
        public void onAdReady(View view) {
            //广告加载完成
            Log.d(TAG, "onAdReady");
            // Kept after a close, so a later showAd call puts the same view back.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClose() {
            //广告关闭
            Log.d(TAG, "onAdClose");

            // Only the views are removed here; the ad object is destroyed on the next loadAd.
            closeBanner();


        }
    };


    public UnifiedBannerActivity(Activity context) {
        activity = context;
    }


    /**
     * 初始化AdParams
     */

    public void initAdParams() {
        Log.e(TAG, "loadad: banner初始化        ");
        AdParams.Builder builder = new AdParams.Builder(Constants.BannerID);//设置广告id
        builder.setRefreshIntervalSeconds(30);  //设置广告刷新时间
        // loadAd passes adParams as is, so this must run before the first load.
        adParams = builder.build();
    }


    /**
     * 加载banner广告
     * <p>
     * banner广告加载成功后要再调用showAd()方法
     */

    public void loadAd() {
        Log.e(TAG, "loadad: banner加载        ");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Detaching the previous container keeps repeated loads from stacking overlays on the
        // content view.
        if (flContainer != null && flContainer.getParent() != null) {
            ((ViewGroup) flContainer.getParent()).removeView(flContainer);   //去掉上一次的容器
        }
        flContainer = new FrameLayout(activity);
        flContainer.bringToFront();
        lp.topMargin = 0;
        // The container sits centred at the bottom edge of the screen, with no top offset.
        lp.gravity = Gravity.CENTER | Gravity.BOTTOM;
        activity.addContentView(flContainer, lp);

        if (vivoBannerAd != null) {
            // The old ad is destroyed before its reference is overwritten, so only the newest ad
            // stays active.
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd(activity,
                adParams, bannerAdListener);
        vivoBannerAd.loadAd();

    }

    /**
     * 展示banner广告
     * <p>
     * banner广告在loadad后调用
     */

    public void showAd() {
        Log.e(TAG, "loadad: banner展示        " + isBanner);
        // flContainer is dereferenced without a check, so loadAd must have run first. Clearing
        // first leaves at most one ad view inside.
        flContainer.removeAllViews();
        // If there is no ready view or isBanner is false, the container stays empty.
        if (adView != null && isBanner) {
            flContainer.addView(adView);
        }
    }


    /**
     * 关闭banner广告
     */

    public void closeBanner() {
        if (flContainer != null) {
            flContainer.removeAllViews();
        }
    }

    /**
     * 设置banner广告是否展示
     *
     * @param bool
     */
    public void setIsBanner(boolean bool) {
        isBanner = bool;
    }

}
