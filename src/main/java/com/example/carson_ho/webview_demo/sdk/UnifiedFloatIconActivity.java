/*
 * Loads and shows a floating icon ad through the ad SDK, throttled by the shared flag
 * Constants.iconFlag. initAdParams builds the params, then loadAd requests a new ad only while the
 * flag is true. The listener's onAdReady calls showAd to display it. A close clears the flag and
 * restores it two minutes later, so loads in that window return without requesting anything.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity {

    private static final String TAG = "VIVO广告";
    private Activity activity;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private AdParams adParams;

    public UnifiedFloatIconActivity(Activity context){
        activity = context;
    }

    //icon广告回调
    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {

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
        public void onAdFailed(VivoAdError vivoAdError) {
            //广告展示失败
            Log.d(TAG, "onAdFailed: "+vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            //广告加载完成
            Log.d(TAG, "onAdReady");

            showAd();

        }

        @Override
        public void onAdClose() {
            //广告关闭
            Log.d(TAG, "onAdClose");

            // Only a close while the flag is true arms the timer; a second close during the wait
            // schedules nothing more.
            if (Constants.iconFlag==true){
                Constants.iconFlag = false;
                // The Handler posts to the current thread's Looper; 1000*60*2 = 120000 ms before
                // the flag is set back to true.
                new Handler().postDelayed(new Runnable() {//两分钟后允许再加载icon
                    @Override
                    public void run() {
                        Constants.iconFlag = true;
                    }
                }, 1000*60*2);

            }
        }
    };

    /**
     * 初始化AdParams
     */
    public void initAdParams(){
        AdParams.Builder builder = new AdParams.Builder(Constants.IconID);//设置广告id
        adParams = builder.build();
    }


    /**
     * 加载icon广告
     *
     * icon广告加载成功后要再调用showAd()方法
     */
    public void loadAd(){
        if (Constants.iconFlag ==false){
            return;
        }
        // A new ad object is built on each allowed call; showAd acts on the one created last.
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();

    }


    /**
     * 展示icon广告
     *
     * icon广告在loadad后调用
     */
    public void showAd(){
        // Does nothing until loadAd has created an ad.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(activity);
        }
    }
}
