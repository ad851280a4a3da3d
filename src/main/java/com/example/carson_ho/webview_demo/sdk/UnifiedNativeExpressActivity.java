/*
 * Shows a native express ad as an overlay on the activity's content view. The constructor reads
 * screen density and pixel size and creates one FrameLayout container that every ad reuses. loadAd
 * does nothing while Constants.isReward is true; otherwise it tears down the previous view and
 * requests an ad 320 wide. onAdReady detaches the container, fills it with the new view, lays it
 * out according to Constants.screenOrientation, and adds it back. The shared flag
 * Constants.isShowNative is set true when an ad is placed, and false on failure, close or closeAD.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity {

    private static final String TAG = UnifiedNativeExpressActivity.class.getSimpleName();
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private VivoNativeExpressView nativeExpressView;
    private Activity activity;
    /**
     * The width passed to setNativeExpressWidth on every request.
     */
    private int mWidth = 320;
    private int mHeight = 300;
    private int videoPolicy;

    /**
     * Placeholders that the constructor overwrites with the real display size in pixels.
     */
    private int ScreenWidth = 1280;
    private int ScreenHeight = 720;
    private float ScreenDensity = 1;
    private boolean autoWidth, autoHeight;
    /**
     * Written by mediaListener: true on play, false on pause.
     */
    private boolean isPlaying = false;

    //信息流创建的容器
    private FrameLayout container;
    private boolean containerError = false;


    //信息流
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {

            Log.e(TAG, "广告加载成功");

            if (adView != null) {
                //容器已在页面上（上一次的原生广告）时先移除，否则再次添加会崩溃
                if (container.getParent() != null) ((ViewGroup) container.getParent()).removeView(container);
                // Only the exact strings "sensorLandscape" and "landscape" take this branch; any
                // other orientation value uses the portrait layout.
                if (Constants.screenOrientation.equals("sensorLandscape") || Constants.screenOrientation.equals("landscape")  ){
                    //横屏：高度为屏幕高度，顶部居中
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                            , getScreenHeight());
                    nativeExpressView = adView;
                    //设置广告视频监听
                    nativeExpressView.setMediaListener(mediaListener);

                    // Clears any leftover child so the container holds only this ad.
                    container.removeAllViews();
                    container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , getScreenHeight() - 100));
                    lp.topMargin = 50;
                    lp.gravity = Gravity.CENTER | Gravity.TOP;
                    activity.addContentView(container, lp);

                }else {
                    //竖屏：底部居中
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                            , FrameLayout.LayoutParams.WRAP_CONTENT);

                    nativeExpressView = adView;
                    //设置广告视频监听
                    nativeExpressView.setMediaListener(mediaListener);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    container.addView(adView, params);
                    // With bottom gravity, the container's bottom edge sits 550 px above the
                    // screen bottom. The -1000 top margin enlarges the height it may measure into
                    // upward.
                    lp.topMargin = -1000;
                    lp.gravity = Gravity.CENTER | Gravity.BOTTOM;
                    lp.bottomMargin = 550;
                    activity.addContentView(container, lp);

                }
                //标记信息流当前已经显示出来
                Constants.isShowNative = true;

            }
        }

        @Override
        public void onAdFailed(VivoAdError errorMsg) {
            Log.e(TAG, "广告加载失败:" + Constants.NativeID + errorMsg.toString());
            // A failed load counts as nothing shown.
            Constants.isShowNative = false;
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.e(TAG, "广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.e(TAG, "广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.e(TAG, "广告被关闭");
            // The container stays attached but empty. nativeExpressView keeps its reference, so
            // the next loadAd destroys it.
            container.removeAllViews();
            Constants.isShowNative = false;
        }
    };

    public UnifiedNativeExpressActivity(Activity act) {
        activity = act;
        // One container for the object's lifetime; onAdReady detaches it before re-adding it, so
        // it is never added twice.
        container = new FrameLayout(activity);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ScreenDensity = dm.density;
        Log.e(TAG, "ScreenDensity:" + ScreenDensity);
        // Stored in pixels, not dp; the landscape layout uses the height directly.
        setScreenSize(dm.widthPixels, dm.heightPixels);

    }

    public void setScreenSize(int width, int height) {
        Log.e(TAG, "ScreenWidth:" + width + " ScreenHeight:" + height);
        ScreenWidth = width;
        ScreenHeight = height;
    }


    public int getScreenWidth() {
        return ScreenWidth;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }


    public void loadAd() {
        // No request is made while a reward ad is flagged, and nothing already shown is touched.
        if (Constants.isReward==true){
            return;
        }

        // The previous view is destroyed and the container emptied before the new request. The
        // container stays attached until onAdReady detaches it.
        if (nativeExpressView != null) {
            //销毁之前已经加载的
            nativeExpressView.destroy();
            container.removeAllViews();
        }

        AdParams.Builder builder = new AdParams.Builder(Constants.NativeID);
        builder.setVideoPolicy(1);
        builder.setNativeExpressWidth(mWidth);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }


    //关闭广告
    public void closeAD() {
        // Besides emptying the container, this clears the shared flag. The container itself stays
        // attached to the content view.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
        }
        container.removeAllViews();

        Constants.isShowNative = false;
    }


    /**
     * Tracks video playback of the express view: play and pause toggle isPlaying, and the other
     * callbacks only log.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };

}
