/*
 * Launch activity that shows a splash ad before handing control on. onCreate stores itself in the
 * static activity and context fields, waits 500 ms, builds the params and loads the ad. Whether
 * the ad is dismissed or none arrives, the listener calls Constants.initListener.startGame with
 * this activity and then finishes it. onADPresent and onADClicked only log.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class splashActivity extends Activity {
    static String TAG = "VIVO广告";
    public static Context context;
    public static Activity activity;
    static SplashAdParams adParams;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        try {
            // Sleeps 500 ms on the thread running onCreate before the ad request starts.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 初始化广告相关配置
        initAdParams();
        // 传入Activity
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        // 加载开屏广告
        splashAd.loadAd();
    }

    /**
     * Static, and it writes the static adParams, so the last call decides the params that the next
     * VivoSplashAd receives.
     */
    public static void initAdParams() {
        Log.d(TAG, "初始化开屏广告");
        VADLog.d(TAG,"初始化开屏广告");
        // 拉取广告超时时间，单位为毫秒
        // 设置广告标题、描述和开屏广告方向，竖屏（1）、横屏（2）
        SplashAdParams.Builder builder = new SplashAdParams.Builder(Constants.splashId);
        // The fetch gives up after 3000 ms, which then leads to onNoAD.
        builder.setFetchTimeout(3000);
        // Title and description are each a single space.
        builder.setAppTitle(" ");
        builder.setAppDesc(" ");

        //判断横竖屏
        if (Constants.screenOrientation.equals("landscape") || Constants.screenOrientation.equals("sensorLandscape") ){
            // Any value other than the two landscape strings falls through to portrait.
            builder.setSplashOrientation(2);
        }else {
            builder.setSplashOrientation(1);
        }
        adParams = builder.build();
    }


    private SplashAdListener splashAdListener = new SplashAdListener() {
        // 广告消失时的回调
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");


            // Both this path and onNoAD start the game and finish, so the app moves on whether or
            // not an ad appeared.
            Constants.initListener.startGame(activity);
            finish();

        }

        // 获取广告失败时的回调
        @Override
        public void onNoAD(AdError error) {
            Log.e("VIVO广告","111111111111111    广告位     "+Constants.splashId+error.getErrorMsg());
            Log.d(TAG, "onNoAD:" + error.getErrorMsg());
            Constants.initListener.startGame(activity);
            finish();
        }

        // 广告展现成功时的回调
        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");

        }

        // 广告点击时的回调
        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");

        }
    };

}
