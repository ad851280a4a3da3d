/*
 * Loads and shows a vivo rewarded video, then reports the outcome. With a VideoListener given to
 * rewardAdShow, the outcome goes to that listener. Otherwise it goes to three Handlers taken from
 * the game activity. The constructor casts the activity to MainActivityWebkit or MainActivity
 * depending on banben, so the caller must pass the matching type. initAD must come before
 * rewardAdShow. Constants.isReward is true from the start of a load until the load fails or the ad
 * closes.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.example.carson_ho.webview_demo.MainActivity;
import com.example.carson_ho.webview_demo.MainActivityWebkit;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoActivity {

    private static final String TAG = "VIVO广告";
    private Activity activity;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private AdParams adParams;
    /**
     * A null value selects handler mode. Every rewardAdShow call replaces it, so only the latest
     * caller gets the result.
     */
    private VideoListener videoListener;
    // 游戏页面上通知H5的handler：成功、失败、关闭
    private Handler handlerjj, handlerjj1, handlerjj2;

    public RewardVideoActivity(Activity context, boolean banben) {
        activity = context;
        if (banben) {    // true：MainActivityWebkit，false：MainActivity(X5)
            MainActivityWebkit main = (MainActivityWebkit) context;
            handlerjj = main.handlerjj;
            handlerjj1 = main.handlerjj1;
            handlerjj2 = main.handlerjj2;
        } else {
            MainActivity main = (MainActivity) context;
            handlerjj = main.handlerjj;
            handlerjj1 = main.handlerjj1;
            handlerjj2 = main.handlerjj2;
        }
    }

    //激励视频广告回调
    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        // As with the interstitial, the ad is shown as soon as it has loaded, so one rewardAdShow
        // call both loads and shows it.
        @Override
        public void onAdReady() {
            //广告加载完成，展示
            Log.d(TAG, "onAdReady");
            vivoRewardVideoAd.showAd(activity);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            //广告加载失败
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // Cleared on a failed load too, so a load that never reaches onAdClose does not leave
            // the flag set.
            Constants.isReward = false;
            if (videoListener != null) {
                videoListener.onFail();
            } else {
                // handlerjj1 is the failure handler. The game activity decides what message the
                // page gets from it.
                handlerjj1.sendEmptyMessage(0);
            }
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
        public void onRewardVerify() {
            //视频播放完成，发放奖励
            Log.d(TAG, "onRewardVerify");
            // The reward is reported here, separately from the close. A user who closes after the
            // reward still gets the success report first.
            if (videoListener != null) {
                videoListener.onSuccess();
            } else {
                handlerjj.sendEmptyMessage(0);
            }
        }

        @Override
        public void onAdClose() {
            //广告关闭
            Log.d(TAG, "onAdClose");
            Constants.isReward = false;
            // VideoListener has no close callback, so a close is reported only in handler mode,
            // through handlerjj2.
            if (videoListener == null) {
                handlerjj2.sendEmptyMessage(0);
            }
        }
    };

    /**
     * 初始化AdParams
     */
    public void initAD() {
        AdParams.Builder builder = new AdParams.Builder(Constants.RewardID);//设置广告id
        adParams = builder.build();
    }

    /**
     * 加载并展示激励视频，结果通知H5
     */
    public void rewardAdShow() {
        // Passing null makes all results go through the activity's handlers.
        rewardAdShow(null);
    }

    /**
     * 加载并展示激励视频，结果通知videoListener
     */
    public void rewardAdShow(VideoListener listener) {
        videoListener = listener;
        // Set before loading starts, so the flag already reads true while the ad is still loading.
        Constants.isReward = true;
        // A new ad object is created on each call, and the listener shows whichever object was
        // assigned last.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.loadAd();
    }
}
